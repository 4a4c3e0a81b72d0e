package utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import cleaner.FileSizeFormatter

/** Storage permission requests below API 30 (runtime permission, then the app's settings page). */
object PermissionUtil {

    /**
     * Asks for the storage permissions at runtime, WRITE_EXTERNAL_STORAGE first (the result handler
     * reads index 0), and sets is_page_loaded so that the next request goes to the settings page.
     */
    fun grantStoragePermission(activity: Activity) {
        FileSizeFormatter.getConfig(activity).setPageLoaded(true)
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            2
        )
    }

    /** After a denial: the app's details page in the system settings, for request code 2. */
    fun requestAllStoragePermission(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        activity.startActivityForResult(intent, 2)
    }
}
