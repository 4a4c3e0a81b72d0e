package extra.blue.line.adsmanager.events

import android.content.Context
import app.util2.logFirebaseEvent

/** Records an ads analytics event (the native ad's "ad_impr_native_AM") for this context. */
fun Context.logEvent(event: String) = logFirebaseEvent(this, event)
