package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import view.state.ViewSavedState;

/**
 * Parcelable creators that the build merged into one class; the class id picks the type made.
 * <ul>
 * <li>2: {@link ViewSavedState} itself, which only the empty state is ever written as: its parcel
 * holds a null super state, and it is read back as {@link ViewSavedState#EMPTY_STATE}.</li>
 * </ul>
 */
public final class g3_2 implements Parcelable.ClassLoaderCreator {
    public final int a;

    public g3_2(int classId) {
        this.a = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.a) {
            default:
                // Anything but a null super state means the parcel was not written by the empty
                // state.
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ViewSavedState.EMPTY_STATE;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.a) {
            default:
                return new ViewSavedState[size];
        }
    }
}
