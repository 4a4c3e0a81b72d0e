/*
 * Wraps one Intent so it can be passed as parcelable extra data. Writing stores the intent as a
 * nested parcelable, and the CREATOR built by FileItemCreator with 4 rebuilds the holder from a
 * parcel.
 */
package app.cleaner.items;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ext.AppUtils;
import app.files2.FileItemCreator;
import extras.ExtraData;

public final class IntentHolder implements ExtraData {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new FileItemCreator(4);
    public final Intent intent;

    public IntentHolder(Intent intent) {
        AppUtils.checkParameterNotNull(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The flags are passed through to the nested intent.
        parcel.writeParcelable(this.intent, i);
    }
}
