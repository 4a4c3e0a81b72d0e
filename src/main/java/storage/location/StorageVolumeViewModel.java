/*
 * Holds one shared instance, and its static initializer fills it with the device's storage volumes
 * when the class is first loaded. The list comes from the StorageManager held by AdPlacementHolder
 * and is passed to the instance's n method.
 */
package storage.location;

import app.ext.AppUtils;

import app.ads.AdPlacementHolder;

import app.files3.FileOps;

public final class StorageVolumeViewModel extends androidx.lifecycle.c0_2 {

    public static final StorageVolumeViewModel INSTANCE = new StorageVolumeViewModel();

    static {

        android.os.storage.StorageManager lazy = (android.os.storage.StorageManager) AdPlacementHolder.storageManager.getValue();
        java.util.List items = FileOps.items;

        AppUtils.checkNotNullParameter(lazy, "<this>");
        // The volumes are queried only here, once per class initialization.
        java.util.List<android.os.storage.StorageVolume> volumes = lazy.getStorageVolumes();
        AppUtils.checkNotNullExpressionValue(volumes, "{\n            storageVolumes\n        }");
        INSTANCE.n(volumes);
    }

}
