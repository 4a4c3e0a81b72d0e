package settings

import androidx.lifecycle.LiveData
import app.settings.AppPreferences

/** The storage paths the screens start from, as preferences. */
object StoragePaths {
    /** The folder file lists open on (the default directory preference). */
    @JvmStatic
    val root: LiveData<*> get() = AppPreferences.defaultDirectory
}
