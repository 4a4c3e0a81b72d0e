package navigation;

import android.os.Parcelable;

/**
 * The arguments object of a screen: a Parcelable stored in the fragment's arguments under its
 * class name and read back lazily (app.args.ArgsLazy).
 */
public interface NavArgs extends Parcelable {
}
