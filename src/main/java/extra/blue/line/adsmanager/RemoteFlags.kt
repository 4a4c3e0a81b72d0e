package extra.blue.line.adsmanager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Whether the remote config switch [key] is on (the app's in-app default until a fetch). */
fun isEnabledRemotely(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

/** [isEnabledRemotely] for this key. */
@JvmName("isKeyEnabledRemotely")
fun String.isEnabledRemotely(): Boolean = isEnabledRemotely(this)

/** The remote config number [key] (e.g. all_inter_ads, which interstitials are on), as an Int. */
fun getIntRemotely(key: String): Int = FirebaseRemoteConfig.getInstance().getLong(key).toInt()
