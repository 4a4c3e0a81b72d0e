package app.storage

import android.os.Environment
import androidx.lifecycle.MutableLiveData

/** The storage the file screens work in; the search looks below [currentPath]. */
object StorageState {
    /** The root of the storage in use, the internal shared storage at first. */
    @JvmField
    val currentPath = MutableLiveData<String>(Environment.getExternalStorageDirectory().absolutePath)
}
