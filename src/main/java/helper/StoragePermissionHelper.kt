package helper

import android.app.Activity
import android.content.Intent

/** Brings a screen back once storage access was granted in the system settings. */
object StoragePermissionHelper {

    /**
     * Restarts [activity]'s own screen with CLEAR_TOP and SINGLE_TOP: the settings page above it is
     * closed (its result reaches onActivityResult) and the existing instance comes to the front.
     */
    fun returnToApp(activity: Activity) {
        val intent = Intent(activity, activity.javaClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }
}
