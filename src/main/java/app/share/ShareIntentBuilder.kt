package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The state of a share intent being built (androidx.core's ShareCompat.IntentBuilder as the
 * app's share helper fills it in): a SEND intent naming the calling package, the streams to
 * share and the mail address lists. [variant] is the build's constructor marker and selects
 * nothing.
 */
class ShareIntentBuilder(context: Context, @Suppress("UNUSED_PARAMETER") variant: Int) {
    @JvmField
    val intent: Intent = Intent().setAction(Intent.ACTION_SEND)

    @JvmField
    var streams: ArrayList<Uri>? = null

    @JvmField
    var toAddresses: ArrayList<String>? = null

    @JvmField
    var ccAddresses: ArrayList<String>? = null

    @JvmField
    var bccAddresses: ArrayList<String>? = null

    init {
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    }

    /** Puts [addresses] in front of the addresses the string-array extra [name] already holds. */
    fun combineArrayExtra(name: String, addresses: ArrayList<String>) {
        val current = intent.getStringArrayExtra(name) ?: emptyArray()
        intent.putExtra(name, (addresses + current).toTypedArray())
    }
}
