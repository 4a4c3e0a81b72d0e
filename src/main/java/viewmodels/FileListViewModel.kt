package viewmodels

import android.app.Application
import android.os.Parcelable
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.files2.FileItem
import app.files2.FileItemList
import app.files2.KeyedItemSet

/**
 * The cleaner list screen's own view model (one per CleanerItemsFragment): the device images it
 * loads for the "Images" and "Photo Optimization" lists, and the user's selection, which the
 * screen's observers, its action button and its toolbar read.
 */
class FileListViewModel(application: Application) : AndroidViewModel(application) {

    /** The loaded images, newest first; set again on each [loadFiles] or [reload]. */
    val items = MutableLiveData<ArrayList<FileItem>>()

    /** The selected files; a new set is posted on each change. */
    val selectionState = MutableLiveData(FileItemList())

    /** The selection as it stands (the Java callers' getSelectedFiles()). */
    val selectedFiles: FileItemList
        get() = selectionState.value ?: FileItemList()

    /** The screen's name for [selectedFiles]. */
    fun selectedFiles(): FileItemList = selectedFiles

    private var dataType: String? = null
    private var sortOrder: Any? = null
    private var listState: Parcelable? = null

    /** Whether the screen has seeded the list's sort options (from the sort preference) yet. */
    fun hasSortOrder(): Boolean = sortOrder != null

    fun setSortOrder(order: Any) {
        sortOrder = order
    }

    /** The list's scroll position kept from an earlier showing, or null. */
    fun savedListState(): Parcelable? = listState

    /**
     * Loads the device images for [dataType] ("Images", "Photo Optimization") from MediaStore and
     * posts them to [items]. Runs on the caller's thread (the screen calls it on Dispatchers.IO).
     */
    fun loadFiles(dataType: String) {
        this.dataType = dataType
        val resolver = getApplication<Application>().contentResolver
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT
        )
        val files = ArrayList<FileItem>()
        resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                val size = cursor.getLong(3)
                if (size <= 0L) continue
                val name = cursor.getString(1) ?: path.substringAfterLast('/')
                val mimeType = cursor.getString(2) ?: "image/*"
                val width = if (cursor.isNull(5)) null else cursor.getInt(5)
                val height = if (cursor.isNull(6)) null else cursor.getInt(6)
                files.add(
                    FileItem(
                        path, name, name.startsWith("."), false, 0, size, cursor.getLong(4) * 1000,
                        null, mimeType, null, null, null, null, null, width, height, null, null,
                        false, null, null, false, width, height
                    )
                )
            }
        }
        items.postValue(files)
    }

    /** Loads the last [loadFiles] list again (after a delete); the selection is cleared. */
    fun reload() {
        clearSelection()
        dataType?.let { loadFiles(it) }
    }

    fun selectFile(file: FileItem, selected: Boolean) {
        val selection = copySelection()
        if (selected) selection.add(file) else selection.remove(file)
        selectionState.value = selection
    }

    fun selectFiles(files: FileItemList, selected: Boolean) = applySelection(files, selected)

    /** Adds (or, with [selected] false, removes) every file of [files] to the selection. */
    fun applySelection(files: KeyedItemSet, selected: Boolean) {
        val selection = copySelection()
        for (file in files) {
            if (selected) selection.add(file) else selection.remove(file)
        }
        selectionState.value = selection
    }

    fun clearSelection() {
        selectionState.postValue(FileItemList())
    }

    /**
     * Called by the list's selection observer while it handles a selection change. The selection
     * is not set again here: a set from inside that observer would dispatch to it again without
     * end. The observer goes on to bring the adapter's checked rows in line itself.
     */
    fun refreshSelection() {
    }

    private fun copySelection(): FileItemList {
        val copy = FileItemList()
        for (file in selectedFiles) copy.add(file)
        return copy
    }
}
