package helpers

import android.content.Context
import app.ext.AppUtils

/** Context checks the cleaner screens make before they keep or show an ad. */
object ContextUtils {
    /** Ads may show unless the user has the ad-free purchase. */
    @JvmStatic
    fun canShowAds(context: Context): Boolean = !AppUtils.isAdFree(context)
}
