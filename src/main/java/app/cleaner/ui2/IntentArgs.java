/*
 * Parcelable navigation argument that carries one Intent; writeToParcel stores it as a nested
 * Parcelable with the caller's flags, and CREATOR, a FileItemCreator built with 7, reads it back.
 */
package app.cleaner.ui2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;
import app.files2.FileItemCreator;
import navigation.NavArgs;

public final class IntentArgs implements NavArgs {
    public static final Parcelable.Creator<IntentArgs> CREATOR = new FileItemCreator(7);
    public final Intent intent;

    @Override
    public final int describeContents() {
        // 0 declares that the written data holds no special objects such as file descriptors.
        return 0;
    }

    public IntentArgs(Intent intent) {
        Checks.checkParameterNotNull(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Checks.checkParameterNotNull(parcel, "out");
        parcel.writeParcelable(this.intent, i2);
    }
}
