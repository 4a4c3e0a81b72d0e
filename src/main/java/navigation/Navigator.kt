package navigation

import android.app.Activity
import app.ext.AppUtils

/** Screen navigation under the name MenuClickListener uses; the task list is app.ext.AppUtils'. */
object Navigator {
    /** Opens TaskListActivity with [fromSplash] as its "is_from_splash" extra. */
    @JvmStatic
    fun openTaskList(activity: Activity, fromSplash: Boolean) = AppUtils.openTaskList(activity, fromSplash)
}
