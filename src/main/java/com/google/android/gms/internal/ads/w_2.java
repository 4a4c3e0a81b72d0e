package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.files.ByteString;

/**
 * Parcelable creators that the build merged into one class; the class id picks the type made.
 * <ul>
 * <li>28: {@link ByteString}, read back from the byte array its writeToParcel writes.</li>
 * </ul>
 */
public final class w_2 implements Parcelable.Creator {
    public final int a;

    public w_2(int classId) {
        this.a = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            default:
                byte[] bytes = parcel.createByteArray();
                return new ByteString(bytes != null ? bytes : new byte[0]);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.a) {
            default:
                return new ByteString[size];
        }
    }
}
