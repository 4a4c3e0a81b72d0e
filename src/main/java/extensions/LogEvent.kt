package extensions

import android.content.Context
import app.util2.logFirebaseEvent

/** Records a screen's analytics event (the process manager's "process_manager"). */
fun logEvent(context: Context, event: String) = logFirebaseEvent(context, event)
