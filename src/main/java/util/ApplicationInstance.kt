package util

import android.app.Application
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

/** The running application (set by FileManagerApp.onCreate). */
fun getApplicationInstance(): Application = FileManagerApp.instance
