@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.app.Activity
import android.content.Intent
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsAppCleanerItemsActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionInternalActivity

/*
 * The part of the AppUtilsKt facade that opens the app's own screens, with the extras each target
 * activity reads. Kept apart from AppUtils.kt so the rest builds before these activities do.
 */

/** Opens the WhatsApp cleaner list for one category ("images", "videos", "Status" ...). */
fun startWhatsAppCleaner(activity: Activity, dataType: String) {
    activity.startActivity(
        Intent(activity, WhatsAppCleanerItemsActivity::class.java).putExtra("DataType", dataType)
    )
}

/**
 * Opens the cleaner items screen for [dataType] ("Apps Files", "Delete Duplicates", "Big Files",
 * "Videos", "apk" ...); the flags say whether it was reached from the deep cleaner or the
 * duplicates flow.
 */
fun startCleanerItemsActivity(
    activity: Activity,
    dataType: String,
    isThroughDeep: Boolean?,
    isThroughDuplicate: Boolean?
) {
    activity.startActivity(
        Intent(activity, CleanerItemsActivity::class.java)
            .putExtra("DataType", dataType)
            .putExtra("is_through_deep", isThroughDeep == true)
            .putExtra("is_through_duplicate", isThroughDuplicate == true)
    )
}

fun startCleanerItems(activity: Activity, dataType: String, isThroughDeep: Boolean?) =
    startCleanerItemsActivity(activity, dataType, isThroughDeep, false)

fun openFileCategory(
    activity: Activity,
    dataType: String,
    isThroughDeep: Boolean?,
    isThroughDuplicate: Boolean?
) = startCleanerItemsActivity(activity, dataType, isThroughDeep, isThroughDuplicate)

fun startProcessManager(activity: Activity) {
    activity.startActivity(Intent(activity, ProcessManagerActivity::class.java))
}

/** Opens the junk clean-up screen, saying whether it comes from the main screen or the landing. */
fun startCleanUpActivity(activity: Activity, isFromMain: Boolean, isFromLanding: Boolean?) {
    activity.startActivity(
        Intent(activity, CleanUpActivity::class.java)
            .putExtra("_isFromMain", isFromMain)
            .putExtra("_isFromLanding", isFromLanding == true)
    )
}

/** Returns to the home screen, closing the screens above it. */
fun startHomeActivity(activity: Activity) {
    activity.startActivity(
        Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    )
}

/** Opens the in-app subscription screen; [fromSplash] says it comes from the app's start. */
fun startSubscription(activity: Activity, fromSplash: Boolean) {
    activity.startActivity(
        Intent(activity, SubscriptionInternalActivity::class.java).putExtra("is_from_splash", fromSplash)
    )
}
