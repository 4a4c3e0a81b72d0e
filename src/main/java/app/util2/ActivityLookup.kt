@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context is or wraps (an activity's own context is the activity itself). */
fun Context.findActivity(): Activity {
    var context: Context = this
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("No activity in the context chain")
    }
    return context
}
