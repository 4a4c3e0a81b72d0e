/*
 * Rebuilds the app's Parcelable types from a Parcel, picking the type by the class id given at
 * construction. createFromParcel reads the fields, and newArray makes a typed array for the same
 * id. The Intent-wrapping types share readIntent, and FileItem and FileArgs share readFileItem, so
 * both use one field layout. Every read must follow the writer's order exactly, because one extra
 * or missing read shifts every later field.
 */
package app.files2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.davemorrissey.labs.subscaleview.ImageViewState;

import app.rename.FileArgs;
import app.ui.bars.SavedImageState;

import storage.location.FileSystemRoot;
import storage.location.PrimaryStorageVolume;

/**
 * The app's Parcelable creators, merged by the build into one class; the class id picks the type
 * read back, each in the order its writeToParcel writes:
 * 0 {@link FileItem}, 1 {@link MimeType}, 2 {@link FileSystemRoot}, 3 {@link PrimaryStorageVolume},
 * 4 app.cleaner.items.IntentHolder, 5 app.filelist.ui.IntentArgs, 6 {@link SavedImageState},
 * 7 app.cleaner.ui2.IntentArgs, 8 app.cleaner.ui2.IntentParcelable,
 * 9 app.cleaner.ui2.ParcelableIntent, 10 app.cleaner.ui2.IntentParcel, 11 {@link FileArgs},
 * 12 app.imageviewer.IntentHolder.
 */
public final class FileItemCreator implements Parcelable.Creator {
    /**
     * The class id from the constructor; it never changes, so each instance builds only one type.
     */
    public final int a;

    public FileItemCreator(int classId) {
        this.a = classId;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Any id not matched here (negative, or 12 and up) goes to the default branch and is read
        // as an imageviewer IntentHolder.
        switch (this.a) {
            case 0:
                return readFileItem(in);
            case 1:
                return new MimeType(in.readString());
            case 2:
                // A boolean is stored as an int: 0 reads as false, and any other value (1, for
                // one) reads as true.
                return new FileSystemRoot(in.readString(), in.readInt() != 0);
            case 3:
                return new PrimaryStorageVolume(in.readString(), in.readInt() != 0);
            case 4:
                return new app.cleaner.items.IntentHolder(readIntent(in));
            case 5:
                return new app.filelist.ui.IntentArgs(readIntent(in));
            case 6: {
                // The nested super state comes first in the parcel, read with this type's class
                // loader, and the serialized ImageViewState follows it.
                Parcelable superState = in.readParcelable(SavedImageState.class.getClassLoader());
                return new SavedImageState(superState, (ImageViewState) in.readSerializable());
            }
            case 7:
                return new app.cleaner.ui2.IntentArgs(readIntent(in));
            case 8:
                return new app.cleaner.ui2.IntentParcelable(readIntent(in));
            case 9:
                return new app.cleaner.ui2.ParcelableIntent(readIntent(in));
            case 10:
                return new app.cleaner.ui2.IntentParcel(readIntent(in));
            case 11:
                // FileArgs writes its file's fields directly, not as a nested parcelable.
                return new FileArgs(readFileItem(in));
            default: {
                // The Intent is read into a local first because it comes before the trailing int
                // in the parcel.
                Intent intent = readIntent(in);
                return new app.imageviewer.IntentHolder(intent, in.readInt());
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The ids here must match createFromParcel's, so the array type matches the objects read
        // for that id, default included.
        switch (this.a) {
            case 0:
                return new FileItem[size];
            case 1:
                return new MimeType[size];
            case 2:
                return new FileSystemRoot[size];
            case 3:
                return new PrimaryStorageVolume[size];
            case 4:
                return new app.cleaner.items.IntentHolder[size];
            case 5:
                return new app.filelist.ui.IntentArgs[size];
            case 6:
                return new SavedImageState[size];
            case 7:
                return new app.cleaner.ui2.IntentArgs[size];
            case 8:
                return new app.cleaner.ui2.IntentParcelable[size];
            case 9:
                return new app.cleaner.ui2.ParcelableIntent[size];
            case 10:
                return new app.cleaner.ui2.IntentParcel[size];
            case 11:
                return new FileArgs[size];
            default:
                return new app.imageviewer.IntentHolder[size];
        }
    }

    private static Intent readIntent(Parcel in) {
        // Parcel.readParcelable gives null when a null Intent was written.
        return in.readParcelable(Intent.class.getClassLoader());
    }

    /**
     * Nullable numbers and Booleans come as a presence int (0 for null) followed by the value.
     */
    private static FileItem readFileItem(Parcel in) {
        String path = in.readString();
        String name = in.readString();
        boolean isHidden = in.readInt() != 0;
        boolean isDirectory = in.readInt() != 0;
        int childCount = in.readInt();
        long size = in.readLong();
        long modifyDate = in.readLong();
        String dirImage = in.readString();
        String mimeType = in.readString();
        // The icon is read as a parcelable with this class's loader and cast to Drawable.
        Drawable appIcon = (Drawable) (Object) in.readParcelable(FileItemCreator.class.getClassLoader());
        String appName = in.readString();
        String appPackage = in.readString();
        // A flag of 1 followed by 4096 gives 4096L. A flag of 0 gives null and reads no value, so
        // the next field starts right after the flag.
        Long cacheSpace = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
        Long lastUsedTime = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
        Integer imageWidth = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
        Integer imageHeight = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
        String createdDate = in.readString();
        Integer imageQuality = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
        // A present Boolean takes two ints (the flag, then 0 or non-zero for the value), and a
        // null one takes a single 0.
        Boolean imageQualityChanged = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
        Uri audioCoverArt = in.readParcelable(Uri.class.getClassLoader());
        // After audioCoverArt comes a plain string with no presence flag, so a null is handled by
        // readString itself.
        String imgDetailsMap = in.readString();
        Boolean isSelectedItem = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
        Integer imageWidthOriginal = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
        Integer imageHeightOriginal = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
        // The arguments are positional and must follow FileItem's constructor order, which here is
        // also the read order.
        return new FileItem(path, name, isHidden, isDirectory, childCount, size, modifyDate, dirImage, mimeType,
                appIcon, appName, appPackage, cacheSpace, lastUsedTime, imageWidth, imageHeight, createdDate,
                imageQuality, imageQualityChanged, audioCoverArt, imgDetailsMap, isSelectedItem,
                imageWidthOriginal, imageHeightOriginal);
    }
}
