/*
 * Shows one cleaner category, chosen by the "DataType" intent extra, as a list or grid, and lets
 * the user select, open, delete or uninstall its items. The categories are images, videos, APK
 * files, duplicate photos, duplicate files, large files, screenshots, installed apps and photo
 * optimization. onCreateView builds the view binding, and onActivityCreated then reads dataType.
 * That step sets up the toolbar, layout manager and adapter, and either loads through the
 * fragment's own FileListViewModel or observes a list on the application-wide CleanerViewModel.
 * Selection goes through the view model, and updateSelectionMode drives the overlay toolbar.
 * Delete callbacks set the loading flag and prune the shared lists.
 */
package app.cleaner.items

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.h_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.g_2
import androidx.fragment.app.viewModels
import androidx.fragment.app.x1_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings
import app.cleanable.FileSelectionListener
import app.cleanable.RecentFilesAdapter
import args.IntentArgsLazy
import bindings.IncludedLayoutBinding
import app.cleaner.CleanerViewModel
import app.files2.FileActionListener
import app.files2.FileItem
import app.files2.FileItemList
import app.files2.FileTypeChecker as MediaTypes
import files.MimeTypeUtils
import app.actions.ActionHandler
import java.io.File
import kotlinx.android.synthetic.main.fragment_cleaner_items_layout.recyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cleaner.ui2.FragmentItemTypeProvider
import app.cleaner.ui.NavigationClickListener
import logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorScrollingFrameLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar
import observers.EmptyViewObserver
import observers.ItemNotifier
import app.player.MediaPlayerLauncher
import app.player.PlaylistHolder
import app.refs.MediaItemRef
import app.settings.AppPreferences
import app.util.ProgressUpdateTask
import app.ui.bars.RecyclerScrollSync
import app.ui.bars.ToolbarController
import utils.StorageUtil
import app.ext.AppUtils.createViewIntent
import utils.getPreference
import utils.navigateBack
import utils.setVisible
import app.ext.AppUtils.startActivitySafely
import app.cleanup.AppState
import viewmodels.FileListViewModel
import viewmodels.ViewModelFactory

/**
 * The LiveData values read here are cast to ArrayList<FileItem> without a type check, which is why
 * unchecked-cast warnings are suppressed for the whole class.
 */
@Suppress("UNCHECKED_CAST")
class CleanerItemsFragment : Fragment(), FileSelectionListener, FileActionListener {

    /**
     * Released in onDestroy when set; nothing in this class assigns it, so it stays null unless
     * outside code sets it.
     */
    @JvmField
    var disposable: ActionHandler? = null

    /**
     * Resolved lazily on first access; onActivityCreated reads the "DataType" extra through it, so
     * the intent must be available by then.
     */
    private val args: IntentHolder by IntentArgsLazy(IntentHolder::class, x1_2(2, this))

    /**
     * Assigned only at the end of onCreateView once every required view is found; any access
     * before that throws an uninitialized-property exception.
     */
    lateinit var binding: CleanerListBinding
    /**
     * Wraps the select-all item found when the options menu is created; unset until
     * onCreateOptionsMenu runs.
     */
    lateinit var menuBinding: MenuBinding
    /**
     * Created in onActivityCreated; showItems, addImageExtras, selectAll and the file-open path
     * all read its items, so they must not run before that.
     */
    lateinit var adapter: RecentFilesAdapter
    /**
     * Built around the overlay toolbar in onActivityCreated; updateSelectionMode starts, retitles
     * and finishes it.
     */
    lateinit var overlayActionMode: ToolbarController
    /**
     * Taken from the FileManagerApp application object, not from this fragment, so the lists it
     * holds outlive this screen. removeDeletedFiles writes back into them.
     */
    @JvmField
    var itemsViewModel: CleanerViewModel? = null
    /**
     * Three columns for the media and duplicate screens, one column for every other data type.
     */
    var gridLayoutManager: GridLayoutManager? = null
    /**
     * True from onProgressStarted until onFilesDeleted or onDeleteFinished; while it is true,
     * handleBackPress swallows the back press.
     */
    @JvmField
    var loading: Boolean = false

    @JvmField
    val pendingItems: ArrayList<FileItem> = ArrayList<FileItem>()

    /**
     * Scoped to this fragment and built by ViewModelFactory; it holds the loaded items, the
     * selection, the sort order and the saved scroll state.
     */
    private val viewModel: FileListViewModel by viewModels { ViewModelFactory }

    /** This screen's own list view model, as the Java listeners and observers reach it. */
    val cleanerViewModel: FileListViewModel
        get() = viewModel

    /**
     * Empty until onActivityCreated copies the extra. Every branch in this class compares it
     * against fixed strings, so a value that matches none of them gets the defaults: a one-column
     * list, no scan and the plain adapter mode.
     */
    @JvmField
    var dataType: String = ""

    /** [dataType] under the getter name the toolbar's Java steps call. */
    fun getDataType(): String = dataType

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created. uninstallApp launches through it.
     */
    val deleteLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), h_2(1, this))

    fun clearSelection() {
        viewModel.clearSelection()
    }

    /**
     * The job runs on the IO dispatcher in the activity's lifecycleScope, not the fragment's, so
     * it is tied to the activity's lifecycle. If the host is not a CleanerItemsActivity, nothing
     * is loaded at all.
     */
    fun loadItems() {
        LoggerHolder.debug()
        val cleanerActivity = activity as? CleanerItemsActivity
        if (cleanerActivity != null) {
            cleanerActivity.lifecycleScope.launch(Dispatchers.IO) {
                viewModel.loadFiles(dataType)
            }
        }
    }

    /**
     * Builds the swipe list for the image viewer and stores it in AppState.imagePaths. For
     * example, with adapter items [header, a.jpg, b.mp4, c.png] and path c.png, the list is
     * [a.jpg, c.png] and the start index is 1. A mime type that isMediaTypes.isImage rejects
     * returns before anything changes.
     */
    fun addImageExtras(intent: Intent, path: String, mimeType: String) {
        if (!MediaTypes.isImage(mimeType)) return
        val selectedFullImageList = ArrayList<String>()

        // The adapter also holds header rows; only files are candidates
        val selectedFullImageList2 = adapter.items.filterIsInstance<FileItem>()
        for (index in 0 until selectedFullImageList2.size) {
            val selected = selectedFullImageList2[index]
            val originalPath = selected.path
            // The mime check is case-sensitive. The clicked path is added even when its own mime
            // type lacks "image", so it is found whenever it is among the adapter's items.
            if (selected.mimeType.contains("image", false) || originalPath == path) {
                selectedFullImageList.add(originalPath)
            }
        }
        // index of the selected image
        val index = selectedFullImageList.indexOf(path)
        // The clicked file is not among the adapter's items, so the intent is left without viewer
        // extras.
        if (index == -1) {
            return
        }
        AppState.imagePaths = selectedFullImageList
        // Photo Optimization turns deletion off and leaves allowEdit as it was; every other type
        // turns deletion on and editing off.
        if (dataType == "Photo Optimization") {
            AppState.allowDelete = false
        } else {
            AppState.allowDelete = true
            AppState.allowEdit = false
        }

        // The trailing arguments differ for Screenshots and the two duplicate screens; any other
        // data type uses the three-argument form.
        when (dataType) {
            "Screenshots" -> ImageViewerActivity.addViewerExtras(intent, index, 1, 1)
            "Delete Duplicates" -> ImageViewerActivity.addViewerExtras(intent, index, 3, 1)
            "Duplicate photos" -> ImageViewerActivity.addViewerExtras(intent, index, 1, 0)
            else -> ImageViewerActivity.addViewerExtras(intent, index, 1)
        }
    }

    /**
     * Returns true when the press was consumed. The order matters: a running delete blocks back
     * first, then an active selection is cleared, and only with neither does the fragment navigate
     * back and return false.
     */
    fun handleBackPress(): Boolean {
        if (loading) {
            return true
        }
        if (viewModel.selectedFiles().size > 0) {
            clearSelection()
            return true
        }
        if (isAdded && activity != null) {
            navigateBack()
        }
        return false
    }

    /**
     * Prunes the deleted files from the CleanerViewModel lists that belong to dataType and hands
     * each pruned list back through n. removeAll relies on FileItem equality, and it edits the
     * list object the LiveData currently holds. Nothing is touched when the fragment is detached.
     */
    fun removeDeletedFiles(current: ArrayList<Int>, filesToRemove: List<FileItem>) {
        current.sortDescending()

        // Only touch the shared lists while the fragment is attached
        if (isAdded && activity != null) {
            when (dataType) {
                "Videos" -> {
                    val currentList = ArrayList<FileItem>()
                    val list = itemsViewModel?.videos?.value as ArrayList<FileItem>?
                    if (list != null) {
                        currentList.clear()
                        list.removeAll(filesToRemove)
                        itemsViewModel?.videos?.n(list)
                    }
                    val largeList = itemsViewModel?.largeFiles?.value as ArrayList<FileItem>?
                    if (largeList != null) {
                        largeList.removeAll(filesToRemove)
                        itemsViewModel?.largeFiles?.n(largeList)
                    }
                }

                "apk" -> {
                    val list = itemsViewModel?.apkFiles?.value as ArrayList<FileItem>?
                    if (list != null) {
                        list.removeAll(filesToRemove)
                        itemsViewModel?.apkFiles?.n(list)
                    }
                    val largeList = itemsViewModel?.largeFiles?.value as ArrayList<FileItem>?
                    if (largeList != null) {
                        largeList.removeAll(filesToRemove)
                        itemsViewModel?.largeFiles?.n(largeList)
                    }
                }

                "Duplicate photos" -> {
                    val currentList = ArrayList<FileItem>()
                    val itemList = itemsViewModel?.duplicatePhotos?.value as ArrayList<FileItem>?
                    if (itemList != null) {
                        currentList.clear()
                        itemList.removeAll(filesToRemove)

                        // Keep only groups that still hold more than one similar photo
                        val newItems = itemList
                            .filter { it.imgDetailsMap != null }
                            .groupBy { it.imgDetailsMap }
                            .values
                            .filter { it.size > 1 }
                            .flatten()
                        newItems.isEmpty()
                        itemsViewModel?.duplicatePhotos?.n(newItems)
                        // photoSummary is always published as the pair (duplicate photos,
                        // screenshots); the Screenshots branch keeps that order.
                        itemsViewModel?.photoSummary?.n(
                            Pair(newItems, itemsViewModel?.screenshots?.value as ArrayList<FileItem>?)
                        )
                    }
                }

                "Delete Duplicates" -> {
                    val currentList = ArrayList<FileItem>()
                    val itemList = itemsViewModel?.duplicateFiles?.value as ArrayList<FileItem>?
                    if (itemList != null) {
                        currentList.clear()
                        itemList.removeAll(filesToRemove)

                        // Keep only groups that still hold more than one identical file
                        val newItems = itemList
                            .filter { it.checksum != null }
                            .groupBy { it.checksum }
                            .values
                            .filter { it.size > 1 }
                            .flatten()
                        itemsViewModel?.duplicateFiles?.n(newItems)
                    }
                }

                "Big Files" -> {
                    val largeList = itemsViewModel?.largeFiles?.value as ArrayList<FileItem>?
                    if (largeList != null) {
                        largeList.removeAll(filesToRemove)
                        itemsViewModel?.largeFiles?.n(largeList)
                    }
                    val videoList = itemsViewModel?.videos?.value as ArrayList<FileItem>?
                    if (videoList != null) {
                        val remainingVideos = videoList.toList().filter { !filesToRemove.contains(it) }
                        itemsViewModel?.videos?.n(ArrayList(remainingVideos))
                    }
                    val apkList = itemsViewModel?.apkFiles?.value as ArrayList<FileItem>?
                    if (apkList != null) {
                        val remainingApks = apkList.toList().filter { !filesToRemove.contains(it) }
                        itemsViewModel?.apkFiles?.n(ArrayList(remainingApks))
                    }
                }

                "Screenshots" -> {
                    filesToRemove.size
                    LoggerHolder.debug()
                    val currentList = ArrayList<FileItem>()
                    val itemList = itemsViewModel?.screenshots?.value as ArrayList<FileItem>?
                    if (itemList != null) {
                        currentList.clear()
                        itemList.removeAll(filesToRemove)
                        itemsViewModel?.screenshots?.n(itemList)
                        itemsViewModel?.photoSummary?.n(
                            Pair(itemsViewModel?.duplicatePhotos?.value as ArrayList<FileItem>?, itemList)
                        )
                    }
                }
            }
        }
    }

    /**
     * On the duplicate screens the keep-best-shots checkbox is unticked first, so it no longer
     * shows as checked once everything is selected.
     */
    fun selectAll() {
        if (dataType == "Duplicate photos" || dataType == "Delete Duplicates") {
            (binding.keepBestShotsLayout.primaryView as CheckBox).isChecked = false
        }
        adapter.selectAll()
    }

    /**
     * Launches the system uninstall screen for the item's package. EXTRA_RETURN_RESULT asks for
     * the outcome to come back to the deleteLauncher callback.
     */
    fun uninstallApp(app: FileItem) {
        val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE)
        intent.data = Uri.parse("package:" + app.appPackage)
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
        deleteLauncher.launch(intent)
    }

    /**
     * Does nothing while detached. A non-empty list picks an adapter mode by dataType; an empty
     * one clears the adapter and shows the empty text.
     */
    fun showItems(files: List<FileItem>) {
        LoggerHolder.debug()
        if (activity != null && isAdded) {
            // An empty result hides the clean button and the best-shots header, so nothing can be
            // cleaned on an empty screen.
            if (files.isEmpty()) {
                binding.recyclerView.getMEmptyView()?.setText(getString(R.string.file_list_empty))
                binding.cleanButton.visibility = View.GONE
                (binding.keepBestShotsLayout.secondaryView as ConstraintLayout).visibility = View.GONE
            } else {
                binding.recyclerView.getMEmptyView()?.setText(getString(R.string.file_list_loading))
            }

            if (files.isNotEmpty()) {
                // The plain list types, such as Big Files, use setItems with (false, false), while
                // Apps Files and apk use (false, true). Images, Videos and Screenshots fall
                // through to the final branch with (true, false).
                if (dataType != "Screenshots" && dataType != "Duplicate photos" &&
                    dataType != "Delete Duplicates" && dataType != "Photo Optimization" &&
                    dataType != "Images" && dataType != "Videos"
                ) {
                    if (dataType != "Apps Files" && dataType != "apk") {
                        adapter.setItems(files as ArrayList<FileItem>, requireContext(), false, false)
                    } else {
                        adapter.setItems(files as ArrayList<FileItem>, requireContext(), false, true)
                    }
                } else if (dataType == "Photo Optimization") {
                    // Photo Optimization bypasses setItems: it sets the adapter fields directly,
                    // with grid on and the photo-optimization flag on, then prepares and redraws
                    // the items.
                    val context = requireContext()
                    adapter.items = files as ArrayList<Any>
                    adapter.context = context
                    adapter.isGrid = true
                    adapter.isAppList = false
                    adapter.isPhotoOptimization = true
                    adapter.prepareItems()
                    adapter.notifyDataSetChanged()
                } else if (dataType == "Duplicate photos") {
                    println("Check Selection time-->1")
                    adapter.setItems(files as ArrayList<FileItem>, requireContext(), true, false)
                    // The duplicate screens schedule a FileActionRunnable 500 ms after the items
                    // are set, on the recycler view's queue. The Duplicate photos one carries mode
                    // 2 and the Delete Duplicates one the default.
                    binding.recyclerView.postDelayed(FileActionRunnable(files, this, 2), 500L)
                } else if (dataType == "Delete Duplicates") {
                    adapter.setItems(files as ArrayList<FileItem>, requireContext(), true, false)
                    binding.recyclerView.postDelayed(FileActionRunnable(files, this), 500L)
                } else {
                    adapter.setItems(files as ArrayList<FileItem>, requireContext(), true, false)
                }

                // Restore the previous scroll position
                val listState = viewModel.savedListState()
                if (listState != null) {
                    val layoutManager = recyclerView.getRecyclerView().layoutManager
                    layoutManager!!.onRestoreInstanceState(listState)
                }
                binding.progressBar.setVisible(false)
            } else {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                binding.recyclerView.checkIfEmpty(true)
                binding.progressBar.setVisible(false)
            }
        }
    }

    /**
     * Keeps the overlay toolbar in step with the view model's selection: it finishes the overlay
     * when nothing is selected, and otherwise sets the title, the menu and the select-all item.
     */
    fun updateSelectionMode() {
        val selection = viewModel.selectedFiles()

        // Exit selection mode if no items remain
        if (selection.isEmpty()) {
            if (overlayActionMode.isActive()) {
                overlayActionMode.finish()
            }
            return
        }
        viewModel.refreshSelection()

        // The title is the count followed by the format string's text, for example "3 " and then
        // that text.
        overlayActionMode.setTitle("${selection.size} ${getString(R.string.file_list_select_title_format)}")
        overlayActionMode.setMenu(R.menu.cleaner_selection_menu)

        val menu = overlayActionMode.getMenu()

        selection.size
        adapter.countItems()
        LoggerHolder.debug()

        if (dataType == "Apps Files" && dataType == "Photo Optimization") {
            menu.findItem(R.id.action_select_all_cleaner).setVisible(false)
        } else {
            // Select-all is hidden on Photo Optimization and both duplicate screens and shown for
            // every other type.
            when (dataType) {
                "Photo Optimization",
                "Duplicate photos",
                "Delete Duplicates" -> {
                    menu.findItem(R.id.action_select_all_cleaner).setVisible(false)
                }

                "Apps Files" -> {
                    menu.findItem(R.id.action_select_all_cleaner).setVisible(true)
                }

                else -> {
                    menu.findItem(R.id.action_select_all_cleaner).setVisible(true)
                }
            }

            // The icon flips to "unselect" once the selection equals either the adapter's file
            // count or its selectable file count. For example, 5 selected of 5 shows unselect, and
            // 3 of 5 shows select-all.
            if (selection.size != adapter.fileCount && selection.size != adapter.selectableFileCount) {
                menu.findItem(R.id.action_select_all_cleaner).setIcon(R.drawable.ic_select_all_menu)
            } else {
                menu.findItem(R.id.action_select_all_cleaner).setIcon(R.drawable.ic_unselect_menu)
            }
        }

        // Setup overlay toolbar if not already active
        if (!overlayActionMode.isActive()) {
            binding.appBarLayout.setExpanded(true)

            // Make OverlayToolbar scroll away with the content
            binding.appBarLayout.setScrollingView(RecyclerScrollSync(binding.recyclerView.getRecyclerView()))

            overlayActionMode.start(FragmentAction(0, this))
        }
    }

    /**
     * Adapter selection callbacks are forwarded to the view model, which holds the selection
     * state.
     */
    override fun onSelectionChanged(currentSelection: FileItemList) {
        viewModel.selectFiles(currentSelection, true)
    }

    override fun onFileSelectionChanged(file: FileItem, isSelected: Boolean) {
        viewModel.selectFile(file, isSelected)
    }

    /**
     * loading is cleared before the follow-up is posted. runOnUiThread runs the FileActionRunnable
     * (mode 0) on the main thread whichever thread calls this, and the detached check keeps it
     * from running without a host.
     */
    override fun onFilesDeleted(deletedFiles: List<FileItem>) {
        loading = false
        if (isAdded && activity != null) {
            activity?.runOnUiThread(FileActionRunnable(deletedFiles, this, 0))
        }
    }

    override fun onEmptyCallback() {}

    /**
     * Marks a delete as running, which blocks back, hides the clean button and shows the
     * delete-progress layout.
     */
    override fun onProgressStarted() {
        loading = true
        binding.cleanButton.visibility = View.GONE
        (binding.progressBarView.c as ConstraintLayout).visibility = View.VISIBLE
    }

    /**
     * Unlike onFilesDeleted, this does not check isAdded; the runnable is posted whenever an
     * activity is present, with mode 1.
     */
    override fun onDeleteFinished(deletedFiles: List<FileItem>) {
        loading = false
        activity?.runOnUiThread(FileActionRunnable(deletedFiles, this, 1))
    }

    /**
     * Runs after onCreateView, so binding is set. The host must be a BaseActivity, or the cast
     * throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val appCompatActivity = requireActivity() as app.dispatch.BaseActivity
        appCompatActivity.setSupportActionBar(binding.crossfadeToolbar)
        overlayActionMode = ToolbarController(binding.overlayToolbar)
        // On Android 11 and later, the stored permission flag mirrors all-files access from
        // isExternalStorageManager; earlier versions check WRITE_EXTERNAL_STORAGE. Any failure
        // here is swallowed by runCatching.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                StorageUtil.getConfig(appCompatActivity)
                    .setStoragePermissionGranted(Environment.isExternalStorageManager())
            } else {
                StorageUtil.getConfig(appCompatActivity).setStoragePermissionGranted(
                    ContextCompat.checkSelfPermission(
                        appCompatActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                )
            }
        }
        val app = appCompatActivity.application as FileManagerApp
        itemsViewModel = app.getCleanerViewModel()
        binding.appBarLayout.setOverlayToolbar(binding.overlayToolbar)

        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null". That matches no branch, so the screen gets a default title-less one-column list.
        dataType = args.intent.getStringExtra("DataType").toString()
        when (dataType) {
            "Images" -> binding.crossfadeToolbar.setTitle(getString(R.string.images))
            "Videos" -> binding.crossfadeToolbar.setTitle(getString(R.string.videos))
            "apk" -> binding.crossfadeToolbar.setTitle(getString(R.string.apk))
            "Photo Optimization" -> binding.crossfadeToolbar.setTitle(getString(R.string.photo_compressor))
            "Duplicate photos" -> binding.crossfadeToolbar.setTitle(getString(R.string.duplicate_photos))
            "Delete Duplicates" -> binding.crossfadeToolbar.setTitle(getString(R.string.delete_duplicates))
            "Apps Files" -> binding.crossfadeToolbar.setTitle(getString(R.string.apps_manager))
            "Big Files" -> binding.crossfadeToolbar.setTitle(getString(R.string.large_file))
            "Screenshots" -> binding.crossfadeToolbar.setTitle(getString(R.string.screenshots))
        }

        if (dataType == "Apps Files") {
            runCatching {
                // runCatching only catches a failure to launch; an exception inside the coroutine
                // is not caught here.
                lifecycleScope.launch(Dispatchers.IO) {
                    itemsViewModel?.scanInstalledApps(appCompatActivity)
                }
            }
        }

        // The best shots header belongs to the duplicate screens only
        (binding.keepBestShotsLayout.secondaryView as ConstraintLayout).visibility =
            if (dataType == "Duplicate photos" || dataType == "Delete Duplicates") View.VISIBLE else View.GONE

        binding.recyclerView.setClipToPadding(false)
        binding.recyclerView.getMEmptyView()?.setText(getString(R.string.file_list_loading))
        val recyclerView = binding.recyclerView.getRecyclerView()
        // A span lookup on the duplicate screens lets some rows span differently from the
        // three-column grid.
        gridLayoutManager = when (dataType) {
            "Images", "Videos", "Photo Optimization", "Screenshots" ->
                GridLayoutManager(activity, 3)

            "Duplicate photos", "Delete Duplicates" ->
                GridLayoutManager(activity, 3).also {
                    it.spanSizeLookup = FragmentItemTypeProvider(2, this)
                }

            else -> GridLayoutManager(activity, 1)
        }
        recyclerView?.layoutManager = gridLayoutManager
        // With no item animator, list updates are redrawn without change animations.
        recyclerView?.itemAnimator = null
        adapter = RecentFilesAdapter(this)
        binding.recyclerView.setAdapter(adapter)

        // A failure to register the empty-view observer is only logged, and the screen keeps going
        // without it.
        runCatching {
            val emptyRecyclerView = binding.recyclerView
            emptyRecyclerView.adapter?.registerAdapterDataObserver(EmptyViewObserver(emptyRecyclerView, this, 2))
        }.onFailure {
            LoggerHolder.debug()
        }
        // The preference default is applied only when no sort order is set yet, so an order kept
        // by the view model across a configuration change is not overwritten.
        if (!viewModel.hasSortOrder()) {
            val defaultSortOrder = getPreference(AppPreferences.sortOptions)
            viewModel.setSortOrder(defaultSortOrder)
        }
        val viewLifecycleOwner = viewLifecycleOwner
        // Both observers use the view lifecycle, so they stop when the view is destroyed and are
        // not duplicated when it is recreated.
        viewModel.items.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 0))
        viewModel.selectionState.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 1))

        if (dataType == "Apps Files") {
            binding.cleanButton.text = getString(R.string.unInstall)
        }

        // Each listener gets a number that picks its action. The clean button, the permission
        // button and the best-shots checkbox also receive the activity.
        binding.crossfadeToolbar.setNavigationOnClickListener(FragmentClickListener(this, 0))
        (binding.appsPerLayout.secondaryView as Button).setOnClickListener(
            ActionClickListener(this, appCompatActivity, 0)
        )
        (binding.keepBestShotsLayout.primaryView as CheckBox).setOnClickListener(
            ActionClickListener(this, appCompatActivity, 1)
        )
        binding.cleanButton.setOnClickListener(ActionClickListener(this, appCompatActivity, 2))
        (binding.progressBarView.d as LinearLayout).setOnClickListener(FragmentClickListener(this, 1))
        (binding.progressBarView.c as ConstraintLayout).setOnClickListener(NavigationClickListener(3))

        // Starts or reuses the data source for the screen. Images and Photo Optimization load
        // through the fragment's own view model, and every other type observes a CleanerViewModel
        // list.
        when (dataType) {
            "Images" -> {
                loadItems()
            }

            "Videos" -> {
                // A scan starts only when the shared list has never been set, that is, when its
                // value is null. An empty list (size 0) is not rescanned, so results from another
                // screen are reused.
                runCatching {
                    val videosSize = (itemsViewModel?.videos?.value as ArrayList<FileItem>?)?.size
                    if (videosSize == null) {
                        val cleanerActivity = activity as? CleanerItemsActivity
                        if (cleanerActivity != null) {
                            val model = itemsViewModel
                            if (model != null) {
                                cleanerActivity.lifecycleScope.launch(Dispatchers.IO) {
                                    model.scanVideos(cleanerActivity)
                                }
                            }
                        }
                    }
                }
                itemsViewModel?.videos?.observe(getViewLifecycleOwner(), FragmentUpdateObserver(this, 6))
            }

            "apk" -> {
                runCatching {
                    val apkSize = (itemsViewModel?.apkFiles?.value as ArrayList<FileItem>?)?.size
                    if (apkSize == null) {
                        val cleanerActivity = activity as? CleanerItemsActivity
                        if (cleanerActivity != null) {
                            val model = itemsViewModel
                            if (model != null) {
                                cleanerActivity.lifecycleScope.launch(Dispatchers.IO) {
                                    model.scanApkFiles(cleanerActivity)
                                }
                            }
                        }
                    }
                }
                itemsViewModel?.apkFiles?.observe(getViewLifecycleOwner(), FragmentUpdateObserver(this, 5))
            }

            "Photo Optimization" -> {
                loadItems()
            }

            "Duplicate photos" -> {
                // Duplicate photos start no scan here: the notifier is handed a holder preset to
                // an empty list and waits for whatever duplicatePhotos publishes.
                val selectedFullImageList = MediaItemRef()
                selectedFullImageList.value = ArrayList<FileItem>()
                itemsViewModel?.duplicatePhotos?.observe(
                    getViewLifecycleOwner(),
                    ItemNotifier(selectedFullImageList, this, 1)
                )
            }

            "Delete Duplicates" -> {
                // Delete Duplicates scans every time the screen opens, and calls the scan directly
                // on the current thread instead of launching it on IO.
                runCatching {
                    if (activity != null && isAdded) {
                        val cleanerActivity = activity as? CleanerItemsActivity
                        if (cleanerActivity != null) {
                            itemsViewModel?.scanDuplicateFiles(cleanerActivity)
                        }
                    }
                }
                itemsViewModel?.duplicateFiles?.observe(getViewLifecycleOwner(), FragmentUpdateObserver(this, 4))
            }

            "Apps Files" -> {
                // Apps Files started its scan earlier, in onActivityCreated, and only observes
                // here.
                itemsViewModel?.installedApps?.observe(getViewLifecycleOwner(), FragmentUpdateObserver(this, 2))
            }

            "Big Files" -> {
                runCatching {
                    val size = (itemsViewModel?.largeFiles?.value as ArrayList<FileItem>?)?.size
                    if (size == null) {
                        val cleanerActivity = activity as? CleanerItemsActivity
                        if (cleanerActivity != null) {
                            val model = itemsViewModel
                            if (model != null) {
                                cleanerActivity.lifecycleScope.launch(Dispatchers.IO) {
                                    model.scanLargeFiles(cleanerActivity)
                                }
                            }
                        }
                    }
                }
                itemsViewModel?.largeFiles?.observe(getViewLifecycleOwner(), FragmentUpdateObserver(this, 7))
            }

            "Screenshots" -> {
                // Screenshots follow the reuse rule of the other lists, but the scan is called
                // directly rather than on the IO dispatcher.
                runCatching {
                    val size = (itemsViewModel?.screenshots?.value as ArrayList<FileItem>?)?.size
                    if (size == null) {
                        val cleanerActivity = activity as? CleanerItemsActivity
                        if (cleanerActivity != null) {
                            itemsViewModel?.scanScreenshots(cleanerActivity)
                        }
                    }
                }
                itemsViewModel?.screenshots?.observe(getViewLifecycleOwner(), FragmentUpdateObserver(this, 3))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the options-menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    /**
     * Both branches hide the select-all item, so it starts hidden for every data type. The overlay
     * toolbar's own menu is handled by updateSelectionMode.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.cleaner_selection_menu, menu)

        // Find the select-all menu item
        val selectAllMenuItem = menu.findItem(R.id.action_select_all_cleaner)
        menuBinding = MenuBinding(selectAllMenuItem)
        if (dataType == "Apps Files" ||
            dataType == "Photo Optimization" ||
            dataType == "Delete Duplicates"
        ) {
            menuBinding.selectAllMenuItem?.setVisible(false)
        } else {
            menuBinding.selectAllMenuItem?.setVisible(false)
        }
    }

    /**
     * Binds the views by hand, in a fixed order. missingIn and missingId always name the view
     * about to be looked up, so the exception names the first one that is absent. contentLayout
     * and errorText must exist but are not kept.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_cleaner_items_layout, container, false)
            ?: throw NullPointerException("rootView")
        val root = view as ConstraintLayout

        // The first view that cannot be found is reported with its resource name
        var missingIn: View = root
        var missingId = R.id.coordinatorCleaner
        if (ViewBindings.findChildViewById<CoordinatorLayout>(root, R.id.coordinatorCleaner) != null) {
            missingId = R.id.idCleanerCleanBtn
            val cleanButton = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.idCleanerCleanBtn)
            if (cleanButton != null) {
                missingId = R.id.idDeleteProgress
                val deleteProgressView = ViewBindings.findChildViewById<View>(root, R.id.idDeleteProgress)
                if (deleteProgressView != null) {
                    val progressBarView = g_2.a(deleteProgressView)
                    missingId = R.id.contentLayout
                    if (ViewBindings.findChildViewById<CoordinatorScrollingFrameLayout>(root, R.id.contentLayout) != null) {
                        missingId = R.id.emptyView
                        val emptyView = ViewBindings.findChildViewById<TextView>(root, R.id.emptyView)
                        if (emptyView != null) {
                            missingId = R.id.errorText
                            if (ViewBindings.findChildViewById<TextView>(root, R.id.errorText) != null) {
                                missingId = R.id.progress
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
                                if (progressBar != null) {
                                    missingId = R.id.recyclerView
                                    val emptyRecyclerView =
                                        ViewBindings.findChildViewById<EmptyRecyclerView>(root, R.id.recyclerView)
                                    if (emptyRecyclerView != null) {
                                        missingId = R.id.appBarLayout
                                        val appBarLayout =
                                            ViewBindings.findChildViewById<CoordinatorAppBarLayout>(root, R.id.appBarLayout)
                                        if (appBarLayout != null) {
                                            missingId = R.id.idBestShotsLayout
                                            val bestShotsView = ViewBindings.findChildViewById<View>(root, R.id.idBestShotsLayout)
                                            if (bestShotsView != null) {
                                                val bestShotsLayout = bestShotsView as ConstraintLayout
                                                // Inside the best-shots include, lookups are made in
                                                // that view, so a missing idTxt is reported through
                                                // the include's resources; the parent is restored
                                                // afterwards.
                                                missingIn = bestShotsView
                                                missingId = R.id.idTxt
                                                val bestShotsText =
                                                    ViewBindings.findChildViewById<TextView>(bestShotsView, R.id.idTxt)
                                                if (bestShotsText != null) {
                                                    missingId = R.id.selectedUnSelectCheckBestShots
                                                    val bestShotsCheck = ViewBindings.findChildViewById<CheckBox>(
                                                        bestShotsView,
                                                        R.id.selectedUnSelectCheckBestShots
                                                    )
                                                    if (bestShotsCheck != null) {
                                                        val keepBestShotsLayout = IncludedLayoutBinding(
                                                            bestShotsLayout,
                                                            bestShotsLayout,
                                                            bestShotsText,
                                                            bestShotsCheck
                                                        )
                                                        missingIn = root
                                                        missingId = R.id.idPermissionLayout
                                                        val permissionView =
                                                            ViewBindings.findChildViewById<View>(root, R.id.idPermissionLayout)
                                                        if (permissionView != null) {
                                                            missingIn = permissionView
                                                            missingId = R.id.idBtnAllowPerm
                                                            val allowButton = ViewBindings.findChildViewById<Button>(
                                                                permissionView,
                                                                R.id.idBtnAllowPerm
                                                            )
                                                            if (allowButton != null) {
                                                                missingId = R.id.idPermAlertIcon
                                                                val alertIcon = ViewBindings.findChildViewById<ImageView>(
                                                                    permissionView,
                                                                    R.id.idPermAlertIcon
                                                                )
                                                                if (alertIcon != null) {
                                                                    val permissionLayout = permissionView as ConstraintLayout
                                                                    val appsPerLayout = IncludedLayoutBinding(
                                                                        permissionLayout,
                                                                        allowButton,
                                                                        alertIcon,
                                                                        permissionLayout
                                                                    )
                                                                    missingIn = root
                                                                    missingId = R.id.overlayToolbar
                                                                    val overlayToolbar = ViewBindings.findChildViewById<OverlayToolbar>(
                                                                        root,
                                                                        R.id.overlayToolbar
                                                                    )
                                                                    if (overlayToolbar != null) {
                                                                        missingId = R.id.toolbar
                                                                        val toolbar =
                                                                            ViewBindings.findChildViewById<CrossfadeSubtitleToolbar>(
                                                                                root,
                                                                                R.id.toolbar
                                                                            )
                                                                        if (toolbar != null) {
                                                                            binding = CleanerListBinding(
                                                                                root,
                                                                                progressBar,
                                                                                emptyView,
                                                                                emptyRecyclerView,
                                                                                appBarLayout,
                                                                                toolbar,
                                                                                overlayToolbar,
                                                                                cleanButton,
                                                                                progressBarView,
                                                                                appsPerLayout,
                                                                                keepBestShotsLayout
                                                                            )
                                                                            return root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId names that view.
        val resourceName = missingIn.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the handler only if something assigned it.
        disposable?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_select_all_cleaner -> {
                // Acts as a toggle: when every counted item is already selected (for example 4 of
                // 4), it clears; otherwise it selects all.
                if (viewModel.selectedFiles().size == adapter.countItems()) {
                    clearSelection()
                } else {
                    selectAll()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so returning from the settings screen hides the prompt
        // as soon as the apps permission is granted.
        if (isAdded && activity != null && dataType == "Apps Files") {
            val currentActivity = activity
            // The permission prompt stays visible until the permission is granted
            (binding.appsPerLayout.primaryView as ConstraintLayout).visibility =
                if (currentActivity != null && StorageUtil.hasAppsPermission(currentActivity)) View.GONE else View.VISIBLE
        }
    }

    override fun onDeleteProgress(progress: Int) {
        LoggerHolder.debug()
        // The progress value is posted to the main thread through a ProgressUpdateTask.
        activity?.runOnUiThread(ProgressUpdateTask(progress, 5, this))
    }

    /**
     * Opens a file: images in the built-in viewer, audio and video in the built-in player,
     * anything else with an external app.
     */
    override fun onFileDeleteRequested(file: FileItem) {
        // Branches are tried in order on the mime type: "image" wins over "audio", which wins over
        // "video". The audio and video branches also need MediaTypes to accept the type, or
        // nothing happens.
        val path = file.path
        val mimeType = MimeTypeUtils.getMimeType(File(path))

        if (mimeType.contains("image", false)) {
            val selectedFullImageListIntent = Intent(requireContext(), ImageViewerActivity::class.java)
            addImageExtras(selectedFullImageListIntent, path, mimeType)
            startActivitySafely(selectedFullImageListIntent)
        } else if (mimeType.contains("audio", false)) {
            if (MediaTypes.isAudio(mimeType)) {
                // The playlist holds the audio and video items in adapter order. For example, with
                // [x.mp3, y.jpg, z.mp4] and z.mp4 clicked, the paths are [x.mp3, z.mp4] and
                // playback starts at index 1.
                val selectedFullImageList = ArrayList<String>()
                val selectedFullAudioList = adapter.items.filterIsInstance<FileItem>()
                for (index in 0 until selectedFullAudioList.size) {
                    val selected = selectedFullAudioList[index]
                    val originalPath = selected.path
                    val itemMimeType = selected.mimeType
                    if (itemMimeType.contains("audio", false) ||
                        itemMimeType.contains("video", false) ||
                        originalPath == path
                    ) {
                        selectedFullImageList.add(originalPath)
                    }
                }
                // If the clicked file is not among the adapter's items, no playlist is stored and
                // the player is not opened.
                val index = selectedFullImageList.indexOf(path)
                if (index != -1) {
                    PlaylistHolder.paths = selectedFullImageList
                    val context = context
                    if (context != null) {
                        MediaPlayerLauncher.open(index, context)
                    }
                }
            }
        } else if (mimeType.contains("video", false)) {
            if (MediaTypes.isVideo(mimeType)) {
                val selectedFullImageList = ArrayList<String>()
                val selectedFullImageList2 = adapter.items.filterIsInstance<FileItem>()
                for (index in 0 until selectedFullImageList2.size) {
                    val selected = selectedFullImageList2[index]
                    val originalPath = selected.path
                    val itemMimeType = selected.mimeType
                    if (itemMimeType.contains("video", false) ||
                        itemMimeType.contains("audio", false) ||
                        originalPath == path
                    ) {
                        selectedFullImageList.add(originalPath)
                    }
                }
                val index = selectedFullImageList.indexOf(path)
                LoggerHolder.debug()
                if (index != -1) {
                    PlaylistHolder.paths = selectedFullImageList
                    val context = context
                    if (context != null) {
                        MediaPlayerLauncher.open(index, context)
                    }
                }
            }
        } else {
            // Any other type opens in an external app through a content URI from StorageUtil.
            // addImageExtras returns early unless MediaTypes.isImage accepts the mime type.
            val intent = createViewIntent(StorageUtil.getFileUri(requireContext(), path), mimeType)
            addImageExtras(intent, path, mimeType)
            startActivitySafely(intent)
        }
    }

    companion object {
        const val NO_SELECTION = 0

        /** The class-init trigger the back-navigation listener reads. */
        const val initFlag = 0
    }
}
