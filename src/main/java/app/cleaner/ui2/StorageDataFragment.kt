/*
 * Shows one storage category's files (images, videos, audio, documents, downloads or APKs, chosen
 * by the "DataType" intent extra) on a two-page pager, each page a RecyclerView with its own
 * RecentFilesAdapter, and handles opening, sharing, renaming, deleting and selecting them.
 * onCreateView binds the layout into a ListBinding; onActivityCreated then builds the action bars,
 * both adapters and both grids, and subscribes to the StorageDocsViewModel, whose lists reach the
 * screen through updateFileList, with a tab position choosing the adapter. Selection lives in the
 * view model, and updateBottomActionMenu and updateOverlayActionMode redraw the two action bars
 * from it. onBackPressed unwinds selection, overlay, opened folder and page, in that order. The
 * flags isDeleting and listViewSwitching block input during deletes and list/grid switches, and
 * optionsEnabled gates the search and more-options menu entries.
 */
package app.cleaner.ui2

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
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.h_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.g_2
import androidx.fragment.app.x1_2
import androidx.lifecycle.x0_2
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.bars.BottomBarController
import app.ui.bars.RecyclerScrollSync
import app.ui.bars.ToolbarController
import app.cleaner.ui.FileListListener
import app.cleaner.ui.NavigationClickListener
import app.cleaner.ui.RecentFilesAdapter
import bindings.ViewHelpers
import ui.binding.BottomBarBinding
import app.cleaner.items.FragmentAction
import app.fileops.ClickDispatcher
import app.coroutines.DispatcherProvider
import delegates.LazyViewModel
import app.util2.AppUtilsKt
import extras.CreationExtrasProducer
import app.files2.FileItem
import app.files2.FileItemList
import app.files2.FileItemKt as FileItemUtils
import app.files2.FileTypeChecker
import app.rename.RenameListener
import app.files.FileUtils
import cleaner.FileSizeFormatter
import app.ext.AppUtils
import app.imageviewer.ImageViewerIntents
import app.actions.ActionHandler
import layouts.ContentBinding
import app.listitems.DateHeaderItem
import logging.Logger
import media.MediaLauncher
import app.files2.FileActionListener
import app.ui.PageChangeListener
import app.imageviewer.SelectionHolder
import producers.LazyValueProducer
import app.settings.AppPreferences
import helpers.BindingHelper
import app.util.ProgressUpdateTask
import app.cleanup.AppState
import viewer.FactoryProducers
import explorer.StorageDocsViewModel
import java.io.File
import java.util.Calendar
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar

/**
 * Also acts as the FileListListener and RenameListener for its adapters and file operations, so
 * delete progress, cancellation, completion and rename requests arrive through the override
 * methods below rather than through the view model.
 */
class StorageDataFragment : Fragment(), FileListListener, RenameListener {
    var isFirstLoad: Boolean? = false
    /**
     * Resolved on first access; onActivityCreated reads the launching intent from it to get the
     * "DataType" extra.
     */
    private val args: IntentParcel by LazyViewModel(IntentParcel::class, x1_2(2, this))
    /**
     * Built lazily by ViewHelpers.createViewModelLazy from an owner lazy, a CreationExtrasProducer
     * and the storage-docs factory producer, so nothing is created until the first read of
     * viewModel.
     */
    val viewModel: StorageDocsViewModel by run {
        val factoryProducer = LazyValueProducer(FactoryProducers.storageDocs, 7)
        val ownerLazy = lazy(LazyValueProducer(x1_2(1, this), 0))
        ViewHelpers.createViewModelLazy(
            this,
            StorageDocsViewModel::class,
            x0_2(6, ownerLazy),
            CreationExtrasProducer(null, 1, ownerLazy),
            factoryProducer
        )
    }

    /**
     * Assigned only at the end of onCreateView; because it is lateinit, any read before that,
     * including from onActivityCreated running without a view, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListBinding

    /**
     * Assigned in onCreateOptionsMenu, which can run after file lists arrive, so updateFileList
     * checks isInitialized before touching it.
     */
    lateinit var menuBinding: ToolbarMenuItems

    /**
     * adapter feeds the first page (binding.recyclerView) and adapterOthers the second
     * (binding.recyclerViewOthers); both are created in onActivityCreated before either grid setup
     * reads them.
     */
    lateinit var adapter: RecentFilesAdapter
    lateinit var adapterOthers: RecentFilesAdapter
    /**
     * INITIAL_TAB_INDEX (0) routes reads and writes to adapter; any other value routes them to
     * adapterOthers.
     */
    var tabPosition = 0
    /**
     * Rebuilt by setupFirstGrid and setupSecondGrid: 4 and 3 spans in grid mode, 1 span in list
     * mode or for downloads, apk and audio.
     */
    var gridLayoutManager: GridLayoutManager? = null
    var gridLayoutManagerOthers: GridLayoutManager? = null

    lateinit var bottomActionMode: BottomBarController
    lateinit var overlayActionMode: ToolbarController
    /**
     * True while a list/grid toggle is under way; onBackPressed swallows back presses and the
     * idListView item ignores taps while it is set.
     */
    @JvmField var listViewSwitching = false
    /**
     * Cancelled in onDestroy when set.
     */
    @JvmField var cancellable: ActionHandler? = null
    /**
     * The search and more-options menu items do nothing until this is true; updateFileList posts a
     * delayed task while it is still false.
     */
    @JvmField var optionsEnabled = false
    /**
     * Set by onProgressStart and cleared by onDeleteFinished and onDeleteCompleted; back presses
     * are swallowed in between.
     */
    var isDeleting = false
    /**
     * Filled in onActivityCreated from the "DataType" extra; the values compared elsewhere are
     * "images", "videos", "audio", "documents", "downloads" and "apk".
     */
    @JvmField var dataType: String = ""
    /**
     * Holds the entries of the folder or archive opened through openFile, filtered from allFiles.
     */
    @JvmField var currentFiles: ArrayList<FileItem> = ArrayList()
    /**
     * The full list that isNameAllowed searches and openFile filters when a folder is opened.
     */
    @JvmField val allFiles: ArrayList<FileItem> = ArrayList()
    /**
     * Cleared whenever markFileSelected or markFileUnselected changes the selection.
     */
    @JvmField val pendingItems: ArrayList<FileItem> = ArrayList()
    @JvmField var searchQuery: String = ""
    val subtitle: String = ""

    /**
     * Does a case-sensitive substring match against every name in allFiles. Example: with names
     * "a.jpg" and "b.png", "a." gives true and "A." gives false. An empty allFiles always gives
     * false, while an empty name gives true for any non-empty list, since every string contains
     * "".
     */
    override fun isNameAllowed(name: String): Boolean {
        // check if any file name contains name
        if (this.allFiles.isNotEmpty()) {
            for (file in this.allFiles) {
                if (file.name.contains(name)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Builds the list of image paths from the adapter of the current page, stores it in
     * AppState.selectedItems and writes the clicked file's index into the intent, so the viewer
     * can page through siblings. Example: items a.jpg, b.txt, c.png and path c.png give [a.jpg,
     * c.png] and index 1. If isImageSupported rejects mimeType, or the path is not on the page,
     * the intent is left unchanged.
     */
    fun attachImageList(intent: Intent, path: String, mimeType: String) {
        if (!FileTypeChecker.isImageSupported(mimeType)) {
            return
        }
        val selectedFilesList = ArrayList<String>()

        if (this.tabPosition == INITIAL_TAB_INDEX) {
            // filterIsInstance drops non-file rows such as the DateHeaderItem entries that
            // addFileWithDateHeader inserts, so indexes count files only.
            val items = adapter.items2.filterIsInstance<FileItem>()
            for (i in 0..<items.size) {
                val item = items[i]
                val filePath = item.path
                val itemMimeType = item.mimeType
                // The "image" prefix test is case-sensitive, and the clicked path is always added
                // even when its own MIME type differs, so indexOf below can find it.
                if (itemMimeType.startsWith("image", ignoreCase = false) || filePath == path) {
                    // Add the file path to the list
                    selectedFilesList.add(filePath)
                }
            }

            // Reaches -1 only when the clicked file is not on the current page; the method then
            // returns before any global state or extras are written.
            val position = selectedFilesList.indexOf(path)
            if (position == -1) return

            // Written before the intent is started, because the viewer reads this shared holder
            // rather than the intent for the list.
            AppState.selectedItems = selectedFilesList

            ImageViewerIntents.putExtras(intent, position, null)

        } else {

            // Walks adapterOthers by index and casts each entry, which relies on the second page
            // holding only FileItem entries.
            val adapterCount = adapterOthers.size()
            for (i in 0..<adapterCount) {
                val item = adapterOthers.getItem(i) as FileItem
                val filePath = item.path
                val itemMimeType = item.mimeType
                if (itemMimeType.startsWith("image", ignoreCase = false) || filePath == path) {
                    // Add the file path to the list
                    selectedFilesList.add(filePath)
                }
            }

            val position = selectedFilesList.indexOf(path)
            if (position == -1) return

            AppState.selectedItems = selectedFilesList

            ImageViewerIntents.putExtras(intent, position, null)

        }
    }

    /**
     * Returns true when the press was consumed. Checks run in a fixed order: busy flags, then an
     * active selection, the overlay toolbar, an opened folder or archive, and a non-first page.
     * Only when none applies does it finish the host activity and return false.
     */
    fun onBackPressed(): Boolean {
        Logger.debug()
        if (listViewSwitching) {
            return true
        }
        if (this.isDeleting) {
            return true
        }

        if (viewModel.getSelection().selectedCount() > 0) {
            viewModel.clearSelection()
            return true
        }
        if (overlayActionMode.isActive()) {
            ToolbarController.finish(overlayActionMode)
            return true
        }
        // On the second page, leaving an opened folder restores viewModel.previousFiles there; on
        // the first page the host activity is finished instead, yet true is still returned.
        if (viewModel.isArchiveOpened) {
            if (tabPosition != INITIAL_TAB_INDEX) {
                adapterOthers.clearItems()
                updateFileList(1, viewModel.previousFiles)
                viewModel.isArchiveOpened = false
            } else {
                viewModel.isArchiveOpened = false
                if (isAdded && activity != null) {
                    AppUtilsKt.finishHostActivity(this)
                }
            }

            return true
        }
        // A back press on the second page first returns to page 0 instead of leaving the screen.
        if (binding.viewPager.getCurrentItem() != INITIAL_TAB_INDEX) {
            binding.viewPager.setCurrentItem(INITIAL_TAB_INDEX)
            return true
        }

        if (isAdded && activity != null) {
            AppUtilsKt.finishHostActivity(this)
        }

        return false
    }

    /**
     * Downloads are queried through FileUtils.queryDownloadedFiles with a StorageSelectionListener
     * callback; every other type launches StorageUsageLoader on the IO dispatcher in a scope taken
     * from the host. Nothing loads when the fragment is detached, or when the host is not a
     * StorageDataActivity.
     */
    fun loadData() {
        if (this.dataType == "downloads") {
            if (isAdded && activity != null) {
                val activity = requireActivity()
                FileUtils.queryDownloadedFiles(activity, StorageSelectionListener(this, 3))
            }
            return
        }

        if (isAdded && activity != null) {
            val baseActivity = (activity as? StorageDataActivity) ?: return
            AppUtilsKt.launchInScope(
                com.bumptech.glide.c_2.t(baseActivity),
                DispatcherProvider.io,
                StorageUsageLoader(this, null),
                2
            )
        }
    }

    /**
     * Refreshes only the adapter of the page given by tabPosition.
     */
    fun refreshCurrentAdapter() {
        if (this.tabPosition == INITIAL_TAB_INDEX) {
            adapter.refresh()
        } else {
            adapterOthers.refresh()
        }
    }

    /**
     * Must run after adapter is assigned and dataType is set, as onActivityCreated does. Only
     * types other than downloads, apk and audio get a 4-span grid with a GridSpanSizeLookup, and
     * only when the stored config asks for grid view. adapter.isGridView still follows the stored
     * setting for every type.
     */
    fun setupFirstGrid() {
        if (this.dataType != "downloads" && this.dataType != "apk" && this.dataType != "audio") {
            val requireContext = requireContext()
            if (FileSizeFormatter.getConfig(requireContext).isGridView()) {
                this.gridLayoutManager = GridLayoutManager(activity, 4)
                val gridLayoutManager = this.gridLayoutManager
                if (gridLayoutManager != null) {
                    gridLayoutManager.setSpanSizeLookup(GridSpanSizeLookup(0, this))
                }
            } else {
                this.gridLayoutManager = GridLayoutManager(activity, 1)
            }
        } else {
            this.gridLayoutManager = GridLayoutManager(activity, 1)
        }

        val adapter = this.adapter
        val requireContext = requireContext()
        adapter.isGridView = FileSizeFormatter.getConfig(requireContext).isGridView()
        binding.recyclerView.getRecyclerView().layoutManager = this.gridLayoutManager
        binding.recyclerView.setAdapter(this.adapter)
        // Any failure while removing the item animator is swallowed, so the adapter stays attached
        // either way.
        runCatching {
            binding.recyclerView.getRecyclerView().setItemAnimator(null)
        }
    }

    /**
     * Mirrors setupFirstGrid for the second page, with 3 spans instead of 4 and GridSpanSizeLookup
     * index 1.
     */
    fun setupSecondGrid() {
        if (this.dataType != "downloads" && this.dataType != "apk" && this.dataType != "audio") {
            val requireContext = requireContext()
            if (FileSizeFormatter.getConfig(requireContext).isGridView()) {
                this.gridLayoutManagerOthers = GridLayoutManager(activity, 3)
                val gridLayoutManagerOthers = this.gridLayoutManagerOthers
                if (gridLayoutManagerOthers != null) {
                    gridLayoutManagerOthers.setSpanSizeLookup(GridSpanSizeLookup(1, this))
                }
            } else {
                this.gridLayoutManagerOthers = GridLayoutManager(activity, 1)
            }
        } else {
            this.gridLayoutManagerOthers = GridLayoutManager(activity, 1)
        }

        val adapterOthers = this.adapterOthers
        val requireContext = requireContext()
        adapterOthers.isGridView = FileSizeFormatter.getConfig(requireContext).isGridView()
        binding.recyclerViewOthers.getRecyclerView().layoutManager = this.gridLayoutManagerOthers
        binding.recyclerViewOthers.setAdapter(this.adapterOthers)
        runCatching {
            binding.recyclerViewOthers.getRecyclerView().setItemAnimator(null)
        }
    }

    /** Offers [file] to the apps that can receive it (a row sheet's Share). */
    fun shareFile(file: FileItem) {
        shareFiles(listOf(file.path), mutableListOf(models.getMimeType(java.io.File(file.path))))
    }

    /**
     * Refuses more than 100 paths with a toast and shares nothing; 100 or fewer are turned into
     * content URIs with FileSizeFormatter.getFileUri and offered in a chooser. A null MIME type is
     * replaced by MimeType.ANY_VALUE.
     */
    fun shareFiles(
        sourceFilesPaths: List<String>,
        mimeTypes: MutableList<String?>
    ) {
        if (sourceFilesPaths.size > 100) {
            Toast.makeText(requireContext(), "Share fewer files", Toast.LENGTH_SHORT).show()
            return
        }

        val sourceUris = sourceFilesPaths.map {
            val requireContext = requireContext()
            FileSizeFormatter.getFileUri(requireContext, it)
        }

        val shareIntent = Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val chooserIntent = AppUtils.createChooserWithIntents(
            AppUtils.combineShareItems(sourceUris, mimeTypes.map { app.files2.MimeType(it ?: app.files2.MimeType.ANY_VALUE) })
        )

        // Start the sharing activity
        AppUtilsKt.startActivitySafely(this, chooserIntent)
    }

    /**
     * Pushes a list to the page named by tabPosition: 0 goes to adapter and any other value to
     * adapterOthers. The list must really be an ArrayList, because of the casts below. An empty
     * list clears both pages whatever the position, hides the first menu item and shows the empty
     * view.
     */
    fun updateFileList(tabPosition: Int, files: List<FileItem>) {
        Logger.debug()
        if (files.isNotEmpty()) {
            runCatching {
                // The second menu item is shown only for types that support grid view; the first
                // and third are shown as soon as files exist.
                if (::menuBinding.isInitialized) {
                    menuBinding.menuFirst.isVisible = true
                    menuBinding.menuThird.isVisible = true
                    // enabling List<->Grid Option Menu Icon
                    menuBinding.menuSecond.isVisible = dataType != "downloads" && dataType != "apk" && dataType != "audio"
                }
                if (!this.optionsEnabled) {
                    // Posted with a 1000 ms delay while the menu options are still disabled;
                    // runCatching keeps a failure here from stopping the list update.
                    binding.emptyView.postDelayed(DelayedTaskRunnable(this, 2), 1000L)
                }
            }
            // For types that allow grids, the list is submitted only while attached, since the
            // grid flag is read from the activity's config; downloads, apk and audio always submit
            // with grid off.
            if (tabPosition == INITIAL_TAB_INDEX) {
                if (this.dataType != "downloads" && this.dataType != "apk" && this.dataType != "audio") {
                    if (isAdded && activity != null) {
                        val recentFilesAdapter = adapter
                        val activity = requireActivity()
                        recentFilesAdapter.submitItems(
                            files as ArrayList<FileItem>,
                            FileSizeFormatter.getConfig(activity).isGridView(),
                            false
                        )
                    }
                } else {
                    adapter.submitItems(files as ArrayList<FileItem>, false, false)
                }
                // The first page schedules one more delayed task 1000 ms after its items are
                // submitted.
                binding.emptyView.postDelayed(DelayedTaskRunnable(this, 3), 1000L)
            } else {
                // Only the second page is cleared before submitting, so its previous contents
                // never mix with the new list.
                adapterOthers.clearItems()
                if (this.dataType != "downloads" && this.dataType != "apk" && this.dataType != "audio") {
                    if (isAdded && activity != null) {
                        val othersAdapter = adapterOthers
                        val activity = requireActivity()
                        othersAdapter.submitItems(
                            files as ArrayList<FileItem>,
                            FileSizeFormatter.getConfig(activity).isGridView(),
                            true
                        )
                    }
                } else {
                    adapterOthers.submitItems(files as ArrayList<FileItem>, false, true)
                }
            }
            // files is non-empty in this branch, so the empty view is always passed false here.
            AppUtils.launchViewJobWithFlag(binding.emptyView, files.isEmpty())
            AppUtils.launchViewJobWithFlag(binding.progress, false)
        } else {
            if (::menuBinding.isInitialized) {
                menuBinding.menuFirst.isVisible = false
            }
            adapterOthers.clearItems()
            adapter.clearItems()
            binding.recyclerView.checkIfEmpty(true)
            binding.recyclerViewOthers.checkIfEmpty(true)
            AppUtils.launchViewJobWithFlag(binding.emptyView, files.isEmpty())
            AppUtils.launchViewJobWithFlag(binding.progress, false)
        }
    }

    /**
     * Hides the bottom bar when nothing is selected. Otherwise rename is disabled on the second
     * page outside an opened archive, and is enabled elsewhere only for one selected item; info
     * likewise needs a count of at most 1. Example: two items selected on page 0 disable both
     * rename and info.
     */
    fun updateBottomActionMenu() {
        viewModel.syncSelection()
        val selection = viewModel.getSelection()
        if (selection.isEmpty()) {
            // if no items selected -> Dismiss the Bottom Action Menu
            Logger.debug()

            if (bottomActionMode.isActive()) {
                BottomBarController.finish(bottomActionMode)
            }

            return
        } else {
            if (tabPosition == 1) {
                if (!viewModel.isArchiveOpened) {
                    bottomActionMode.getMenu().findItem(R.id.action_rename).setEnabled(false)
                } else {
                    bottomActionMode.getMenu().findItem(R.id.action_rename).setEnabled(selection.selectedCount() <= 1)
                }
            } else {
                bottomActionMode.getMenu().findItem(R.id.action_rename).setEnabled(selection.selectedCount() <= 1)
            }
            bottomActionMode.getMenu().findItem(R.id.action_info).setEnabled(selection.selectedCount() <= 1)

            // Starts the bar only when it is not already active, so repeated selection changes
            // update the menu in place rather than restarting it.
            if (!bottomActionMode.isActive()) {
                // if items selected -> Show the Bottom Action Menu
                BottomBarController.start(bottomActionMode, FragmentAction(3, this))
            }
        }
    }

    /**
     * Dismisses the overlay toolbar when nothing is selected; otherwise it sets the count title,
     * re-inflates the pick menu and sets the select-all icon. Example: with 5 files on page 0 and
     * all 5 selected, the icon becomes the unselect icon. The first page also counts as full when
     * the count equals selectableCount.
     */
    fun updateOverlayActionMode() {
        val selection = viewModel.getSelection()
        if (selection.isEmpty()) {
            // if no items selected -> Dismiss the Overlay Action Menu
            if (overlayActionMode.isActive()) {
                ToolbarController.finish(overlayActionMode)
            }

            return
        } else {
            viewModel.syncSelection()

            overlayActionMode.setTitle(selection.selectedCount().toString() + " " + getString(R.string.file_list_select_title_format))
            overlayActionMode.inflateMenu(R.menu.file_list_pick)
            val menu = overlayActionMode.getMenu()
            if (this.tabPosition == INITIAL_TAB_INDEX) {
                if (selection.selectedCount() != adapter.fileCount && selection.selectedCount() != adapter.selectableCount) {
                    menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_select_all_menu)
                } else {
                    menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_unselect_menu)
                }
            } else if (selection.selectedCount() == adapterOthers.fileCount) {
                menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_unselect_menu)
            } else {
                menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_select_all_menu)
            }

            // Share is shown on the second page only inside an opened archive; runCatching covers
            // a menu that lacks the share item.
            runCatching {
                val menu2 = overlayActionMode.getMenu()
                if (this.tabPosition == 1) {
                    menu2.findItem(R.id.action_share).setVisible(viewModel.isArchiveOpened)
                }
            }

            // On first activation the app bar is expanded and synced to the first page's
            // RecyclerView before the overlay starts.
            if (!overlayActionMode.isActive()) {
                // if items selected -> Show the Overlay Action Menu
                binding.appBarLayout.setExpanded(true)
                binding.appBarLayout.syncWith(RecyclerScrollSync(binding.recyclerView.getRecyclerView()))
                ToolbarController.start(overlayActionMode, FragmentAction(5, this))
            }
        }
    }

    /**
     * Clears isDeleting first, so back presses work again even if posting the UI update fails;
     * such a failure is recorded to Crashlytics instead of being thrown.
     */
    override fun onDeleteFinished(deletedFiles: MutableList<Any?>) {
        isDeleting = false
        runCatching {
            activity?.runOnUiThread(DeleteFilesRunnable(this, deletedFiles))
        }.exceptionOrNull()?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * Folders and zips (per isFolderOrZip) are opened in place on the second page; every other
     * item is handed to a chooser, a viewer, the media player or a view intent, according to
     * isFile and the MIME prefix.
     */
    fun openFile(file: FileItem, isFile: Boolean) {
        viewModel.syncSelection()
        Log.e("ContentValues", "openFile: 1null")

        if (FileItemUtils.isFolderOrZip(file)) {
            viewModel.isArchiveOpened = true
            val sharedFilesList = allFiles

            // currentFiles briefly points at allFiles, but filter and distinctBy then build new
            // lists, so allFiles itself is never changed here.
            currentFiles = sharedFilesList
            Logger.debug()

            // Keeps entries whose getParentName equals the opened item's name, then drops repeated
            // paths, before both the view model and page two receive the result.
            currentFiles =
                currentFiles.filter { f -> AppUtilsKt.getParentName(File(f.path)) == file.name } as ArrayList<FileItem>

            Logger.debug()
            currentFiles = currentFiles.distinctBy { it.path } as ArrayList<FileItem>

            viewModel.setCurrentFiles(currentFiles)
            updateFileList(1, currentFiles)
            return
        }
        // When isFile is true, the path goes straight to the app chooser and the MIME dispatch
        // below is skipped.
        if (isFile) {
            Logger.debug()
            FileUtils.openFileWithChooser(this, requireContext(), file.path)
        } else {
            Logger.debug()
            val filePath = file.path
            val mimeType = FileItemUtils.getMimeType(File(filePath))

            // Images go to ImageViewerActivity, with the sibling list attached by attachImageList.
            if (mimeType.startsWith("image", ignoreCase = false)) {
                val imageViewerIntent = Intent(this.requireContext(), ImageViewerActivity::class.java)
                attachImageList(imageViewerIntent, filePath, mimeType)
                AppUtilsKt.startActivitySafely(this, imageViewerIntent)
            } else if (mimeType.startsWith("audio", ignoreCase = false)) {
                // Audio types that isAudioSupported rejects do nothing. On the first page the
                // playlist holds audio and video files; on the second page it holds audio files
                // only. Example: page 0 items s1.mp3, v1.mp4, d.pdf, s2.mp3 with s2.mp3 clicked
                // give [s1.mp3, v1.mp4, s2.mp3] and position 2.
                if (FileTypeChecker.isAudioSupported(mimeType)) {
                    if (this.tabPosition == INITIAL_TAB_INDEX) {
                        val selectedFilesList = ArrayList<String>()
                        val fileItems = adapter.items2.filterIsInstance<FileItem>()
                        for (i in 0..<fileItems.size) {
                            val item = fileItems[i]
                            val itemPath = item.path
                            val itemMimeType = item.mimeType
                            if (itemMimeType.startsWith("audio", ignoreCase = false) ||
                                itemMimeType.startsWith("video", ignoreCase = false) ||
                                itemPath == filePath
                            ) {
                                // Add the file path to the list
                                selectedFilesList.add(itemPath)
                            }
                        }

                        val position = selectedFilesList.indexOf(filePath)
                        if (position == -1) return

                        // The player reads this shared holder, so it is written before openPlayer
                        // is called; a null context skips the launch but leaves the holder set.
                        SelectionHolder.selectedPaths = selectedFilesList
                        context?.let { MediaLauncher.openPlayer(position, it) }

                    } else {

                        val selectedFilesList = ArrayList<String>()
                        val adapterCount = adapterOthers.size()
                        for (i in 0..<adapterCount) {
                            val item = adapterOthers.getItem(i) as FileItem
                            val itemPath = item.path
                            val itemMimeType = item.mimeType
                            if (itemMimeType.startsWith("audio", ignoreCase = false) || itemPath == filePath) {
                                // Add the file path to the list
                                selectedFilesList.add(itemPath)
                            }
                        }

                        // Get the index of the clicked file
                        val position = selectedFilesList.indexOf(filePath)
                        if (position == -1) return
                        SelectionHolder.selectedPaths = selectedFilesList
                        context?.let { MediaLauncher.openPlayer(position, it) }

                    }
                }
            } else if (mimeType.startsWith("video", ignoreCase = false)) {
                // Mirror of the audio branch: on the first page the playlist mixes video and
                // audio, on the second page it holds video only, and unsupported video types do
                // nothing.
                if (FileTypeChecker.isVideoSupported(mimeType)) {
                    if (this.tabPosition == INITIAL_TAB_INDEX) {

                        val selectedFilesList = ArrayList<String>()
                        val fileItems = adapter.items2.filterIsInstance<FileItem>()
                        for (i in 0..<fileItems.size) {
                            val item = fileItems[i]
                            val itemPath = item.path
                            val itemMimeType = item.mimeType
                            if (itemMimeType.startsWith("video", ignoreCase = false) ||
                                itemMimeType.startsWith("audio", ignoreCase = false) ||
                                itemPath == filePath
                            ) {
                                // Add the file path to the list
                                selectedFilesList.add(itemPath)
                            }
                        }

                        val position = selectedFilesList.indexOf(filePath)
                        if (position == -1) return
                        SelectionHolder.selectedPaths = selectedFilesList
                        context?.let { MediaLauncher.openPlayer(position, it) }

                    } else {

                        val selectedFilesList = ArrayList<String>()
                        val adapterCount = adapterOthers.size()
                        for (i in 0..<adapterCount) {
                            val item = adapterOthers.getItem(i) as FileItem
                            val itemPath = item.path
                            val itemMimeType = item.mimeType
                            if (itemMimeType.startsWith("video", ignoreCase = false) || itemPath == filePath) {
                                // Add the file path to the list
                                selectedFilesList.add(itemPath)
                            }
                        }

                        // Get the index of the clicked file
                        val position = selectedFilesList.indexOf(filePath)
                        if (position == -1) return
                        SelectionHolder.selectedPaths = selectedFilesList
                        context?.let { MediaLauncher.openPlayer(position, it) }

                    }
                }
            } else {
                // Any other type opens through a view intent on the file's content URI;
                // attachImageList leaves it unchanged unless the type is a supported image.
                val requireContext = requireContext()
                val fileUri = FileSizeFormatter.getFileUri(requireContext, filePath)

                val contentIntent = AppUtils.createViewIntent(fileUri, mimeType)
                attachImageList(contentIntent, filePath, mimeType)
                AppUtilsKt.startActivitySafely(this, contentIntent)
            }
        }
    }

    /**
     * Cancellation changes no state here, so isDeleting keeps whatever value it had.
     */
    override fun onOperationCancelled() {
    }

    /**
     * Marks the delete as running and shows the progress overlay, whose click listener keeps taps
     * from reaching the views behind it.
     */
    override fun onProgressStart() {
        isDeleting = true
        val root = binding.progressBarView.c
        root.visibility = View.VISIBLE
    }

    /**
     * Same flow as onDeleteFinished, but here a failure while posting to the UI thread is dropped
     * without being recorded.
     */
    override fun onDeleteCompleted(deletedFiles: MutableList<Any?>) {
        isDeleting = false
        runCatching {
            activity?.runOnUiThread(DeleteFilesRunnable(deletedFiles, this))
        }
    }

    /**
     * Hands the rename to AppUtilsKt.renameFileItem with the view model and a FragmentCallback; it
     * does nothing while detached, and any exception is swallowed.
     */
    override fun onRename(file: FileItem, newName: String) {
        runCatching {
            val activity = activity
            if (activity != null) {
                AppUtilsKt.renameFileItem(
                    activity,
                    file,
                    newName,
                    viewModel,
                    FragmentCallback(this, 2)
                )
            }
        }
    }

    /**
     * Depends on onCreateView having set binding, and casts the host to app.dispatch.BaseActivity,
     * which throws for any other host. dataType must be read before setupFirstGrid and
     * setupSecondGrid, and both adapters must exist before them, which is the order used here.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val baseActivity = requireActivity() as app.dispatch.BaseActivity
        baseActivity.setSupportActionBar(binding.toolbar)
        this.overlayActionMode = ToolbarController(binding.overlayToolbar)
        this.bottomActionMode = BottomBarController(null, binding.bottomBarLayout, binding.bottomToolbar)
        // Phones and landscape tablets get the swipe-refresh indicator re-targeted with scaling
        // on; portrait tablets keep the default.
        if (!AppUtilsKt.isTablet(baseActivity) || !AppUtilsKt.isPortrait(baseActivity)) {
            val swipeRefreshLayout = binding.swipeRefreshLayout
            swipeRefreshLayout.setProgressViewEndTarget(true, swipeRefreshLayout.progressViewEndOffset)
        }
        binding.appBarLayout.setOverlayToolbar(binding.overlayToolbar)

        (baseActivity as? StorageDataActivity)?.let {
            // Progress is collected on the IO dispatcher only when the host is a
            // StorageDataActivity.
            AppUtilsKt.launchInScope(
                com.bumptech.glide.c_2.t(it),
                DispatcherProvider.io,
                ProgressCollector(this, null),
                2
            )
        }

        binding.swipeRefreshLayout.setOnRefreshListener(h_2(14, this))

        // A missing extra becomes the string "null", which matches no type, so it falls into the
        // else title and gets every "not downloads/apk/audio" behaviour.
        this.dataType = args.intent.getStringExtra("DataType").toString()

        this.adapter = RecentFilesAdapter(
            this,
            binding.recyclerView.getRecyclerView(),
            baseActivity
        )
        this.adapterOthers = RecentFilesAdapter(
            this,
            binding.recyclerViewOthers.getRecyclerView(),
            baseActivity
        )

        setupFirstGrid()

        setupSecondGrid()

        // Hide the tabs for downloads and apk
        if (this.dataType == "downloads" || this.dataType == "apk") {
            binding.tabsHolder.setVisibility(View.GONE)
        }
        // Setup ToolBar titles according to the data type
        when (this.dataType) {
            "images" -> binding.toolbar.setTitle(getString(R.string._images))
            "videos" -> binding.toolbar.setTitle(getString(R.string._videos))
            "audio" -> binding.toolbar.setTitle(getString(R.string._audios))
            "documents" -> binding.toolbar.setTitle(getString(R.string._documents))
            "downloads" -> binding.toolbar.setTitle(getString(R.string._downloads))
            else -> binding.toolbar.setTitle(getString(R.string._apk))
        }

        // If source is not assigned assign the Default Directory
        if (!viewModel.hasSource()) {
            val defaultSource = AppUtils.unwrapValue(AppPreferences.defaultDirectory) as String
            viewModel.setSource(defaultSource)
        }

        val lifecycleOwner = viewLifecycleOwner

        // Both list streams and the selection stream are tied to the view's lifecycle, so the
        // observers stop when the view is destroyed; each observer is told apart by its second
        // argument.
        viewModel.filesLiveData.observe(lifecycleOwner, StorageDataListObserver(this, 0))
        viewModel.othersLiveData.observe(lifecycleOwner, StorageDataListObserver(this, 1))
        viewModel.selectionLiveData.observe(
            lifecycleOwner,
            StorageDataListObserver(this, 2)
        )
        // Launched in the fragment's own scope rather than the activity's, unlike the other
        // loaders in this class.
        AppUtilsKt.launchCoroutineJob(
            com.bumptech.glide.c_2.t(this),
            DispatcherProvider.io,
            0, SelectedFilesLoader(this, null),
            2
        )

        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(19, this))
        // Giving the progress overlays click listeners makes them clickable, so taps on them are
        // consumed instead of reaching the list underneath.
        binding.progressBarView.c.setOnClickListener(NavigationClickListener(11))
        binding.constraintProgressHome.setOnClickListener(NavigationClickListener(12))
        // If data type is not downloads or apk enable the swipe gesture
        if (this.dataType != "downloads" && this.dataType != "apk") {
            binding.viewPager.isUserIntercept(true)

            binding.viewPager.addOnPageChangeListener(PageChangeListener(2, this))

            BindingHelper.setOnTabSelected(binding.tabsHolder, FragmentCallback(this, 0))
        } else {
            binding.viewPager.isUserIntercept(false)
        }

        binding.bottomToolbarCopyMove.setVisibility(View.GONE)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    /**
     * All three items start hidden; updateFileList reveals them once files exist. The list/grid
     * item's icon is chosen from the stored grid setting, and for downloads, apk and audio the
     * item stays hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_data_storage_toolbar, menu)
        val menuOption = menu.findItem(R.id.idMoreOptions)
        val menuList = menu.findItem(R.id.idListView)
        val menuSearch = menu.findItem(R.id.idSearchDataFrag)

        // Set the menu item references
        menuBinding = ToolbarMenuItems(menuOption, menuList, menuSearch)

        menuSearch.isVisible = false
        menuBinding.menuFirst.isVisible = false

        menuBinding.menuSecond.isVisible = false
        Logger.debug()

        if (this.dataType != "downloads" && this.dataType != "apk" && this.dataType != "audio") {

            // Update the icon based on the current view type
            val requireContext = requireContext()
            if (FileSizeFormatter.getConfig(requireContext).isGridView()) {
                menuBinding.menuSecond.setIcon(
                    ContextCompat.getDrawable(
                        this.requireContext(),
                        R.drawable.ic_icon_listview
                    )
                )
            } else {
                menuBinding.menuSecond.setIcon(
                    ContextCompat.getDrawable(
                        this.requireContext(),
                        R.drawable.ic_icon_gridview
                    )
                )
            }
        } else {
            menuBinding.menuSecond.isVisible = false
        }
    }

    /**
     * Binds views by hand: each required view is looked up in turn, and id or innerId records the
     * one being checked. Example: if the toolbar is missing, innerId is R.id.toolbar and the
     * thrown message names that resource, such as "package:id/toolbar".
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_storage_data, container, false)
            ?: throw NullPointerException("rootView")
        val root = rootView as FrameLayout
        var id = R.id.idConstraintProgressHome
        val idConstraintProgressHome =
            ViewHelpers.findChildViewById(R.id.idConstraintProgressHome, root) as ConstraintLayout?
        if (idConstraintProgressHome != null) {
            id = R.id.idDeleteProgressBar
            val idDeleteProgressBar = ViewHelpers.findChildViewById(R.id.idDeleteProgressBar, root)
            if (idDeleteProgressBar != null) {
                val progressBarView = g_2.a(idDeleteProgressBar)
                id = R.id.persistentBarLayoutFragStorage
                val persistentBarLayoutFragStorage =
                    ViewHelpers.findChildViewById(R.id.persistentBarLayoutFragStorage, root) as FrameLayout?
                if (persistentBarLayoutFragStorage != null) {
                    id = R.id.progressHome
                    // progressHome is only checked for presence; the ListBinding takes its
                    // progress view from contentBinding instead.
                    if ((ViewHelpers.findChildViewById(R.id.progressHome, root) as ProgressBar?) != null) {
                        val contentBinding = ContentBinding.bind(root)
                        val bottomBarBinding = BottomBarBinding.bindBottomBar(root)
                        var innerId = R.id.appBarLayout
                        val appBarLayout =
                            ViewHelpers.findChildViewById(R.id.appBarLayout, root) as CoordinatorAppBarLayout?
                        if (appBarLayout != null) {
                            innerId = R.id.main_tabs_holder_home_frag
                            val mainTabsHolder =
                                ViewHelpers.findChildViewById(R.id.main_tabs_holder_home_frag, root) as TabLayout?
                            if (mainTabsHolder != null) {
                                innerId = R.id.overlayToolbar
                                val overlayToolbar =
                                    ViewHelpers.findChildViewById(R.id.overlayToolbar, root) as OverlayToolbar?
                                if (overlayToolbar != null) {
                                    innerId = R.id.toolbar
                                    val toolbar =
                                        ViewHelpers.findChildViewById(R.id.toolbar, root) as CrossfadeSubtitleToolbar?
                                    if (toolbar != null) {
                                        val bottomBarCustomBinding = BottomBarBinding.bindCustomBar(root)
                                        this.binding = ListBinding(
                                            root,
                                            contentBinding.contentLayout,
                                            persistentBarLayoutFragStorage,
                                            contentBinding.progress,
                                            contentBinding.errorText,
                                            contentBinding.emptyView,
                                            contentBinding.swipeRefreshLayout,
                                            contentBinding.recyclerView,
                                            mainTabsHolder,
                                            bottomBarBinding.bottomBarLayout,
                                            bottomBarBinding.bottomToolbar,
                                            appBarLayout,
                                            toolbar,
                                            overlayToolbar,
                                            contentBinding.viewPagerID,
                                            contentBinding.recyclerViewOthers,
                                            progressBarView,
                                            idConstraintProgressHome,
                                            bottomBarCustomBinding.bottomToolbar
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                        val missingId =
                            "Missing required view with ID: ".plus(root.getResources().getResourceName(innerId))
                        throw NullPointerException(missingId)
                    }
                }
            }
        }

        val missingId = "Missing required view with ID: ".plus(root.getResources().getResourceName(id))
        throw NullPointerException(missingId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending handler, if one was stored, when the fragment is destroyed.
        cancellable?.cancel()
    }

    /**
     * Search and more-options do nothing until optionsEnabled is true, yet still return true so
     * the tap is consumed. The list/grid item flips the stored grid setting, swaps its icon, shows
     * the progress overlay, sets listViewSwitching and posts two tasks at 100 ms and 2000 ms.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.idSearchDataFrag) {
            if (activity != null && isAdded && this.optionsEnabled) {
                val intent = Intent(requireActivity(), SearchActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                AppUtilsKt.startActivitySafely(this, intent)
            }
            return true
        } else if (item.getItemId() == R.id.idMoreOptions) {
            // Casts the host to StorageDataActivity, which throws for any other activity type.
            if (activity != null && this.optionsEnabled) {
                (activity as StorageDataActivity)
                    .showMenuBottomSheet(activity as StorageDataActivity)
            }
            return true
        } else if (item.getItemId() == R.id.idListView) {
            if (this.listViewSwitching || activity == null) {
                return true
            }

            binding.constraintProgressHome.setVisibility(View.VISIBLE)
            val requireContext = requireContext()
            if (FileSizeFormatter.getConfig(requireContext).isGridView()) {
                val requireContext2 = requireContext()
                FileSizeFormatter.getConfig(requireContext2).setGridView(false)
                binding.toolbar.getMenu().findItem(R.id.idListView)
                    .setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_gridview))
            } else {
                val requireContext2 = requireContext()
                FileSizeFormatter.getConfig(requireContext2).setGridView(true)
                binding.toolbar.getMenu().findItem(R.id.idListView)
                    .setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_listview))
            }

            // Prevent rapid clicks by setting the flag to true
            listViewSwitching = true
            runCatching {
                binding.toolbar.postDelayed(DelayedTaskRunnable(this, 0), 100L)
                binding.toolbar.postDelayed(DelayedTaskRunnable(this, 1), 2000L)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Forwards progress to the UI thread through ProgressUpdateTask; updates are dropped while the
     * fragment is detached.
     */
    override fun onProgressUpdate(progress: Int) {
        val activity = activity
        if (activity != null) {
            activity.runOnUiThread(ProgressUpdateTask(progress, 10, this))
        }
    }

    companion object {
        /** The marker the no-op NavigationClickListener reads; always 0. */
        const val initFlag = 0

        /**
         * Index of the first page; the value for which tabPosition routes to adapter rather than
         * adapterOthers.
         */
        const val INITIAL_TAB_INDEX = 0

        /**
         * Marks every item in energy as selected through the static setSelected, pushes the change
         * to the view model and empties pendingItems; markFileUnselected is the same with false.
         */
        @JvmStatic
        fun markFileSelected(
            folder: StorageDataFragment,
            energy: FileItemList
        ) {
            folder.viewModel
            StorageDocsViewModel.setSelected(energy, true)
            folder.viewModel.updateSelection(energy, false)
            folder.pendingItems.clear()
        }

        @JvmStatic
        fun markFileUnselected(
            folder: StorageDataFragment,
            energy: FileItemList
        ) {
            folder.viewModel
            StorageDocsViewModel.setSelected(energy, false)
            folder.viewModel.updateSelection(energy, false)
            folder.pendingItems.clear()
        }

        /**
         * Reads the hidden-files preference, whose unwrapped value must be a Boolean or the cast
         * throws, then filters files on the IO dispatcher with FilterVisibleFilesTask. Nothing
         * runs when the host is not a StorageDataActivity.
         */
        @JvmStatic
        fun loadFilesAsync(
            folder: StorageDataFragment,
            files: ArrayList<Any?>,
            isOthersTab: Boolean
        ) {

            val source = AppPreferences.defaultDirectory
            val showHiddenFiles = AppUtils.unwrapValue(AppPreferences.showHiddenFiles) as Boolean

            val activity = folder.activity
            val baseActivity = (activity as? StorageDataActivity) ?: return
            AppUtilsKt.launchInScope(
                com.bumptech.glide.c_2.t(baseActivity),
                DispatcherProvider.io,
                FilterVisibleFilesTask(files, showHiddenFiles, folder, isOthersTab, null),
                2
            )
        }

        /**
         * Appends files[index] to allFiles, preceded by a DateHeaderItem when it starts a new
         * group. Must be called with ascending indexes so headers precede their files; only
         * adjacent items are compared, so date-sorted input gives one header per group. Example:
         * three files whose first two format alike give header, f0, f1, header, f2.
         */
        @JvmStatic
        fun addFileWithDateHeader(
            folder: StorageDataFragment,
            allFiles: ArrayList<Any?>,
            files: ArrayList<Any?>,
            index: Int
        ) {
            // Index 0 always gets a header; a later item skips it only when its timestamp,
            // formatted with FileUtils.dateFormat, equals the previous item's.
            if (index > 0) {
                val currentDateFile = (files[index] as FileItem).modifyDate
                val currentMonth = FileUtils.formatTimestamp(
                    currentDateFile,
                    FileUtils.dateFormat
                )
                val previousMonth = FileUtils.formatTimestamp(
                    (files[index - 1] as FileItem).modifyDate,
                    FileUtils.dateFormat
                )
                if (currentMonth == previousMonth) {
                    allFiles.add(files[index])
                    return
                }
            }
            val dayOfYear = FileSizeFormatter.dayOfYear(
                (files[index] as FileItem).modifyDate)
            val dayOfYearToday = FileSizeFormatter.dayOfYear(System.currentTimeMillis())
            val calendar = Calendar.getInstance()
            val yearToday = calendar.get(Calendar.YEAR)
            calendar.timeInMillis = (files[index] as FileItem).modifyDate
            val year = calendar.get(Calendar.YEAR)

            // The header reads "today" when the day from dayOfYear and the year for the file match
            // those for the current time. Any other day uses formatDate of the file's modifyDate.
            if (dayOfYear == dayOfYearToday && year == yearToday) {
                allFiles.add(DateHeaderItem(folder.getString(R.string.today)))
            } else {
                allFiles.add(
                    DateHeaderItem(
                        FileSizeFormatter.formatDate((files[index] as FileItem).modifyDate)
                    )
                )
            }

            allFiles.add(files[index])
        }
    }
}
