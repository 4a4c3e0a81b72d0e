package ads.appopen;

/**
 * A state of the splash app-open ad machine (AppOpenController): Initial, Idle, Loading, Loaded
 * (with the ad), Showing.
 */
public interface AdState {
}
