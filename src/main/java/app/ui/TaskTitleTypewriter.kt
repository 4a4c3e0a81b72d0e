package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity

class TaskTitleTypewriter(private val activity: TaskListActivity) {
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
