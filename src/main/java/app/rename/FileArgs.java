/*
 * Parcelable argument wrapper around one FileItem. Writing is delegated wholly to the file, so
 * CREATOR has to read the same layout that FileItem writes.
 */
package app.rename;

import android.os.Parcel;
import android.os.Parcelable;

import app.ext.AppUtils;

import app.files2.FileItem;
import app.files2.FileItemCreator;

import extras.ExtraData;

public final class FileArgs implements ExtraData {
    public static final Parcelable.Creator<FileArgs> CREATOR = new FileItemCreator(11);
    public final FileItem file;

    public FileArgs(FileItem fileItem) {
        AppUtils.checkParameterNotNull(fileItem, "file");
        this.file = fileItem;
    }

    @Override
    public final int describeContents() {
        // Reports no special parcel contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        this.file.writeToParcel(parcel, flags);
    }
}
