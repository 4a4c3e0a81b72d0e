/*
 * Carries one Intent through a Parcel: writeToParcel writes it as a parcelable, and CREATOR, a
 * FileItemCreator built with 5, reads it back.
 */
package app.filelist.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import extras.ExtraData;
import app.files2.FileItemCreator;
import app.runtime.NullChecks;

public final class IntentArgs implements ExtraData {
    public static final Parcelable.Creator<IntentArgs> CREATOR = new FileItemCreator(5);
    public final Intent intent;

    public IntentArgs(Intent intent) {
        NullChecks.checkParameterIsNotNull(intent, "intent");
        this.intent = intent;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 flags no special contents such as file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        NullChecks.checkParameterIsNotNull(out, "out");
        // The write flags are passed unchanged to the intent's own write.
        out.writeParcelable(this.intent, i);
    }
}
