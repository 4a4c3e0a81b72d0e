/*
 * Represents the device's primary shared storage volume as a parcelable storage location that
 * stores only a custom name and a visibility flag. The display name and the path are not stored;
 * each call looks the primary volume up again in the volume list held by
 * StorageVolumeViewModel.INSTANCE. Equality, hashing and parceling use only the two stored fields.
 */
package storage.location;

import android.os.Parcelable;
import android.os.storage.StorageVolume;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.Iterator;

import app.ext.AppUtils;

import app.files2.FileItemCreator;

public final class PrimaryStorageVolume extends StorageLocation {
    public PrimaryStorageVolume(String str, boolean z) {

        this.customName = str;
        this.visible = z;
    }

    public static final Parcelable.Creator<PrimaryStorageVolume> CREATOR = new FileItemCreator(3);



    /**
     * Walks the volume list in order and returns the first volume whose isPrimary() is true.
     */
    public static StorageVolume getPrimaryVolume() {

        Iterator iterator = ((Iterable) AppUtils.requireValue(StorageVolumeViewModel.INSTANCE)).iterator();
        Object found;
        StorageVolume volume;
        do {
            // If the list runs out before a primary volume turns up, found is reset to null and
            // that null is handed to checkNotNull.
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            volume = (StorageVolume) found;
            AppUtils.checkNotNullParameter(volume, "<this>");
        } while (!volume.isPrimary());
        AppUtils.checkNotNull(found);
        return (StorageVolume) found;
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDisplayName(android.content.Context context) {
        AppUtils.checkNotNullParameter(context, "context");
        // The description comes from the volume as it is listed right now, with the given context,
        // and customName plays no part in it.
        String description = getPrimaryVolume().getDescription(context);
        AppUtils.checkNotNullExpressionValue(description, "getDescriptionCompat");
        return description;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PrimaryStorageVolume)) {
            return false;
        }
        PrimaryStorageVolume primaryStorageVolume = (PrimaryStorageVolume) obj;
        String str = primaryStorageVolume.customName;
        return !(!AppUtils.areEqual(this.customName, str) || this.visible != primaryStorageVolume.visible);
    }

    @Override
    public String getPath() {
        // The path is looked up again from the current primary volume on every call and is never
        // cached in this object.
        return m3_2.t(getPrimaryVolume());
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The name's hash, or 0 for a null name, is multiplied by 31 and then the flag adds 1 or
        // 0; the name "x" with visible false gives 120 * 31 + 0 = 3720.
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

        StringBuilder builder = new StringBuilder("PrimaryStorageVolume(customName=");
        builder.append(this.customName);
        builder.append(", isVisible=");
        builder.append(this.visible);
        builder.append(')');
        return(builder.toString());
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        // It writes a string and then an int (1 or 0), the same layout FileSystemRoot uses.
        AppUtils.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.customName);
        parcel.writeInt(this.visible ? 1 : 0);
    }

    public final String customName;
    public final boolean visible;

}
