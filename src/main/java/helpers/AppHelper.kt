package helpers

import android.content.Context
import app.ext.AppUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The helper holder under the name CleanerFragment and DeleteFilesRunnable use; both members are
 * the app.ext.AppUtils ones.
 */
object AppHelper {
    /** Whether the user has paid (the billing purchase state); false while unpaid or unknown. */
    @JvmStatic
    fun isEnabled(context: Context?): Boolean = AppUtils.isEnabled(context)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = AppUtils.createScope(context)
}
