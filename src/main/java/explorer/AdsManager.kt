package explorer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.c0_2
import app.clipboard.ClipboardStore
import app.files2.FileItem
import app.files2.FileItemList

/**
 * The file explorer's view model (its name in this code base is a misnomer: it manages no ads).
 * It owns what every file list screen shares: the folder being shown and the files the user has
 * selected there. Screens that browse folders use [StorageDocsViewModel], which extends it.
 */
open class AdsManager : MediaAlbumsModel() {

    private val selection = FileItemList()

    private val selectionData = MutableLiveData(FileItemList())

    /** The files currently selected, republished as a fresh set on every change. */
    val selectionLiveData: LiveData<FileItemList> get() = selectionData

    /**
     * The images/videos screen's selected media as its tab bar reads them when the page changes;
     * no value counts as no selection.
     */
    @JvmField val selectedItems = c0_2<ArrayList<FileItem>>()

    /** How many files are selected (the selection toolbar shows it). */
    val selectedCount = MutableLiveData(0)

    /** The folder whose files are listed. */
    open fun getCurrentPath(): String = ""

    /**
     * The images/videos screen's result event: the screen resets it to null and observes it when
     * it is first created.
     */
    @JvmField val resultState = c0_2<Any?>()

    /** The images/videos screen's name for setDirectory: the folder the media lists start from. */
    fun updatePath(path: String) = setDirectory(path)

    /** A copy of the selected files. */
    fun selectedFiles(): FileItemList = FileItemList().apply { addAll(selection) }

    /** Adds [files] to the selection, or removes them when [selected] is false, without publishing. */
    fun markSelected(files: Collection<*>, selected: Boolean) {
        if (selected) selection.addAll(files) else selection.removeAll(files.toSet())
    }

    /** Selects or unselects one file and publishes the selection. */
    fun selectFile(file: FileItem, selected: Boolean) {
        markSelected(listOf(file), selected)
        publishSelection()
    }

    /**
     * Publishes the selection. With [replace] the selection becomes exactly [files] (select all);
     * otherwise [files] were already marked with [markSelected] and only the change is published.
     */
    fun selectFiles(files: FileItemList, replace: Boolean) {
        if (replace) {
            selection.clear()
            selection.addAll(files)
        }
        publishSelection()
    }

    /** Unselects every file. */
    fun clearSelection() {
        if (selection.isEmpty()) return
        selection.clear()
        publishSelection()
    }

    /** Drops selected files that are not in [items] any more (deleted or moved away). */
    protected fun retainSelected(items: Collection<FileItem>) {
        val paths = items.mapTo(HashSet()) { it.path }
        val gone = selection.filter { (it as FileItem).path !in paths }
        if (gone.isNotEmpty()) {
            selection.removeAll(gone.toSet())
            publishSelection()
        }
    }

    protected fun publishSelection() {
        selectionData.value = selectedFiles()
        selectedCount.value = selection.size
    }

    companion object {
        /** The copy/move bar closed: the files picked for copy or move no longer wait to be pasted. */
        @JvmStatic
        fun onBottomBarHidden() = ClipboardStore.clear()

        /** Keeps [files], the documents screen's freshly loaded list, as the stored items it reads back. */
        @JvmStatic
        fun updateAds(files: List<*>) {
            StorageDocsViewModel.stored.value = storage.StoredItems(ArrayList(files))
        }
    }
}
