package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity
import kotlin.coroutines.Continuation

class TaskTitleTypewriter(private val activity: TaskListActivity) : suspend (CoroutineScope) -> Unit {
    /** The form the task list's tutorial step builds as a coroutine body (the completion is not kept). */
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: TaskListActivity, completion: Continuation<Unit>?) : this(activity)

    /** Run as a launched coroutine's body: types the title as [invoke] does. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Starts after 1 s, then adds one character per 100 ms. A 20-character text finishes about
        // 3 s in.
        delay(1000)
        val text: String = activity.descriptionText
        for (charIndex in 0 until text.length) {
            withContext(Dispatchers.Main) { CharAppender(activity, text.get(charIndex), null).invoke(this, null) }
            delay(100)
        }
    }
}
