package app.ads

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import extra.blue.line.adsmanager.checkIfPremium

/**
 * The two gates every ad load passes: whether the user has paid ([isEnabled], then nothing is
 * loaded) and whether a remote config switch is on ([getRemoteConfigFlag]).
 */
object AdsUtils {

    /** True when the user has paid, so ads are neither loaded nor shown. */
    @JvmStatic
    fun isEnabled(context: Context?): Boolean = context != null && checkIfPremium(context)

    /** The remote config switch [key] (the app's in-app default until a fetch). */
    @JvmStatic
    fun getRemoteConfigFlag(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
}
