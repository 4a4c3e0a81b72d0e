package remoteconfig

import android.content.Context
<<<<<<< HEAD
import app.ads.AdsUtils

/** Home's ad gates: whether the user has paid (then no ads at all) and the remote switches. */
object AdsConfig {

    @JvmStatic
    fun isEnabled(context: Context): Boolean = AdsUtils.isEnabled(context)

    @JvmStatic
    fun getRemoteBoolean(key: String): Boolean = AdsUtils.getRemoteConfigFlag(key)
=======
import app.ext.AppUtils

/**
 * Ad switches HomeActivity reads: [isEnabled] is the premium gate (the user has paid, so no ads),
 * [getRemoteBoolean] a remote config flag such as "home_collapsible_banner_ad".
 */
object AdsConfig {
    /** Whether the user has paid (the billing purchase state); false while unpaid or unknown. */
    @JvmStatic
    fun isEnabled(context: Context?): Boolean = AppUtils.isEnabled(context)

    @JvmStatic
    fun getRemoteBoolean(key: String): Boolean = RemoteConfigHelper.getInstance().getBoolean(key)
>>>>>>> h-home
}
