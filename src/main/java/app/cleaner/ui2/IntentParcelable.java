/*
 * Parcelable wrapper that holds a single Intent, so the Intent can be passed wherever an ExtraData
 * value is expected.
 */
package app.cleaner.ui2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ext.AppUtils;
import extras.ExtraData;
import app.files2.FileItemCreator;

public final class IntentParcelable implements ExtraData {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new FileItemCreator(8);
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        AppUtils.checkParameterNotNull(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // Only the Intent is written, so the creator built by FileItemCreator(8) has to read back
        // exactly one Parcelable.
        parcel.writeParcelable(this.intent, i);
    }
}
