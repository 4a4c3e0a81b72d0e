package storageinfo;

import android.content.Context;

import app.prefs.AppSettings;
import cleaner.FileSizeFormatter;

/** The storage figures the storage list screen reads, under the name its Java code uses (cleaner.FileSizeFormatter). */
public final class StorageInfo {

    private StorageInfo() {
    }

    public static String formatSize(long size) {
        return FileSizeFormatter.formatSize(size);
    }

    /** Internal storage in bytes: "TR" total, "UR" used, anything else free. */
    public static long getStorageSize(Context context, String key) {
        return FileSizeFormatter.getStorageSize(context, key);
    }

    /** The settings holding the SD card root (getPath). */
    public static AppSettings getExternalStorage(Context context) {
        return FileSizeFormatter.getStorageInfo(context);
    }
}
