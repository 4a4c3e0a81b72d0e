/*
 * Parcelable navigation argument wrapping one Intent, written as a nested Parcelable under the
 * given flags, with a FileItemCreator built with 9 as its CREATOR rather than the 7 used by
 * IntentArgs.
 */
package app.cleaner.ui2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;
import app.files2.FileItemCreator;
import navigation.NavArgs;

public final class ParcelableIntent implements NavArgs {
    public static final Parcelable.Creator<ParcelableIntent> CREATOR = new FileItemCreator(9);
    public final Intent intent;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableIntent(Intent intent) {
        Checks.checkParameterNotNull(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Checks.checkParameterNotNull(parcel, "out");
        // The flags passed in are forwarded unchanged to the nested write of the intent.
        parcel.writeParcelable(this.intent, i2);
    }
}
