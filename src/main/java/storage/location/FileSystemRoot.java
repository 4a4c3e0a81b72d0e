/*
 * Represents the device's file system root as a parcelable storage location whose path is always
 * "/" and whose only state is an optional custom name and a visibility flag. The display name
 * comes from a string resource instead of the stored name. Equality and hashing both use exactly
 * those two fields, and writeToParcel stores them as a string followed by an int.
 */
package storage.location;

import android.os.Parcelable;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;

import app.files2.FileItemCreator;

/**
 * Represents the file system root of the device.
 */
public final class FileSystemRoot extends StorageLocation {

    public static final Parcelable.Creator<FileSystemRoot> CREATOR = new FileItemCreator(2);

    /**
     * Both fields are final, so a changed name or visibility means building a new instance.
     */
    public FileSystemRoot(String str, boolean z) {

        this.customName = str;
        this.visible = z;
    }

    @Override
    public String getCustomName() {
        return this.customName;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDisplayName(android.content.Context context) {

        // The title is looked up from resources on every call, so it follows the context's current
        // locale and ignores customName.
        AppUtils.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.storage_file_system_root_title);
        AppUtils.checkNotNullExpressionValue(string, "context.getString(R.stri…e_file_system_root_title)");
        return string;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if(!(obj instanceof FileSystemRoot)){
            return false;
        }

        FileSystemRoot fileSystemRoot = (FileSystemRoot) obj;
        String str = fileSystemRoot.customName;
        // Two roots are equal only when their custom names match and their visibility flags match.
        return !(!AppUtils.areEqual(this.customName, str) || this.visible != fileSystemRoot.visible);
    }

    @Override
    public String getPath() {
        return "/";
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The name's hash, or 0 for a null name, is multiplied by 31 and then the flag adds 1 or
        // 0; a null name with visible true gives 0 * 31 + 1 = 1.
        int hash = (this.customName == null ? 0 : this.customName.hashCode()) * 31;
        boolean z = this.visible;
        if (z) {
            i = 1;
        } else {
            i = 0;
        }

        return(hash + i);
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder("FileSystemRoot(customName=");
        builder.append(this.customName);
        builder.append(", isVisible=");
        builder.append(this.visible);
        builder.append(')');
        return(builder.toString());
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        // The order is a string and then an int (1 for visible, 0 for hidden), and reading the
        // parcel back must follow the same order.
        AppUtils.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.customName);
        parcel.writeInt(this.visible ? 1 : 0);
    }

    public final String customName;
    public final boolean visible;

}
