/*
 * Wraps a non-null Intent as Parcelable ExtraData: writeToParcel stores the intent as one
 * parcelable, and CREATOR rebuilds it from a FileItemCreator.
 */
package app.cleaner.ui2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ext.AppUtils;
import extras.ExtraData;
import app.files2.FileItemCreator;

public final class IntentParcel implements ExtraData {
    /**
     * The creator has to read back exactly the single parcelable that writeToParcel writes.
     */
    public static final Parcelable.Creator<IntentParcel> CREATOR = new FileItemCreator(10);
    public final Intent intent;

    public IntentParcel(Intent intent) {
        AppUtils.checkParameterNotNull(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeParcelable(this.intent, flags);
    }
}
