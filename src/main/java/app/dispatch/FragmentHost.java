package app.dispatch;

/**
 * Marks the app's own screens (activities that host its fragments and ad flows).
 */
public interface FragmentHost {
}
