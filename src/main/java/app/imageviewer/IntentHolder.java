/*
 * Parcelable carrier of an Intent and an int that the viewer reads as its start position.
 * writeToParcel writes the intent first and the int second, so the creator from
 * FileItemCreator(12) has to read them in that order.
 */
package app.imageviewer;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ext.AppUtils;

import extras.ExtraData;

import app.files2.FileItemCreator;

public final class IntentHolder implements ExtraData {

    public static final Parcelable.Creator<IntentHolder> CREATOR = new FileItemCreator(12);
    
    public final Intent intent;
    public final int requestCode;

    public IntentHolder(Intent intent, int requestCode) {
        AppUtils.checkParameterNotNull(intent, "intent");
        this.intent = intent;
        this.requestCode = requestCode;
    }

    /** The position the viewer opens at. */
    public final int getStartPosition() {
        return this.requestCode;
    }

    @Override
    public final int describeContents() {
        // Zero, because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.requestCode);
    }
}
