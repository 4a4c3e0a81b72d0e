package helpers

import android.app.Application
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

/** Task-side helpers: the running application for code that holds no context of its own. */
object TaskHelpers {
    /** The running application (set by FileManagerApp.onCreate). */
    @JvmStatic
    fun currentApplication(): Application = FileManagerApp.instance
}
