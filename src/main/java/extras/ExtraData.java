package extras;

import android.os.Parcelable;

/**
 * Marks the parcelable objects the app hands to its fragments and screens as arguments.
 */
public interface ExtraData extends Parcelable {
}
