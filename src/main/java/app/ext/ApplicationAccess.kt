package app.ext

import android.app.Application
import app.util2.getApplication

/** The running application (set when the app starts). */
val application: Application
    get() = getApplication()
