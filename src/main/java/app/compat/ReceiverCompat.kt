package app.compat

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers for sticky broadcasts with the export flag newer Android versions require
 * (androidx ContextCompat.registerReceiver with no receiver): returns the last sticky
 * broadcast matching the filter, or null.
 */
object ReceiverCompat {
    fun registerReceiver(context: Context, filter: IntentFilter): Intent? =
        ContextCompat.registerReceiver(context, null, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
}
