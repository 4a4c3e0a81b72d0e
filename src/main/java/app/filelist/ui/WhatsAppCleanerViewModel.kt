package app.filelist.ui

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.files2.FileItem
import app.files2.FileItemList
import explorer.AdsManager
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

/**
 * The WhatsApp cleaner list's own view model: the file selection shared with the other file
 * lists ([AdsManager]), a signal on each selection change, and the files the user sent in the
 * screen's category, which feed the screen's second page. [state] holds the screen's arguments
 * (its IntentArgs, whose intent names the category in DataType).
 */
class WhatsAppCleanerViewModel(private val state: SavedStateHandle) : AdsManager() {

    private val filesData = MediatorLiveData<ArrayList<Any?>?>()

    /** The second page's files: the category's Sent folder, newest first (see [loadDirectory]). */
    val files: LiveData<ArrayList<Any?>?> get() = filesData

    /** Fires on every selection change, with whether anything is selected. */
    val selectionChanged: LiveData<Boolean> = selectionLiveData.map { it.isNotEmpty() }

    private var directory: String? = null

    /** Whether [files] already follows the category's sent list. */
    private var sourced = false

    /** The app-wide list of the files sent in this screen's category, or null if it has none. */
    private fun sentFiles(): LiveData<ArrayList<FileItem>>? {
        val dataType = state.get<IntentArgs>(IntentArgs::class.java.name)?.intent?.getStringExtra("DataType")
        val media = FileManagerApp.instance.getCleanerViewModel()
        return when (dataType) {
            "images" -> media.sentImages
            "videos" -> media.sentVideos
            "audio" -> media.sentAudios
            "documents" -> media.sentDocuments
            else -> null
        }
    }

    /** Whether a folder has been loaded into [files] yet. */
    fun isInitialized(): Boolean = directory != null

    /**
     * Fills [files], the second page, with the files the user sent in the screen's category (its
     * Sent folder) as the app's CleanerViewModel lists them (sentImages ...), and keeps following
     * that list, so files the screen removes from it after a delete leave the page too. The screen
     * passes its default directory, which only marks the load as started; a category without a
     * Sent folder (stickers, statuses ...) has no second page and gets no files.
     */
    fun loadDirectory(path: String) {
        directory = path
        val sent = sentFiles() ?: return
        if (!sourced) {
            sourced = true
            filesData.addSource(sent) { filesData.value = ArrayList<Any?>(it) }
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

    /** Loads the second page again ([loadDirectory]); it already follows the sent list. */
    fun refresh() {
        directory?.let { loadDirectory(it) }
    }
}
