package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ext.AppUtils

/** Context checks the cleaner screens make before they keep or show an ad, and their view-intent helpers. */
object ContextUtils {
    /** Ads may show unless the user has the ad-free purchase. */
    @JvmStatic
    fun canShowAds(context: Context): Boolean = !AppUtils.isAdFree(context)

    /** An ACTION_VIEW intent for [uri] typed [mimeType], readable by the app that opens it. */
    @JvmStatic
    fun createViewIntent(uri: Uri, mimeType: String): Intent = AppUtils.createViewIntent(uri, mimeType)

    /** Starts [intent] from [activity]; when no app handles it the user is told instead of a crash. */
    @JvmStatic
    fun startIntentSafely(activity: Activity, intent: Intent) = AppUtils.startActivitySafely(activity, intent)
}
