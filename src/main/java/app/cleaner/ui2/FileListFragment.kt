/*
 * Shows one folder's listing in a RecyclerView and lets the user select, open, share, delete,
 * rename, copy and move files. StorageDocsViewModel holds the path, the listing, the selection and
 * the paste state. Adapter callbacks write to that state, and the update*ActionMode methods bring
 * the overlay toolbar and the two bottom bars in line with it. onCreateView must run before
 * anything else, because it assigns the lateinit binding that almost every method reads.
 * onActivityCreated then builds the bar controllers and adapter, sets the start folder on first
 * use only, and registers eight LiveData observers tied to the view lifecycle. Delete, paste and
 * rename work runs off the main thread, and results come back through the listener callbacks,
 * which post their UI work with runOnUiThread.
 */
package app.cleaner.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import kotlinx.coroutines.launch
import app.actions.ActionHandler
import app.ads.AdPlacementHolder
import app.args.ArgsLazy
import app.cleaner.items.FragmentAction
import app.cleaner.listeners.NavigationIconListener
import app.cleaner.ui.FileActionListener2
import app.cleaner.ui.NavigationClickListener
import app.cleaner.ui.SelectableFileAdapter
import app.cleanup.AppState
import app.cleanup.ViewModelFactoryProducer
import app.coroutines.DispatcherProvider
import app.ext.AppUtils
import app.files.FileOpener
import app.files.MediaItemMapper
import app.cleaner.ui2.FileListActions as FileActionListener
import app.files2.FileItem
import app.files2.FileItemList
import app.files2.FileTypeChecker as Helper
import app.files2.MimeType
import app.files2.SuccessState as Success
import app.files2.mimeType
import app.files2.isFolderOrZip
import providers.ValueTransformer
import app.imageviewer.SelectionHolder
import app.log.Logger2
import app.player.PlayerLauncher
import app.rename.FileArgs
import app.rename.RenameDialogFragment
import app.rename.RenameListener
import app.settings.AppPreferences
import app.files3.FileActionCoroutine
import app.storage.StorageChecker
import app.ui.bars.BottomBarController
import app.ui.bars.BottomNavController
import app.ui.bars.RecyclerScrollSync
import app.ui.bars.ToolbarCallbacks
import app.ui.bars.ToolbarController
import app.util2.describeFile
import app.util2.isPortrait
import app.util2.isTablet
import app.util2.justArgs
import app.util2.openLocation
import app.util2.renameFileItem
import app.util2.showDeleteDialog
import app.util2.showFileInfoDialog
import app.util2.showStorageSheet
import app.util2.showToast
import app.ext.AppUtils.startActivitySafely
import app.views.ViewFinder
import cleaner.FileSizeFormatter
import explorer.StorageDocsViewModel
import ui.binding.BottomBarBinding
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BreadcrumbLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar

/**
 * The fragment used to display the contents of a directory to the user. A RecyclerView is used
 * to show the contents
 */
class FileListFragment : Fragment(), ToolbarCallbacks, FileActionListener2,
    RenameListener, FileActionListener {
    /**
     * Static entry points callable from Java; each acts only on the view model of the fragment
     * passed in.
     */
    companion object {
        /** The marker the no-op NavigationClickListener reads; always 0. */
        const val initFlag = 0

        const val DEFAULT_FLAG = 0

        /**
         * Adds the files to the paste set first, then passes them to selectFiles with false, so
         * the selection is refreshed from the same list.
         */
        @JvmStatic
        fun selectFile(
            fragment: FileListFragment, fileList: FileItemList
        ) {
            fragment.viewModel.setPasteState(fileList, true)
            fragment.viewModel.selectFiles(fileList, false)
            Logger2.debug()
        }

        /**
         * Mirror of selectFile: removes the files from the paste set, then refreshes the selection
         * with the same false flag.
         */
        @JvmStatic
        fun deselectFile(
            fragment: FileListFragment, fileList: FileItemList
        ) {
            fragment.viewModel.setPasteState(fileList, false)
            fragment.viewModel.selectFiles(fileList, false)
        }

        @JvmStatic
        fun clearSelection(fragment: FileListFragment) {
            fragment.viewModel.clearSelectedFiles()
        }

        /** Lists [fragment]'s folder again, after a delete or rename changed it. */
        @JvmStatic
        fun refreshList(fragment: FileListFragment) = fragment.viewModel.reload()
    }

    /**
     * Views kept by integer key in insertion order; emptied in onDestroyView so none outlives the
     * fragment's view.
     */
    val pendingViews = LinkedHashMap<Int, View>()

    /**
     * Scoped to this fragment and built by ViewModelFactoryProducer, so it survives a
     * configuration change; onActivityCreated relies on that through isInitialized.
     */
    val viewModel: StorageDocsViewModel by viewModels(factoryProducer = ViewModelFactoryProducer)

    /**
     * First argument handed to showStorageSheet for copy and move; writable from Java.
     */
    @JvmField var startPath = ""
    val rootPath = ""
    /**
     * Taken from the "Internal" intent extra, default true, and only when the view model is first
     * initialized.
     */
    @JvmField var isInternal: Boolean = true

    /**
     * Built lazily on first access; its intent supplies the Internal, is_new and is_from_search
     * extras.
     */
    val navArgs: IntentArgs by ArgsLazy(IntentArgs::class, androidx.fragment.app.x1_2(2, this))

    /**
     * Evaluated once and cached; a null result makes the start folder fall back to the
     * defaultDirectory preference.
     */
    val lazyPath: String? by lazy { androidx.lifecycle.x0_2(22, this).invoke() as String? }

    @JvmField val pendingFiles = ArrayList<Int>()
    @JvmField var hasPendingUpdate = false
    /**
     * Both flags come from intent extras, default false, and are read only on the first
     * initialization.
     */
    @JvmField var isNew = false
    @JvmField var isFromSearch: Boolean = false
    /**
     * Set when a delete shows its progress or a paste passes the write check; cleared only by
     * onDeleteSucceeded and onDeleteFailed.
     */
    var isDeleting: Boolean = false

    /**
     * Start folder for the first initialization: lazyPath if present, otherwise the
     * defaultDirectory preference.
     */
    @JvmField var currentPath: String? = null

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FileListBinding3
    lateinit var adapter: SelectableFileAdapter
    /**
     * The three controllers are created in onActivityCreated, and the update*ActionMode methods
     * must not run before it.
     */
    lateinit var overlayActionMode: ToolbarController
    lateinit var bottomActionMode: BottomBarController
    lateinit var bottomActionModeCopyMove: BottomNavController
    /**
     * Set by startPaste once the destination passes the write check; it hands the chosen
     * destination to the MediaItemMapper built there.
     */
    @JvmField var pasteListener: app.callback.PasteListener? = null

    val sharedListener = FragmentHolder2(this)

    /**
     * May stay null; onDestroy cancels it if one was set.
     */
    var backCallback: ActionHandler? = null

    /**
     * True while files wait to be pasted: back then walks up the folders first (the user is
     * looking for the destination) and ends the copy/move mode only at the top.
     */
    val navigateUpFirst: Boolean
        get() = viewModel.pasteState.files.isNotEmpty()

    /**
     * True while a dialog of this screen (rename, info) is open or the delete/paste progress
     * overlay shows (a paste refused for lack of space never shows it, and leaves isDeleting set).
     */
    val isDialogShowing: Boolean
        get() = binding.fragmentContainer.c.visibility == View.VISIBLE || childFragmentManager.fragments.any {
            it is androidx.fragment.app.DialogFragment && it.dialog?.isShowing == true
        }

    /**
     * True only when the listing is loaded (Success) and some entry has the same name ignoring
     * case; e.g. "Photos" against an existing "photos" gives true. While loading or on error it
     * gives false.
     */
    override fun isNameAllowed(name: String): Boolean {
        val state = viewModel.fileListState()
        if (state is Success) {
            return (state.value as List<FileItem>).any { it.name.equals(name, ignoreCase = true) }
        }
        return false
    }

    /**
     * Precondition: pasteState.files is not empty, because first() throws NoSuchElementException
     * otherwise. z1 is the move flag from doPaste. map builds a new list, so the task keeps its
     * own file list even after the paste state changes.
     */
    fun startPaste(z1: Boolean, activity: FragmentActivity) {
        val pasteState = viewModel.pasteState
        val files = pasteState.files
        val list = files.map { it }
        val first = files.first()
        describeFile(File(first.path))
        val destinationPath = viewModel.currentPath()
        Logger2.debug()
        Logger2.debug()
        // The hidden-files preference is read here and passed to the task, so later changes do not
        // affect this paste.
        val value = AppUtils.valueCompat(AppPreferences.showHiddenFiles) as Boolean
        val v4_2 = MediaItemMapper(1, this, activity, z1)
        // On an unwritable destination it only shows a toast: nothing is launched and isDeleting
        // stays as it was.
        if (!StorageChecker.canWrite(requireContext(), destinationPath)) {
            FileSizeFormatter.toast(requireContext(), R.string.invalid_destination)
        } else {
            isDeleting = true
            pasteListener = app.callback.PasteListener { destination -> v4_2.invoke(destination) }
            Logger2.debug()
            Logger2.debug()
            // Runs the space and write work on the background dispatcher, with the activity,
            // destination, file list, hidden-files flag and move flag.
            com.bumptech.glide.c_2.t(this).launch(
                DispatcherProvider.background,
                block = StorageCheckTask(
                    activity,
                    destinationPath,
                    list,
                    null,
                    this,
                    value,
                    z1,
                    false
                )
            )
        }
    }

    /**
     * Builds the image viewer's browse list. It works only for supported image types and collects
     * every adapter item whose MIME type starts with "image", plus the tapped path itself.
     * Example: items a.jpg, b.txt, c.png with s = c.png give [a.jpg, c.png] and index 1. If s is
     * not found it returns without changing the intent or AppState.
     */
    fun attachImagePaths(intent: Intent, s: String, mimeType: String) {
        if (!Helper.isSupportedImage(mimeType)) return
        val selectedImages = ArrayList<String>()
        for (i1 in 0 until adapter.itemCount) {
            val fileItem = adapter.itemAt(i1) as FileItem

            val path = fileItem.path
            Logger2.debug()
            if (fileItem.mimeType.startsWith("image") || path == s) {
                selectedImages.add(path)
            }
        }
        val index =
            selectedImages.indexOf(s)
        if (index == -1) {
            return
        }
        AppState.selectedItems = selectedImages
        ImageViewerActivity.setupIntent(
            intent,
            index,
            null
        )
    }

    /**
     * The move flag must be read before clearPasteState, and startPaste reads the files
     * synchronously. The paste state is then cleared whether the paste was launched or refused by
     * the write check.
     */
    fun doPaste() {
        if (viewModel.pasteState.isMove) {
            startPaste(true, requireActivity())
            Logger2.debug()
        } else {
            startPaste(false, requireActivity())
            Logger2.debug()
        }
        viewModel.clearPasteState()
    }

    /**
     * Each path becomes a content URI through FileSizeFormatter.getUri. The share intent itself
     * comes from AppUtils.createShareIntent, with one MIME entry per file.
     */
    fun shareFiles(paths: List<String>, items: List<MimeType>) {
        val uris = paths.map { FileSizeFormatter.getUri(requireContext(), it) }
        Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivitySafely(
            AppUtils.createShareIntent(uris, items)
        )
    }

    /**
     * Does nothing until a listing value exists. Hidden items are dropped unless the
     * showHiddenFiles preference is on, then the list goes to SelectedFilesTask on the background
     * dispatcher.
     */
    fun updateAdapterFileList() {
        var fileList = viewModel.fileListState().valueOrNull() as List<FileItem>? ?: return
        Log.e("ContentValues", "updateAdapterFileList: " + fileList.size)
        val value = AppUtils.valueCompat(AppPreferences.showHiddenFiles) as Boolean
        if (!value) {
            fileList = fileList.asSequence().filter { !it.isHidden }.toList()
        }
        com.bumptech.glide.c_2.t(this).launch(
            DispatcherProvider.background,
            block = SelectedFilesTask(fileList, this, null)
        )
    }

    /**
     * With nothing selected, any pending bottom-bar action is cleared. Otherwise Rename and Info
     * stay enabled only for zero or one selected item (two selected disable both). The
     * FragmentAction is installed only once, so repeat calls just refresh the enabled states.
     */
    fun updateBottomActionMode() {
        viewModel.updateSelectionState()
        val selected = viewModel.selectedFiles()
        if (selected.isEmpty()) {
            Logger2.debug()
            if (bottomActionMode.hasPending()) {
                bottomActionMode.clearPending()
            }
            return
        }
        bottomActionMode.getMenu().findItem(R.id.action_rename)
            .setEnabled(selected.size <= 1)

        bottomActionMode.getMenu().findItem(R.id.action_info)
            .setEnabled(selected.size <= 1)
        if (!bottomActionMode.hasPending()) {
            bottomActionMode.setPending(FragmentAction(0, this))
        }
    }

    /**
     * With no files waiting to paste, the copy/move bar's pending selection is hidden. Otherwise a
     * ProgressUiUpdater is attached and the bar made visible, but only the first time, while
     * pendingSelection is still null.
     */
    fun updateCopyMoveActionMode() {
        viewModel.updateSelectionState()
        val files = viewModel.pasteState.files
        Logger2.debug()
        if (files.isEmpty()) {
            Logger2.debug()

            if (bottomActionModeCopyMove.pendingSelection != null) {
                bottomActionModeCopyMove.hideSelection()
            }
            return
        }
        if (bottomActionModeCopyMove.pendingSelection == null) {
            bottomActionModeCopyMove.pendingSelection = ProgressUiUpdater(this)
            Logger2.debug()

            bottomActionModeCopyMove.bar.visibility = View.VISIBLE
        }
    }

    /**
     * An empty selection runs the pending overlay action if one exists and returns early, before
     * updateSelectionState. Otherwise the title reads count plus text, e.g. "3 " followed by the
     * format string.
     */
    fun updateOverlayActionMode() {
        val selected = viewModel.selectedFiles()
        if (selected.isEmpty()) {
            if (overlayActionMode.hasPendingAction()) {
                overlayActionMode.runPendingAction()
            }
            return
        }
        viewModel.updateSelectionState()
        val title = buildString {
            append(selected.size.toString())
            append(" ")
            append(getString(R.string.file_list_select_title_format))
        }
        overlayActionMode.setTitle(title)
        overlayActionMode.setMenuRes(R.menu.file_list_pick)
        val menu = overlayActionMode.getMenu()
        // With every row selected (5 of 5) the select-all item shows the unselect icon; otherwise
        // the select-all icon.
        if (selected.size == adapter.itemCount) {
            menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_unselect_menu)
        } else {
            menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_select_all_menu)
        }
        // Only on first entry: expand the app bar, attach one offset listener for the
        // RecyclerView, and install the pending action. Later updates skip this, so the listener
        // is not added twice.
        if (!overlayActionMode.hasPendingAction()) {
            binding.appBar.setExpanded(true)
            binding.appBar.addOnOffsetChangedListener(RecyclerScrollSync(binding.recyclerView))

            overlayActionMode.setPendingAction(FragmentAction(2, this))
        }
    }

    /**
     * FileActionCoroutine with code 6 is queued before the view model marks the whole list
     * selected with the true flag.
     */
    override fun onSelectAll(files: FileItemList) {
        FileSizeFormatter.execute(
            FileActionCoroutine(this, 6, files)
        )
        viewModel.selectFiles(files, true)
    }

    /**
     * The bottom bar is made visible if it was GONE before the selection changes. Code 5 is
     * queued, then the single file is selected or deselected according to z1.
     */
    override fun onFileSelectionChanged(k: FileItem, z1: Boolean) {
        if (binding.bottomBar.visibility == View.GONE) binding.bottomBar.visibility = View.VISIBLE
        FileSizeFormatter.execute(
            FileActionCoroutine(this, 5, k)
        )
        viewModel.selectFile(k, z1)
    }

    override fun openFile(k: FileItem, z1: Boolean) {
        viewModel.updateSelectionState()
        Log.e("ContentValues", "openFile: 1null")

        // Folders and zip files are entered instead of opened, without forcing a reload.
        if (k.isFolderOrZip()) {
            setTitleVisible(k.path, false)
            binding.appBar.setExpanded(true)
            return
        }

        // z1 true asks FileOpener for an open-with choice; otherwise the MIME type from the file's
        // path picks how it opens.
        if (z1) {
            FileOpener.openWith(this, requireContext(), k.path)
        } else {
            val path = k.path
            val str = File(path).mimeType()
            // Images open in ImageViewerActivity with the browse list and start index from
            // attachImagePaths.
            if (str.startsWith("image")) {
                FileSizeFormatter.getUri(requireContext(), path)
                val imagesIntent = Intent(requireContext(), ImageViewerActivity::class.java)

                attachImagePaths(imagesIntent, path, str)
                startActivitySafely(imagesIntent)
            } else if (str.startsWith("audio")) {
                // Unsupported audio types do nothing. The playlist holds every listed audio and
                // video item plus the tapped path, so from [x.mp3, y.txt, z.mp4], tapping z.mp4
                // gives [x.mp3, z.mp4] at index 1.
                if (Helper.isSupportedAudio(str)) {
                    val audios = ArrayList<String>()

                    for (i1 in 0 until adapter.itemCount) {
                        val fileItem = adapter.itemAt(i1) as FileItem

                        val path1 = fileItem.path
                        val mimeType = fileItem.mimeType
                        if (mimeType.startsWith("audio") || mimeType.startsWith("video") || path1 == path) {
                            audios.add(path1)
                        }
                    }
                    val index = audios.indexOf(path)
                    if (index != -1) {
                        SelectionHolder.selectedPaths = audios
                        context?.let { PlayerLauncher.open(index, it) }
                    }
                }
            } else if (str.startsWith("video")) {
                // Same playlist rule as audio, with the same order test; unsupported video types
                // do nothing, and nothing starts if the context is gone.
                if (Helper.isSupportedVideo(str)) {
                    val videos = ArrayList<String>()

                    for (i1 in 0 until adapter.itemCount) {
                        val fileItem = adapter.itemAt(i1) as FileItem

                        val path1 = fileItem.path
                        val mimeType = fileItem.mimeType
                        if (mimeType.startsWith("video") || mimeType.startsWith("audio") || path1 == path) {
                            videos.add(path1)
                        }
                    }
                    val index = videos.indexOf(path)
                    if (index != -1) {
                        SelectionHolder.selectedPaths = videos
                        context?.let { PlayerLauncher.open(index, it) }
                    }
                }
            } else {
                // Any other type gets a view intent with its content URI and MIME type, started
                // through startActivitySafely.
                val uri = FileSizeFormatter.getUri(requireContext(), path)
                val example = AppUtils.createViewIntent(uri, str)
                attachImagePaths(example, path, str)
                startActivitySafely(example)
            }
        }
    }

    /**
     * A one-item delete dialog; RefreshToggleListener mode 0 handles its result.
     */
    override fun onDeleteRequested(k: FileItem) {
        requireActivity().showDeleteDialog(listOf(k), RefreshToggleListener(this, 0))
    }

    /**
     * The sheet receives the whole current selection plus the tapped item through
     * StorageChoiceHandler; mode 1 here, while onMoveRequested uses mode 0.
     */
    override fun onCopyRequested(k: FileItem) {
        requireContext()
            .showStorageSheet(
                startPath,
                rootPath,
                viewModel.selectedFiles(),
                StorageChoiceHandler(
                    this,
                    k,
                    1
                )
            )
    }

    override fun onRefreshComplete() {
    }

    override fun onMoveRequested(k: FileItem) {
        requireContext()
            .showStorageSheet(
                startPath, rootPath,
                viewModel.selectedFiles(),
                StorageChoiceHandler(
                    this,
                    k,
                    0
                )
            )
    }

    /**
     * Shares a single file, with its MIME type taken from the path.
     */
    override fun onShareFile(k: FileItem) {
        val mimeType = File(k.path).mimeType()
        shareFiles(
            listOf(k.path),
            listOf(MimeType(mimeType))
        )
    }

    /**
     * The isDirectory flag tells openLocation whether the item is itself a folder.
     */
    override fun onOpenFileLocation(file: FileItem) {
        requireContext().openLocation(file, file.isDirectory)
    }

    /**
     * From here until the container is hidden again, isDialogShowing reports true; isDeleting
     * stays set until a success or failure callback.
     */
    override fun showDeleteProgress() {
        isDeleting = true

        binding.fragmentContainer.c.visibility = View.VISIBLE

        (binding.fragmentContainer.e as TextView).text = getString(R.string.delete_files_in_progress)
    }

    /**
     * Both outcomes clear isDeleting and post DeleteFilesTask to the UI thread, with 1 for success
     * and 0 for failure. When the fragment has no activity, nothing is posted.
     */
    override fun onDeleteSucceeded(paths: List<FileItem>) {
        isDeleting = false
        activity?.runOnUiThread(DeleteFilesTask(paths, this, 1))
    }

    override fun onDeleteFailed(paths: List<FileItem>) {
        isDeleting = false
        activity?.runOnUiThread(DeleteFilesTask(paths, this, 0))
    }

    /**
     * Progress arrives off the main thread, so the update is posted; it is dropped if the fragment
     * is detached.
     */
    override fun onProgressUpdate(i1: Int) {
        activity?.runOnUiThread(ProgressUpdater(this, i1, 0))
    }

    /**
     * The rename goes through the view model, and RefreshToggleListener mode 2 handles the result.
     */
    override fun onRename(file: FileItem, newName: String) {
        requireActivity().renameFileItem(file, newName, viewModel, RefreshToggleListener(this, 2))
    }

    /**
     * Opens StorageActivity for the path in a new task rather than changing this fragment's
     * folder.
     */
    override fun setSubtitle(path: String) {
        startActivitySafely(
            StorageActivity.createViewIntent(path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Copies the full text, then toasts a shortened preview. For "line1\nline2\nline3" the second
     * break is at 11, giving "line1\nline2…". A 50-character single line gives its first 40
     * characters plus "…".
     */
    override fun showMessage(s: String) {
        val cm = AdPlacementHolder.clipboardManager.value as ClipboardManager
        val context = requireContext()
        cm.setPrimaryClip(ClipData.newPlainText(null, s))
        // The preview is cut at 40 characters or before the second line break
        val maxChars = 40
        val isLong = s.length > maxChars
        var preview = if (isLong) s.take(maxChars) else s
        val n1 = preview.indexOf('\n')
        val n2 = if (n1 != -1) preview.indexOf('\n', n1 + 1) else -1
        val hasTwoNewLines = n1 != -1 && n2 != -1
        if (hasTwoNewLines) {
            preview = preview.take(n2)
        }
        if (isLong || hasTwoNewLines) {
            preview = "$preview…"
        }
        showToast(0, context, context.getString(R.string.copied_to_clipboard_format, preview))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_storage_toolbar, menu)
        menu.findItem(R.id.idMoreOptions)
    }

    /**
     * Shown in childFragmentManager, so isDialogShowing sees it while it is open.
     */
    override fun showPropertiesDialog(k: FileItem) {
        val dialog = RenameDialogFragment()
        dialog.justArgs(FileArgs(k), FileArgs::class)
        dialog.show(childFragmentManager, null)
    }

    /** The row sheet's Info: the file's info sheet. */
    override fun onInfo(item: FileItem) = requireContext().showFileInfoDialog(item, item.isDirectory)

    override fun onDestroyView() {
        super.onDestroyView()
        pendingViews.clear()
    }

    /**
     * Pending copy/move files are cleared on every destroy, including the one during a
     * configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearPasteState()
        backCallback?.cancel()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * More options requires the host to be a StorageActivity, or the cast throws
     * ClassCastException. Search reuses an existing SearchActivity on top with SINGLE_TOP and
     * CLEAR_TOP. Both ids return true; all other items go to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.idMoreOptions -> {
                if (activity != null) {
                    val storageActivity =
                        activity as StorageActivity
                    val storageActivity2 =
                        activity as StorageActivity
                    storageActivity.showOptionsMenu(
                        storageActivity2
                    )
                }
            }
            R.id.idSearchFileListFrag -> {
                if (activity != null && isAdded) {
                    startActivitySafely(
                        Intent(
                            requireActivity(),
                            SearchActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Ignored while any file is selected, so navigation cannot drop a selection. The scroll state
     * is saved first so navigateTo can store it with the path. z1 true forces a reload. The !!
     * throws if the RecyclerView has no layout manager yet, which onActivityCreated sets.
     */
    override fun setTitleVisible(h3: String, z1: Boolean) {
        if (viewModel.selectedFiles().isEmpty()) {
            val state = binding.recyclerView.layoutManager?.onSaveInstanceState()
            if (z1) {
                viewModel.reloadPath(h3, false)
            }
            viewModel.navigateTo(state!!, h3)
        }
    }

    /**
     * Each required child is looked up in turn, and a missing one throws a NullPointerException
     * naming its resource id. The binding's constructor arguments are positional, so their order
     * must match FileListBinding3.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_files_list, container, false)
            ?: throw NullPointerException("rootView")
        val root = inflate as FrameLayout

        val deleteProgressBarFiles =
            ViewFinder.findChild(R.id.idDeleteProgressBarFiles, root)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources()
                            .getResourceName(R.id.idDeleteProgressBarFiles)
                    )
                )
        val deleteFiles = androidx.fragment.app.g_2.a(deleteProgressBarFiles)

        val persistentBarLayout =
            ViewFinder.findChild(R.id.persistentBarLayout, root) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources()
                            .getResourceName(R.id.persistentBarLayout)
                    )
                )
        val appBar =
            ViewFinder.findChild(R.id.appBarLayout, root) as CoordinatorAppBarLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources().getResourceName(R.id.appBarLayout)
                    )
                )
        val breadcrumbs =
            ViewFinder.findChild(R.id.breadcrumbLayout, root) as BreadcrumbLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources()
                            .getResourceName(R.id.breadcrumbLayout)
                    )
                )
        val selectionToolbar =
            ViewFinder.findChild(R.id.overlayToolbar, root) as OverlayToolbar?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources().getResourceName(R.id.overlayToolbar)
                    )
                )
        val toolbar =
            ViewFinder.findChild(R.id.toolbar, root) as CrossfadeSubtitleToolbar?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources().getResourceName(R.id.toolbar)
                    )
                )
        val contentLayout =
            ViewFinder.findChild(R.id.contentLayout, root) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources().getResourceName(R.id.contentLayout)
                    )
                )
        val emptyView = ViewFinder.findChild(R.id.emptyView, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.getResources().getResourceName(R.id.emptyView)
                )
            )
        val errorText = ViewFinder.findChild(R.id.errorText, root) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.getResources().getResourceName(R.id.errorText)
                )
            )
        val progress = ViewFinder.findChild(R.id.progress, root) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.getResources().getResourceName(R.id.progress)
                )
            )
        val recyclerView =
            ViewFinder.findChild(R.id.recyclerView, root) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources().getResourceName(R.id.recyclerView)
                    )
                )
        val swipeRefresh =
            ViewFinder.findChild(R.id.swipeRefreshLayout, root) as SwipeRefreshLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.getResources()
                            .getResourceName(R.id.swipeRefreshLayout)
                    )
                )
        // Two bottom bars come from one root: one for the selection actions and one for copy/move.
        val bottomBarBinding = BottomBarBinding.bind(root)
        val bottomBarBindingCopyMove = BottomBarBinding.bindCopyMove(root)

        this.binding = FileListBinding3(
            root,
            appBar,
            persistentBarLayout,
            toolbar,
            selectionToolbar,
            breadcrumbs,
            contentLayout,
            progress,
            errorText,
            emptyView,
            bottomBarBinding.bottomBarLayout,
            bottomBarBinding.bottomToolbar,
            bottomBarBindingCopyMove.bottomBarLayout,
            bottomBarBindingCopyMove.bottomToolbar,
            swipeRefresh,
            recyclerView,
            deleteFiles
        )

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity() as AppCompatActivity
        // The toolbar becomes the support action bar, so the options menu inflated in
        // onCreateOptionsMenu appears there.
        activity.setSupportActionBar(binding.toolbar)

        overlayActionMode = ToolbarController(binding.selectionToolbar)

        // These controllers must exist before any observer fires, because the update*ActionMode
        // methods read them.
        bottomActionMode = BottomBarController(null, binding.bottomBar, binding.bottomNav)
        bottomActionModeCopyMove =
            BottomNavController(binding.secondaryBottomBar, binding.secondaryBottomNav)

        binding.appBar.syncBackgroundColorTo(binding.selectionToolbar)

        binding.breadcrumbs.setListener(this)

        // Phones in any orientation and tablets in landscape get the adjusted end target; only
        // tablets in portrait keep the default.
        if (!activity.isTablet() || !activity.isPortrait()) {
            binding.swipeRefresh.setProgressViewEndTarget(
                true,
                binding.swipeRefresh.progressViewEndOffset
            )
        }
        binding.swipeRefresh.setOnRefreshListener(androidx.core.app.h_2(11, this))

        // One span, so rows form a single column.
        val layoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.setLayoutManager(layoutManager)

        adapter = SelectableFileAdapter(this)
        binding.recyclerView.setAdapter(adapter)

        // Only set up the start directory when the view model has not been initialized yet
        if (!viewModel.isInitialized()) {
            // After a configuration change isInitialized is true, so the intent is not read again
            // and the view model keeps its current path.
            isInternal = navArgs.intent.getBooleanExtra("Internal", true)
            Logger2.debug()
            isNew = navArgs.intent.getBooleanExtra("is_new", false)
            isFromSearch = navArgs.intent.getBooleanExtra("is_from_search", false)
            currentPath = lazyPath
            if (currentPath == null) currentPath =
                AppUtils.valueCompat(AppPreferences.defaultDirectory) as String
            // The !! holds because currentPath was just filled from lazyPath or the preference.
            viewModel.resetTo(currentPath!!)
            // The host must be a BaseActivity for this cast; the loader runs on the background
            // dispatcher.
            com.bumptech.glide.c_2.t(this).launch(
                DispatcherProvider.background,
                block = { PathLabelLoader(this@FileListFragment, activity as app.dispatch.BaseActivity, null).invoke(this, null) }
            )
        }

        val viewLifecycleOwner = viewLifecycleOwner

        // Each observer gets this fragment and a distinct index from 0 to 7. All use
        // viewLifecycleOwner, so they are removed with the view and registered again on the next
        // onActivityCreated.
        viewModel.trailLiveData.observe(viewLifecycleOwner, FileListFragmentObserver(this, 0))

        viewModel.currentPathLiveData.observe(viewLifecycleOwner, FileListFragmentObserver(this, 1))

        viewModel.fileListLiveData.observe(viewLifecycleOwner, FileListFragmentObserver(this, 2))

        viewModel.sortLiveData.observe(viewLifecycleOwner, FileListFragmentObserver(this, 3))

        viewModel.viewModeLiveData.observe(viewLifecycleOwner, FileListFragmentObserver(this, 4))

        viewModel.selectedFilesLiveData.observe(viewLifecycleOwner, FileListFragmentObserver(this, 5))

        viewModel.operationLiveData.observe(viewLifecycleOwner, FileListFragmentObserver(this, 6))
        // The hidden-files preference is observed like the view model data, so a change reaches
        // observer 7 while the view exists.
        AppPreferences.showHiddenFiles.observe(viewLifecycleOwner, FileListFragmentObserver(this, 7))

        binding.toolbar.setNavigationOnClickListener(NavigationIconListener(16, this))

        binding.fragmentContainer.c.setOnClickListener(NavigationClickListener(9))
    }

}
