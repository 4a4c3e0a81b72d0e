package extras;

import android.os.Parcelable;

/**
 * The app's marker for the Parcelable argument holders its screens pass in a fragment's arguments
 * (an Intent wrapped for the fragment to read back).
 */
public interface ExtraData extends Parcelable {
}
