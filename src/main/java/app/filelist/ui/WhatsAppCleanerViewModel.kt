package app.filelist.ui

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.files2.FileItem
import app.files2.FileItemList
import app.util2.toFileItem
import explorer.AdsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The WhatsApp cleaner list's own view model: the file selection shared with the other file
 * lists ([AdsManager]), a signal on each selection change, and the files of one folder, which
 * feed the screen's second page.
 */
class WhatsAppCleanerViewModel : AdsManager() {

    private val filesData = MutableLiveData<ArrayList<Any?>?>()

    /** The files of the folder last given to [loadDirectory], newest first. */
    val files: LiveData<ArrayList<Any?>?> get() = filesData

    /** Fires on every selection change, with whether anything is selected. */
    val selectionChanged: LiveData<Boolean> = selectionLiveData.map { it.isNotEmpty() }

    private var directory: String? = null

    /** Whether a folder has been loaded into [files] yet. */
    fun isInitialized(): Boolean = directory != null

    /** Lists the files of [path] (hidden ones left out) into [files], off the main thread. */
    fun loadDirectory(path: String) {
        directory = path
        viewModelScope.launch(Dispatchers.IO) {
            val items = ArrayList<Any?>()
            File(path).listFiles()
                ?.filter { !it.name.startsWith(".") }
                ?.map { toFileItem(it) }
                ?.sortedByDescending { it.modifyDate }
                ?.let { items.addAll(it) }
            filesData.postValue(items)
        }
    }

    /**
     * The list's scroll position to restore once its items are in. This screen keeps none across
     * loads, so the list starts at the top.
     */
    fun savedListState(): Parcelable? = null

    /** Re-counts the selection for the selection bar, without announcing a selection change. */
    fun refreshSelection() {
        selectedCount.value = selectedFiles().size
    }

    /** The list's select-all: [entry] becomes the selection ([replace]) or is added to it. */
    fun selectEntry(entry: FileItemList, replace: Boolean) {
        if (!replace) markSelected(entry, true)
        selectFiles(entry, replace)
    }

    /** The selected files, as the Java observers read them ([selectedFiles]). */
    fun getSelectedItems(): FileItemList = selectedFiles()

    /** The same, under the page listener's name. */
    fun getSelection(): FileItemList = selectedFiles()

    /** Selects or unselects one file. */
    fun setFileSelected(file: FileItem, selected: Boolean) = selectFile(file, selected)

    /** Lists the folder last given to [loadDirectory] again (after files were deleted from it). */
    fun refresh() {
        directory?.let { loadDirectory(it) }
    }
}
