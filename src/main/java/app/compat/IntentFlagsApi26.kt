package app.compat

import android.content.Intent
import androidx.annotation.RequiresApi

/** Intent flag helpers that need Android 8.0 (API 26), where Intent.removeFlags exists. */
@RequiresApi(26)
object IntentFlagsApi26 {
    /** Clears FLAG_ACTIVITY_NEW_DOCUMENT, so the shared content does not open as its own task. */
    @JvmStatic
    fun removeDocumentFlag(intent: Intent) {
        intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    }
}
