/*
 * Checks storage access on the Timer's thread and reports the result through the helper's handler.
 * On API 30 and above it asks whether the app is the external storage manager; below that it
 * checks the write-external-storage permission. The boolean is wrapped with the helper in a
 * PermissionCheckRunnable (code 3) and posted to the helper's handler.
 */
package app.permissions;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import java.util.TimerTask;

import app.ext.BestShotsBinding;

public final class StoragePermissionTask extends TimerTask {
    public static final int DEFAULT_CODE = 0;
    public final BestShotsBinding permissionHelper;

    public StoragePermissionTask(BestShotsBinding permissionHelper) {
        super();
        this.permissionHelper = permissionHelper;
    }

    @Override
    public final void run() {
        boolean hasAccess;

        // API 30+ checks all-files access instead of the write permission
        if (Build.VERSION.SDK_INT >= 30) {
            this.permissionHelper.getClass();
            hasAccess = Environment.isExternalStorageManager();
        } else {
            // 0 is PackageManager.PERMISSION_GRANTED.
            hasAccess = ((Context) this.permissionHelper.context).checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }

        ((Handler) this.permissionHelper.handler).post(new runnables.PermissionCheckRunnable(3, permissionHelper, hasAccess));
    }
}
