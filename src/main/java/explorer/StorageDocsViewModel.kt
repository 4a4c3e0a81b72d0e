package explorer

import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.breadcrumb.BreadcrumbData
import app.clipboard.ClipboardStore
import app.files2.ErrorState
import app.files2.FileItem
import app.files2.FileItemList
import app.files2.FileResult
import app.files2.LoadingState
import app.files2.SuccessState
import app.search.SearchState
import app.settings.AppPreferences
import app.sort.SortOptions
import app.util2.toFileItem
import cleaner.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import state.CopyMoveState
import state.TypeSelection
import storage.StoredItems
import states.SearchQueryState
import java.io.File

/**
 * View model of the folder browser (FileListFragment in StorageActivity): the folder shown, the
 * folders visited before it, its files as they load, the selection, the sort order and a copy or
 * move waiting for its destination.
 *
 * The fragment observes its live data with FileListFragmentObserver, whose variant decides the value
 * type: [trailLiveData] (0, pick options: always null here), [currentPathLiveData] (1),
 * [fileListLiveData] (2, breadcrumb), [sortLiveData] (3, selected files), [viewModeLiveData]
 * (4, copy/move state), [selectedFilesLiveData] (5, sort options), [operationLiveData] (6, load
 * state).
 */
open class StorageDocsViewModel : AdsManager() {

    private val pathData = MutableLiveData<String>()
    private val breadcrumbData = MutableLiveData<BreadcrumbData>()
    private val pasteData = MutableLiveData(CopyMoveState(emptyList(), false))
    private val loadData = MutableLiveData<FileResult>(LoadingState(null))
    private val sortData = MutableLiveData(
        AppPreferences.sortOptions.f() as? SortOptions ?: SortOptions(1, 1, true)
    )

    /** Folders left by opening a subfolder, with the list's scroll state there; newest last. */
    private val history = ArrayList<Pair<String, Parcelable?>>()

    /** Scroll state to restore once the folder being loaded is shown. */
    private var pendingLayoutState: Parcelable? = null

    private var loadJob: Job? = null

    val trailLiveData: LiveData<Any?> = MutableLiveData(null)
    val currentPathLiveData: LiveData<String> get() = pathData
    val fileListLiveData: LiveData<BreadcrumbData> get() = breadcrumbData
    val sortLiveData: LiveData<FileItemList> get() = selectionLiveData
    val viewModeLiveData: LiveData<CopyMoveState> get() = pasteData
    val selectedFilesLiveData: LiveData<SortOptions> get() = sortData
    val operationLiveData: LiveData<FileResult> get() = loadData

    /** The sort order of the list (the sort sheet preselects it). */
    val sortOptionsLiveData: LiveData<SortOptions> get() = sortData

    /** The browser lists whole folders; it has no search of its own. */
    val state = SearchState(false, "")

    /** The files picked for copy or move, waiting to be pasted. */
    val pasteState: CopyMoveState get() = pasteData.value!!

    /** The selection, as the storage screen counts it before leaving. */
    val backStack: FileItemList get() = selectedFiles()

    /** The scroll state saved for the folder now shown, if any. */
    val layoutState: Parcelable? get() = pendingLayoutState

    fun isInitialized(): Boolean = pathData.value != null

    fun currentPath(): String = pathData.value ?: ""

    override fun getCurrentPath(): String = currentPath()

    fun fileListState(): FileResult = loadData.value!!

    /** Starts browsing at [path], forgetting the folders visited before. */
    fun resetTo(path: String) {
        history.clear()
        pendingLayoutState = null
        show(path)
    }

    /** Opens [path], remembering the folder left and its scroll [layoutState]. */
    fun navigateTo(layoutState: Parcelable, path: String) {
        val current = pathData.value
        if (current == path) return
        if (current != null) history.add(current to layoutState)
        pendingLayoutState = null
        show(path)
    }

    /**
     * Goes back to the folder shown before, restoring its scroll position. With no folder left in
     * the history and [toParent] set, goes to the parent folder while it is still inside
     * [startPath] (the folder the screen was opened on). Returns false when there is nowhere to go.
     */
    fun navigateUp(startPath: String?, toParent: Boolean): Boolean {
        if (history.isNotEmpty()) {
            val (path, layoutState) = history.removeAt(history.size - 1)
            pendingLayoutState = layoutState
            show(path)
            return true
        }
        val current = pathData.value ?: return false
        val parent = File(current).parent
        if (toParent && startPath != null && parent != null && current != startPath &&
            current.startsWith(startPath.trimEnd('/') + "/")
        ) {
            pendingLayoutState = null
            show(parent)
            return true
        }
        return false
    }

    /** The screen is being left: a copy or move still waiting for a destination is dropped. */
    fun onBackNotHandled() {
        clearPasteState()
    }

    /** Saves the scroll [layoutState] of [path] so it is restored when [path] is shown again. */
    fun saveLayoutState(layoutState: Parcelable?, path: String) {
        if (path == pathData.value) {
            pendingLayoutState = layoutState
        } else {
            val index = history.indexOfLast { it.first == path }
            if (index >= 0) history[index] = path to layoutState
        }
    }

    /** Lists [path] again when it is the folder shown ([force] reloads even while a load runs). */
    fun reloadPath(path: String, force: Boolean) {
        if (path != pathData.value) return
        if (!force && loadJob?.isActive == true) return
        load(path)
    }

    /** Lists the folder shown again (after files were deleted, renamed or pasted). */
    fun reload() = reloadPath(currentPath(), true)

    /** Same as reload; a finished paste calls it before saving the list's scroll state. */
    fun prepare() = reload()

    /** Same as clearSelection; the storage screen's back press uses this name. */
    fun clearBackStack() = clearSelection()

    /** Same as clearSelection; the fragment's companion uses this name. */
    fun clearSelectedFiles() = clearSelection()

    /** Drops selected files that the last load no longer lists. */
    fun updateSelectionState() {
        val items = loadData.value?.valueOrNull() as List<*>? ?: return
        retainSelected(items.filterIsInstance<FileItem>())
    }

    /** Picks [files] to be copied, or moved when [isMove], into the folder opened next. */
    fun setPasteState(files: Collection<*>, isMove: Boolean) {
        pasteData.value = CopyMoveState(files.filterIsInstance<FileItem>(), isMove)
    }

    /**
     * Takes over the files picked for copy or move on another screen ([ClipboardStore]), so this
     * folder browser's paste bar offers them.
     */
    fun takePendingPaste() {
        if (ClipboardStore.items.isEmpty()) return
        setPasteState(ArrayList(ClipboardStore.items), ClipboardStore.isMove)
        ClipboardStore.clear()
    }

    fun clearPasteState() {
        if (pasteData.value!!.files.isNotEmpty()) pasteData.value = CopyMoveState(emptyList(), false)
    }

    /** Same as clearPasteState; the copy/move bar calls it when it closes. */
    fun clearPendingOperation() = clearPasteState()

    /** Orders by the option with [code] (1 name, 2 type, 3 size, 4 date) and saves the choice. */
    fun setSortMode(code: Int) = setSortOptions(sortData.value!!.withOption(code))

    /** Sorts in the direction with [code] (1 first entry of the pair, 2 second) and saves it. */
    fun setSortDirection(code: Int) = setSortOptions(sortData.value!!.withDirection(code))

    private fun setSortOptions(options: SortOptions) {
        if (options == sortData.value) return
        sortData.value = options
        val preference = AppPreferences.sortOptions
        preference.writeValue(preference.preferences, preference.key, options)
    }

    // ---------------------------------------------------------------- search screen

    /** Whether the search screen's field is open, and the query it filters by. */
    val searchState = MutableLiveData(SearchState(false, ""))

    private val resultsData = MutableLiveData<List<FileItem>>(emptyList())
    private val loadingData = MutableLiveData(false)
    private val listUpdatedData = MutableLiveData<Unit>()
    private var searchJob: Job? = null

    /** The text in the search field, set on every change; a change starts a new search. */
    @JvmField
    val queryLiveData = MutableLiveData("")

    /** The last submitted query, set by the search field's listener. */
    @JvmField
    val searchQueryLiveData = MutableLiveData(SearchQueryState(false, ""))

    private val queryObserver = Observer<String> { query -> runSearch(query) }

    init {
        queryLiveData.observeForever(queryObserver)
    }

    override fun onCleared() {
        queryLiveData.removeObserver(queryObserver)
        super.onCleared()
    }

    /** The files whose names match the last query, newest first. */
    val searchResults: LiveData<List<FileItem>> get() = resultsData

    /** True while a search runs. */
    val isLoading: LiveData<Boolean> get() = loadingData

    /** The selection, published on every change. */
    val selectionChanged: LiveData<FileItemList> get() = selectionLiveData

    /** Fires after the results or their checked states changed, so the list redraws. */
    val listUpdated: LiveData<Unit> get() = listUpdatedData

    fun selection(): FileItemList = selectedFiles()

    /** The items that a copy or move from a row's sheet hands to the storage picker (the selection). */
    fun currentStorage(): FileItemList = selectedFiles()

    fun submitSelection(files: FileItemList, replace: Boolean) = selectFiles(files, replace)

    fun setFilesChecked(files: FileItemList, checked: Boolean) = markSelected(files, checked)

    /** The adapter's name for [setItemChecked]. */
    fun setFileSelected(file: FileItem, selected: Boolean) = setItemChecked(file, selected)

    fun setItemChecked(file: FileItem, checked: Boolean) {
        selectFile(file, checked)
        listUpdatedData.value = Unit
    }

    /** Checks or unchecks every file of [files] at once (the adapter's select all). */
    fun setItemsSelected(files: FileItemList, selected: Boolean) {
        markSelected(files, selected)
        selectFiles(files, false)
        listUpdatedData.value = Unit
    }

    /** The search screen's [syncSelection]: its results come from MediaStore, not the folder listed. */
    fun refreshState() = syncSelection()

    fun isLoaded(): Boolean = isInitialized()

    /** Makes [path] the folder the search looks in. */
    fun loadFolder(path: String) = resetTo(path)

    /** Leaving search mode stops a search still running. */
    fun setSearchMode(enabled: Boolean) {
        if (!enabled) {
            searchJob?.cancel()
            loadingData.value = false
        }
    }

    /**
     * Looks up the files under the current folder whose display name contains [query]
     * (MediaStore), hidden ones only when the hidden-files preference is on; an empty query
     * clears the results. [listState] is the list's scroll state, kept for when the results are
     * shown again.
     */
    fun search(listState: Parcelable, query: String) {
        pendingLayoutState = listState
        runSearch(query)
    }

    private fun runSearch(query: String) {
        searchState.value = SearchState(query.isNotEmpty(), query)
        searchJob?.cancel()
        if (query.isEmpty()) {
            resultsData.value = emptyList()
            listUpdatedData.value = Unit
            return
        }
        val folder = currentPath()
        val showHidden = AppPreferences.showHiddenFiles.value as Boolean? ?: false
        loadingData.value = true
        searchJob = viewModelScope.launch {
            val found = withContext(Dispatchers.IO) { searchFiles(query, folder, showHidden) }
            resultsData.value = found
            loadingData.value = false
            listUpdatedData.value = Unit
        }
    }

    private fun searchFiles(query: String, folder: String, showHidden: Boolean): List<FileItem> {
        val found = ArrayList<FileItem>()
        val resolver = FileManagerApp.instance.contentResolver
        resolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.Files.FileColumns.DATA),
            "${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?",
            arrayOf("%$query%"),
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                if (folder.isNotEmpty() && !path.startsWith(folder.trimEnd('/') + "/")) continue
                if (!showHidden && path.contains("/.")) continue
                val file = File(path)
                if (file.exists()) found.add(toFileItem(file))
            }
        }
        return found
    }

    private fun show(path: String) {
        pathData.value = path
        breadcrumbData.value = breadcrumbOf(path)
        load(path)
    }

    private fun load(path: String) {
        loadJob?.cancel()
        loadData.value = LoadingState(loadData.value?.valueOrNull() as List<*>?)
        loadJob = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val children = File(path).listFiles()?.map { toFileItem(it) } ?: zipEntries(path)
                        ?: throw java.io.IOException("Cannot read $path")
                    SuccessState(children)
                } catch (e: Exception) {
                    ErrorState(e, null)
                }
            }
            if (path == pathData.value) loadData.value = result
        }
    }

    /**
     * The entries directly inside [path] when it is a .zip file or a folder inside one (the
     * browser enters an archive like a folder), each under the archive's path; null for any other
     * path.
     */
    private fun zipEntries(path: String): List<FileItem>? {
        var archive: File? = File(path)
        while (archive != null && !archive.isFile) archive = archive.parentFile
        if (archive == null || !archive.name.endsWith(".zip")) return null
        val inner = path.removePrefix(archive.path).trim('/')
        val prefix = if (inner.isEmpty()) "" else "$inner/"
        val children = LinkedHashMap<String, FileItem>()
        java.util.zip.ZipFile(archive).use { zip ->
            for (entry in zip.entries()) {
                if (!entry.name.startsWith(prefix) || entry.name.length == prefix.length) continue
                val rest = entry.name.substring(prefix.length)
                val name = rest.substringBefore('/')
                val isDirectory = rest.length > name.length
                val childPath = "${archive.path}/$prefix$name"
                if (childPath in children) continue
                children[childPath] = FileItem(
                    childPath, name, name.startsWith("."), isDirectory, 0,
                    if (isDirectory) 0L else entry.size, entry.time, null,
                    if (isDirectory) "inode/directory" else FileSizeFormatter.getMimeType(name),
                    null, null, null, null, null, null, null, null, null, false, null, null, false, null, null
                )
            }
        }
        return children.values.toList()
    }

    /** One breadcrumb item per folder from the storage root down to [path]. */
    private fun breadcrumbOf(path: String): BreadcrumbData {
        val root = Environment.getExternalStorageDirectory().absolutePath
        val paths = ArrayList<String>()
        var file: File? = File(path)
        while (file != null) {
            paths.add(0, file.path)
            if (file.path == root) break
            file = file.parentFile
        }
        val names = paths.map { item ->
            if (item == root) {
                BreadcrumbData.NameProducer { it.getString(R.string.storage_primary_storage_title) }
            } else if (item == "/") {
                BreadcrumbData.NameProducer { it.getString(R.string.storage_file_system_root_title) }
            } else {
                val name = File(item).name
                BreadcrumbData.NameProducer { name }
            }
        }
        return BreadcrumbData(paths, names, paths.size - 1)
    }

    // Members for StorageDocsFragment (the documents screen): its list-updated and selection data,
    // its start folder and the selection under the names it and its adapter call.

    /** Fires after rows were checked or unchecked, so the documents screen redraws its bars and rows. */
    val filesData: LiveData<Unit> get() = listUpdated

    /** The documents screen's loaded files, kept across the storage screens (see [stored]). */
    val filesState: LiveData<StoredItems> get() = stored

    /** The selection, published on every change. */
    val stateData: LiveData<FileItemList> get() = selectionLiveData

    fun hasCurrentPath(): Boolean = isInitialized()

    fun openPath(path: String) = resetTo(path)

    /** Checks or unchecks one row's [file] (the adapter's row click). */
    fun setItemSelected(file: FileItem, selected: Boolean) = setItemChecked(file, selected)

    /** Picks [files] (a row's Copy or Move) for the folder browser's paste bar ([setSelected]). */
    fun setItemSelected(files: FileItemList, copy: Boolean) = setSelected(files, copy)

    fun updateItem(files: FileItemList, replace: Boolean) = updateSelection(files, replace)

    /** The selection as live data, under the name the delete steps read it by. */
    val selection: LiveData<FileItemList>
        @JvmName("selectionData") get() = selectionLiveData

    // Members for StorageDataFragment (audio / downloads / APK lists): the files of its two list
    // pages, the archive opened on the second page and the selection under the names it calls.

    private val dataFiles = MutableLiveData<ArrayList<FileItem>>()
    private val dataOthers = MutableLiveData<ArrayList<FileItem>>()
    private var dataSource: String? = null

    /** The files shown on the data screen's first page (recent), as the last load gave them. */
    val filesLiveData: LiveData<ArrayList<FileItem>> get() = dataFiles

    /** The files shown on the data screen's second page (others). */
    val othersLiveData: LiveData<ArrayList<FileItem>> get() = dataOthers

    /** True while the second page shows the entries of an opened archive instead of its files. */
    var isArchiveOpened = false

    /** What the second page showed before an archive was opened; back restores it. */
    var previousFiles: List<FileItem> = emptyList()
        private set

    /** The selection, as the data screen's bars count it. */
    fun getSelection(): FileItemList = selectedFiles()

    /**
     * Drops selected files that are gone from the storage before the bars read the selection (the
     * data and documents lists come from MediaStore, not from the folder this model lists); it is
     * published only when that drops files, so the selection observers that call this do not call
     * themselves again.
     */
    fun syncSelection() = retainSelected(selectedFiles().filterIsInstance<FileItem>().filter { File(it.path).exists() })

    /** Publishes the selection; with [replace] it becomes exactly [files]. */
    fun updateSelection(files: FileItemList, replace: Boolean) = selectFiles(files, replace)

    /** The second page now shows [files] (an archive's entries); what it showed before is kept for back. */
    fun setCurrentFiles(files: List<FileItem>) {
        if (files.isNotEmpty()) previousFiles = getCurrentState().files
    }

    /** True once the data screen chose the folder its lists are read under. */
    fun hasSource(): Boolean = dataSource != null

    /** The folder the data screen's lists are read under (the default directory preference). */
    fun setSource(path: String) {
        dataSource = path
    }

    private val dataFileList = MutableLiveData<states.FileListState>()

    /** The file list the data screen last loaded for its second page; unset until one was loaded. */
    @JvmField val fileListData: LiveData<states.FileListState> = dataFileList

    /** That list, or an empty one while none was loaded. */
    fun getCurrentState(): FileListState =
        FileListState(currentFileListState().files.filterIsInstance<FileItem>())

    /** The second page's loaded list as the data screen keeps it (empty while none was loaded). */
    fun currentFileListState(): states.FileListState =
        dataFileList.value ?: states.FileListState(FileItemList())

    /** Keeps [files] as the second page's loaded list (on the main thread). */
    fun setFileItems(files: List<FileItem>) {
        val list = FileItemList()
        list.addAll(files)
        dataFileList.value = states.FileListState(list)
    }

    /** The file list the data screen last loaded for its first page; unset until one was loaded. */
    @JvmField val selectedTypeLiveData = androidx.lifecycle.c0_2<TypeSelection>()

    /** Keeps [files] as the first page's loaded list (on the main thread). */
    fun setSelectedFiles(files: List<FileItem>) {
        selectedTypeLiveData.value = TypeSelection(ArrayList(files))
    }

    /** The select-all of the data screen's adapter: [selectFiles] under the name it calls. */
    fun setSelectedFiles(files: FileItemList, replace: Boolean) = selectFiles(files, replace)

    /** Set when the second page must be filled again from the loaded list instead of [othersFiles]. */
    var reloadOthers = false

    /** The second page's files as last shown from the loaded list, reused when the page comes back. */
    val othersFiles = ArrayList<FileItem>()

    /** [othersFiles] under the name the folder scan adds the second page's files by. */
    @JvmField val items: ArrayList<FileItem> = othersFiles

    /** Every list the second page took from the loaded list on a reload, in order. */
    val loadedFiles = ArrayList<FileItem>()

    /** The selection, as the storage screen's options sheet counts it. */
    fun selectionTracker(): FileItemList = selectedFiles()

    /** The list's scroll state saved for restoring (see saveLayoutState). */
    fun getListState(): Parcelable? = layoutState

    /** One loaded file list of the data screen. */
    class FileListState(val files: List<FileItem>)

    companion object {
        /** Items kept across the storage screens; a delete on the documents screen removes its files. */
        @JvmField
        val stored = MutableLiveData(StoredItems(ArrayList()))

        /**
         * Picks [files] on a list screen (the audio / downloads / APK and documents lists) to be
         * copied ([copy]) or else moved: they wait in [ClipboardStore] until the folder browser
         * that the list opens next takes them over for its paste bar ([takePendingPaste]).
         */
        @JvmStatic
        fun setSelected(files: FileItemList, copy: Boolean) {
            ClipboardStore.pick(files, !copy)
        }
    }
}
