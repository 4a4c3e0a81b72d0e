package extra.blue.line.adsmanager

import android.content.Context
import app.ext.AppUtils

/**
 * Whether the user has paid, so no ads are loaded or shown: the billing purchase state as
 * [AppUtils.isEnabled] reads it (false until billing reports a purchase).
 */
fun checkIfPremium(context: Context): Boolean = AppUtils.isEnabled(context)

/** [checkIfPremium] for this context. */
@JvmName("isPremium")
fun Context.checkIfPremium(): Boolean = checkIfPremium(this)
