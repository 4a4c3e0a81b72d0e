package remoteconfig

import android.content.Context
import app.ads.AdsUtils

/** Home's ad gates: whether the user has paid (then no ads at all) and the remote switches. */
object AdsConfig {

    @JvmStatic
    fun isEnabled(context: Context): Boolean = AdsUtils.isEnabled(context)

    @JvmStatic
    fun getRemoteBoolean(key: String): Boolean = AdsUtils.getRemoteConfigFlag(key)
}
