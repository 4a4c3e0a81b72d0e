/*
 * Keeps a view's parent saved state and the image view's state together in one Parcel.
 * writeToParcel writes the parent state first and the image state as a Serializable, so CREATOR
 * has to read them back in that same order.
 */
package app.ui.bars;

import android.os.Parcel;
import android.os.Parcelable;

import com.davemorrissey.labs.subscaleview.ImageViewState;

import app.ext.AppUtils;
import app.files2.FileItemCreator;

public final class SavedImageState implements Parcelable {
    public static final Creator<SavedImageState> CREATOR = (new FileItemCreator(6));
    public final Parcelable superState;

    public final ImageViewState imageState;

    public SavedImageState(Parcelable superState, ImageViewState imageState) {
        this.superState = superState;
        this.imageState = imageState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeParcelable(this.superState, flags);
        out.writeSerializable(this.imageState);
    }

}
