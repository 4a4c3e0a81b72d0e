/*
 * Shows the storage's document files in six tabs: all files, PDF, Word, Excel, PowerPoint and a
 * group of other text-like types. Loaded lists reach updateFileLists, which copies them into
 * allFiles and fileCandidates, splits them by file-name extension into per-type lists, then posts
 * a view update to the UI thread. Each type tab's adapter gets its list lazily in
 * bindAdapterForTab the first time the tab is bound, guarded by a per-tab loaded flag. Selection
 * state lives in the view model, and the bottom and overlay action modes are rebuilt from it.
 * onCreateView must build binding before onActivityCreated creates the adapters, action modes and
 * observers that every other method relies on.
 */
package app.cleaner.ui2

import actionmode.BottomActionMode
import actionmode.OverlayActionMode
import app.ui.bars.RecyclerScrollSync as RecyclerScrollTracker
import app.cleaner.ui.AdapterFilesHolder2
import app.cleaner.ui.NavigationClickListener as ClickConsumer
import app.cleaner.ui.FileAdapterListener
import android.content.ContentValues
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
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ui.binding.BottomBarBinding
import callbacks.ActionModeCallback
import com.google.android.material.tabs.TabLayout
import drawables.getDrawableCompat
import extensions.createViewModelLazy
import extensions.findChildViewById
import factories.DefaultFactoryProducer
import app.fileops.ClickDispatcher as NavigationClickHandler
import helpers.getParentPath
import helpers.isEdgeToEdge
import helpers.isFullScreen
import helpers.navigateBack
import helpers.renameFile
import app.ext.AppUtils.startActivitySafely
import java.io.File
import kotlinx.coroutines.DisposableHandle as Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.DeleteListener
import listutils.toArrayList
import logging.Logger
import app.files2.FileActionListener
import app.actions.ActionHandler
import app.files2.FileItem
import models.ListItem
import models.getMimeType
import models.isDirectory
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorScrollingFrameLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar
import app.args.ArgsLazy
import app.files.FileOpener.openWith as openInApp
import owners.ExtrasProducer
import app.ui.PageChangeListener as PageChangeHandler
import producers.ProducerFunction
import app.tasks2.ViewUpdateTask as ListsUpdateRunnable
import settings.StoragePaths
import tabs.onTabSelected
import ui.ProgressRunnable
import cleaner.FileSizeFormatter.getConfig
import cleaner.FileSizeFormatter.getFileUri
import utils.awaitValue
import utils.beVisibleIf
import utils.combineLists
import utils.createShareIntent
import app.ext.AppUtils.createViewIntent
import explorer.StorageDocsViewModel as StorageViewModel

/**
 * Implements the adapter, delete and file-action callbacks itself, so each adapter and the delete
 * flow report back into this fragment.
 */
class StorageDocsFragment : Fragment(), FileAdapterListener, DeleteListener, FileActionListener {

    /**
     * Adapter of the tab currently shown; it stays null until bindAdapterForTab handles a position
     * from 0 to 5, and refreshCurrentAdapter binds it on demand.
     */
    @JvmField var currentAdapter: AdapterFilesHolder2? = null

    /**
     * Created in onActivityCreated; as lateinit fields, reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfFilesAdapter: AdapterFilesHolder2
    private lateinit var wordFilesAdapter: AdapterFilesHolder2
    private lateinit var excelFilesAdapter: AdapterFilesHolder2
    private lateinit var pptFilesAdapter: AdapterFilesHolder2
    private lateinit var otherFilesAdapter: AdapterFilesHolder2
    /**
     * Backs tab 0 through binding.recyclerView and is filled by displayFiles rather than by
     * bindAdapterForTab.
     */
    lateinit var allFilesAdapter: AdapterFilesHolder2

    /**
     * Tab index matching the cases in bindAdapterForTab; updateOverlayActionMode treats 0 as the
     * all-files tab.
     */
    @JvmField var selectedTab = 0

    /**
     * Built over the bottom bar in onActivityCreated; updateBottomActionMode starts and finishes
     * it to follow the selection.
     */
    private lateinit var bottomActionMode: BottomActionMode

    /**
     * Built over the overlay toolbar in onActivityCreated; handleBack finishes it before leaving
     * the screen.
     */
    private lateinit var overlayActionMode: OverlayActionMode

    /**
     * Set at the end of onCreateView; every view access in this class goes through it, so none of
     * those methods may run before onCreateView.
     */
    lateinit var binding: StorageDocsBinding

    /**
     * Set in onCreateOptionsMenu, which may run after the list is first shown, hence the
     * isInitialized check in displayFiles.
     */
    lateinit var menuBinding: StorageMenuBinding

    /**
     * Disposed in onDestroy when set.
     */
    private var disposable: Disposable? = null

    /**
     * View-scoped map, emptied in onDestroyView.
     */
    private val pendingItems: LinkedHashMap<Any, Any> = LinkedHashMap()

    /**
     * Lazy holder of the screen arguments; onActivityCreated reads the "DataType" extra from its
     * intent.
     */
    private val intentArgs =
        ArgsLazy(StorageDocsArgs::class, androidx.fragment.app.x1_2(2, this))

    /**
     * Declared val and refilled in place by updateFileLists, so any holder of this reference sees
     * the newest full list.
     */
    val allFiles: ArrayList<FileItem> = toArrayList(ArrayList<FileItem>())

    /**
     * Unlike allFiles, these are replaced with new lists on every updateFileLists call; an adapter
     * keeps the list object it was handed when its tab was first bound.
     */
    private var pdfFiles: ArrayList<FileItem> = toArrayList(ArrayList<FileItem>())
    private var wordFiles: ArrayList<FileItem> = toArrayList(ArrayList<FileItem>())
    private var excelFiles: ArrayList<FileItem> = toArrayList(ArrayList<FileItem>())
    private var pptFiles: ArrayList<FileItem> = toArrayList(ArrayList<FileItem>())
    private var otherFiles: ArrayList<FileItem> = toArrayList(ArrayList<FileItem>())

    /**
     * Star-typed, so getViewModel casts its value to StorageViewModel.
     */
    private val viewModelLazy: androidx.lifecycle.ViewModelLazy<*>

    /**
     * The owner producer is one lazy value shared by the store source and the extras producer, so
     * both resolve to the same owner when the view model is first requested.
     */
    init {
        val ownerSource = androidx.fragment.app.x1_2(1, this)
        val factoryProducer = ProducerFunction(DefaultFactoryProducer.INSTANCE, 6)
        val ownerProducer =
            lazy(ProducerFunction(ownerSource, 0))
        viewModelLazy = createViewModelLazy(
            this,
            StorageViewModel::class,
            androidx.lifecycle.x0_2(6, ownerProducer),
            ExtrasProducer(null, 1, ownerProducer),
            factoryProducer
        )
    }

    /**
     * Filled from the "DataType" extra in onActivityCreated; only the value "documents" changes
     * the toolbar title.
     */
    @JvmField var dataType: String = ""

    /**
     * Copy of the last full list; openFile scans it to find the children of a tapped directory.
     */
    private val fileCandidates = ArrayList<FileItem>()
    @JvmField val selectedFiles = ArrayList<FileItem>()

    var currentQuery: String = ""
    val rootPath: String = ""

    /**
     * Gates the search, more-options and list-view menu actions; while it is false, displayFiles
     * also posts its delayed FilesRunnable.
     */
    var hasPendingSelection: Boolean = false
    /**
     * True from onDeleteStarted until onDeleteFinished or onFilesDeleted; while set, handleBack
     * swallows back presses and onResume keeps the app's resume handler disabled.
     */
    private var isDeleting: Boolean = false

    /**
     * One flag per type tab, set once that tab's adapter has been given its list; nothing in this
     * class clears them.
     */
    private var pdfListLoaded: Boolean = false
    private var wordListLoaded: Boolean = false
    private var excelListLoaded: Boolean = false
    private var pptListLoaded: Boolean = false
    private var otherListLoaded: Boolean = false

    /**
     * Substring match over every name in allFiles: "rep" matches "report.pdf", so the result is
     * true; with allFiles empty the result is false.
     */
    override fun isNameAllowed(name: String): Boolean {
        for (it in allFiles) if (it.name.contains(name)) return true
        return false
    }


    /**
     * A public lateinit var allFilesAdapter already produces a JVM getter named
     * getAllFilesAdapter, so this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("allFilesAdapterOf")
    fun getAllFilesAdapter(): AdapterFilesHolder2 {
        return allFilesAdapter
    }

    // Makes the selected tab's adapter the current one, filling its list on first use
    fun bindAdapterForTab(position: Int) {
        // Positions map 0 All, 1 PDF, 2 Word, 3 Excel, 4 PowerPoint, 5 Others; any other value
        // leaves currentAdapter unchanged.
        when (position) {
            0 -> {
                // All
                currentAdapter = binding.recyclerView.adapter as AdapterFilesHolder2
            }

            1 -> {

                // PDFs
                if (!pdfListLoaded) {
                    // With no activity, the list is not set and the flag stays false, so the next
                    // bind of this tab tries again; currentAdapter is still switched below.
                    val act = activity
                    if (act != null) {
                        (binding.recyclerViewPdf.adapter as AdapterFilesHolder2).setFiles(pdfFiles, act)
                        pdfListLoaded = true
                    }
                }
                currentAdapter = binding.recyclerViewPdf.adapter as AdapterFilesHolder2

            }

            2 -> {

                //Docs
                if (!wordListLoaded) {
                    val act = activity
                    if (act != null) {
                        (binding.recyclerViewDocs.adapter as AdapterFilesHolder2).setFiles(wordFiles, act)
                        wordListLoaded = true
                    }
                }
                currentAdapter = binding.recyclerViewDocs.adapter as AdapterFilesHolder2

            }

            3 -> {
                //Excel
                if (!excelListLoaded) {
                    val act = activity
                    if (act != null) {
                        (binding.recyclerViewExcel.adapter as AdapterFilesHolder2).setFiles(excelFiles, act)
                        excelListLoaded = true
                    }
                }
                currentAdapter = binding.recyclerViewExcel.adapter as AdapterFilesHolder2

            }

            4 -> {
                //PPT
                if (!pptListLoaded) {
                    val act = activity
                    if (act != null) {
                        (binding.recyclerViewPpt.adapter as AdapterFilesHolder2).setFiles(pptFiles, act)
                        pptListLoaded = true
                    }
                }
                currentAdapter = binding.recyclerViewPpt.adapter as AdapterFilesHolder2

            }

            5 -> {
                //Others
                if (!otherListLoaded) {
                    val act = activity
                    if (act != null) {
                        (binding.recyclerViewOthers.adapter as AdapterFilesHolder2).setFiles(otherFiles, act)
                        otherListLoaded = true
                    }
                }
                currentAdapter = binding.recyclerViewOthers.adapter as AdapterFilesHolder2

            }
        }
    }

    /**
     * The first call creates or looks up the view model through viewModelLazy; later calls return
     * the same instance.
     */
    fun getViewModel(): StorageViewModel {
        return viewModelLazy.value as StorageViewModel
    }

    /** The screen's view model, as a property (the same object as getViewModel()). */
    val viewModel: StorageViewModel
        /**
         * The property's default JVM getter would also be getViewModel() and clash with the
         * function above, so it is renamed.
         */
        @JvmName("viewModelProperty") get() = getViewModel()

    /** The delete started from a row's sheet, kept so the screen's delete steps can finish it. */
    var lifecycleJob: ActionHandler? = null

    /** Offers [file] to the apps that can receive it (a row sheet's Share). */
    fun shareFile(file: FileItem) {
        // Wraps one file into the list form of shareFiles, deriving the MIME type from the file,
        // so the same 100-file limit and intent building apply.
        shareFiles(listOf(file.path), listOf(getMimeType(File(file.path))))
    }

    /**
     * The EmptyRecyclerView wraps an inner RecyclerView, which gets a vertical, non-reversed
     * linear layout; a null view is skipped.
     */
    private fun setupLayoutManager(recyclerView: EmptyRecyclerView?) {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView?.recyclerView?.layoutManager = layoutManager

    }


    /**
     * Touches no views while building the lists and posts the view update with runOnUiThread.
     * Example: [a.PDF, b.docx, c.txt, d.png] gives pdf [a.PDF], word [b.docx], other [c.txt], and
     * d.png stays only in allFiles and fileCandidates.
     */
    fun updateFileLists(files: ArrayList<FileItem>, isPageScrolled: Boolean) {
        allFiles.clear()
        allFiles.addAll(files)
        fileCandidates.clear()
        fileCandidates.addAll(files)

        // Case-insensitive, so "SCAN.PDF" counts as a PDF.
        pdfFiles = files.filterTo(ArrayList()) { file ->
            file.name.endsWith(".pdf", ignoreCase = true)
        }

        // Both extensions are needed because "x.docx" does not end with ".doc".
        val wordExtensions = listOf(".doc", ".docx")
        wordFiles = filterByExtensions(wordExtensions, files)

        val excelExtensions = listOf(".xls", ".xlsx")
        excelFiles = filterByExtensions(excelExtensions, files)

        val pptExtensions = listOf(".pptx", ".ppt")
        pptFiles = filterByExtensions(pptExtensions, files)

        val rtf = listOf(".rtf")
        val html = listOf(".html")
        val rar = listOf(".rar")
        val xml = listOf(".xml")
        val txt = listOf(".txt")
        // Concatenation yields [".rtf", ".html", ".rar", ".xml", ".txt"]; a file ending in ".htm"
        // matches none of them.
        val otherExtensions = rtf + html + rar + xml + txt
        otherFiles = filterByExtensions(otherExtensions, files)

        // If the fragment has no activity, the lists above are already replaced but the posted
        // view update never runs.
        activity?.runOnUiThread(ListsUpdateRunnable(files, this, isPageScrolled))
    }

    /**
     * Returns true when the press was consumed, trying steps in order: block during delete, clear
     * selection, close the overlay mode, return to tab 0, and finally navigate back and return
     * false. Example: with nothing selected on the Excel page, one press moves to page 0 and the
     * next leaves.
     */
    fun handleBack(): Boolean {
        if (isDeleting) return true
        if (getViewModel().getSelection().count() > 0) {
            getViewModel().clearSelection()
            return true
        }
        if (overlayActionMode.isActive()) {
            overlayActionMode.finish()
            return true
        }
        if (binding.viewPager.currentItem != 0) {
            binding.viewPager.currentItem = 0
            return true
        }
        if (isAdded && activity != null) {
            navigateBack(this)
        }

        return false
    }

    /**
     * Does nothing unless hosted by StorageDataActivity; otherwise launches LoadDocumentsTask on
     * the IO dispatcher in a scope obtained from that activity.
     */
    fun startDataLoad() {
        val act = activity as? StorageDataActivity ?: return
        val scope = com.bumptech.glide.c_2.t(act)
        scope.launch(Dispatchers.IO, block = LoadDocumentsTask(this, null))
    }


    /**
     * When no adapter is current yet, binds the one for selectedTab first; if selectedTab is
     * outside 0 to 5, currentAdapter stays null and the refresh is skipped.
     */
    fun refreshCurrentAdapter() {
        if (currentAdapter == null) {
            bindAdapterForTab(selectedTab)
            currentAdapter?.refreshItems()
        } else {
            currentAdapter?.refreshItems()
        }
    }

    fun shareFiles(pathList: List<String>, mimeTypeList: List<String>) {
        // More than 100 paths shows a toast and shares nothing; exactly 100 still goes through.
        if (pathList.size > 100) {
            activity?.let { context ->
                Toast.makeText(context, "Share fewer files", Toast.LENGTH_SHORT).show()
            }
            return
        }

        activity?.let { context ->
            val uris = pathList.map { path -> getFileUri(context, path) }
            Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val items = createShareIntent(combineLists(uris, mimeTypeList))
            startActivitySafely(this, items)
        }
    }

    /**
     * Shows files in the all-files list; the list must be an ArrayList because it is cast for
     * setFiles. Both branches post PostDisplayRunnable one second later; the empty branch also
     * shows emptyView and hides the progress bar.
     */
    fun displayFiles(tabIndex: Int, files: List<FileItem>) {
        files.size
        Logger.tree.log()

        // Posting on emptyView runs the runnable on the UI thread after about 1000 ms, whether or
        // not files is empty.
        binding.emptyView.postDelayed(PostDisplayRunnable(0, this), 1000)

        if (files.isNotEmpty()) {
            Logger.tree.log()
            binding.progress.visibility
            Logger.tree.log()
            activity?.let { act ->
                if (isAdded) {
                    // The isAdded check keeps a detached fragment from pushing data into the
                    // adapter.
                    getAllFilesAdapter().setFiles(files as ArrayList<FileItem>, act)
                }
            }

            // A failure while posting is logged rather than thrown.
            runCatching {
                if (!hasPendingSelection) {
                    binding.emptyView.postDelayed(FilesRunnable(this, files, 2), 1000)
                }
            }.exceptionOrNull()?.let {
                Logger.tree.log()
            }
        } else {
            // Any exception here, including a failed cast, is swallowed, and the empty view is
            // still shown below.
            runCatching {
                // The menu may not exist yet; reading an unset lateinit would throw.
                if (::menuBinding.isInitialized) {
                    menuBinding.moreOptions.isVisible = false
                }
                activity?.let { act ->
                    if (isAdded) {
                        getAllFilesAdapter().setFiles(files as ArrayList<FileItem>, act)
                    }
                }
            }

            // files is empty in this branch, so emptyView becomes visible.
            beVisibleIf(binding.emptyView, files.isEmpty())
            beVisibleIf(binding.progress, false)

        }
    }

    /**
     * Syncs the selection before reading it. Rename and info need one item at most: with 3
     * selected both are disabled. Empty selection finishes the mode; otherwise it is started only
     * when inactive, so repeated calls do not restart it.
     */
    fun updateBottomActionMode() {
        getViewModel().syncSelection()

        val s = getViewModel().getSelection()
        if (s.isEmpty()) {
            if (bottomActionMode.isActive()) bottomActionMode.finish()
            return
        }
        bottomActionMode.actionMenu().findItem(R.id.action_rename).isEnabled = s.count() <= 1
        bottomActionMode.actionMenu().findItem(R.id.action_info).isEnabled = s.count() <= 1
        Logger.tree.log()
        if (!bottomActionMode.isActive()) {
            Logger.tree.log()
            bottomActionMode.start(ActionModeCallback(2, this))
        }
    }

    /**
     * The select-all icon becomes "unselect" when the selection covers every item of the list
     * shown: 5 of 5 selected gives the unselect icon, 4 of 5 gives select-all. Tab 0 compares
     * against the all-files adapter and other tabs against currentAdapter.
     */
    fun updateOverlayActionMode() {
        val s = getViewModel().getSelection()
        if (s.isEmpty()) {
            if (overlayActionMode.isActive()) overlayActionMode.finish()
            return
        }
        getViewModel().syncSelection()
        // The title is the count, a space, then the localized format string, e.g. "3 " followed by
        // that text.
        overlayActionMode.showTitle(s.count().toString() + " " + getString(R.string.file_list_select_title_format))

        overlayActionMode.inflateMenu(R.menu.file_list_pick)
        val menu = overlayActionMode.actionMenu()
        if (selectedTab == 0) {
            if (s.count() == getAllFilesAdapter().itemCount) {
                menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_unselect_menu)
            } else {
                menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_select_all_menu)
            }
        } else {
            val adapter = currentAdapter
            if (adapter != null && s.count() == adapter.itemCount) {
                menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_unselect_menu)
            } else {
                menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_select_all_menu)
            }
        }


        // Only on first start: expands the app bar and attaches a scroll tracker for the main list
        // before starting the mode.
        if (!overlayActionMode.isActive()) {
            binding.appBarLayout.setExpanded(true)
            val tracker = RecyclerScrollTracker(binding.recyclerView)
            binding.appBarLayout.addScrollTracker(tracker)
            overlayActionMode.start(ActionModeCallback(4, this))
        }
    }


    /**
     * Clears the delete flag, then posts FilesRunnable variant 0 on the UI thread; a failure while
     * posting is logged.
     */
    override fun onFilesDeleted(deletedFiles: List<FileItem>) {
        isDeleting = false
        Logger.tree.log()
        runCatching {
            activity?.runOnUiThread(FilesRunnable(this, deletedFiles, 0))
        }.exceptionOrNull()?.let {
            Logger.tree.log()
            it.message
            Logger.tree.log()
        }
    }

    /**
     * A directory is opened in place: every entry of fileCandidates whose parent path equals the
     * directory's path is shown via displayFiles. Example: for "/s/Docs", "/s/Docs/a.pdf" is
     * listed but "/s/Docs/x/b.pdf" is not.
     */
    fun openFile(file: FileItem, openInternally: Boolean) {
        getViewModel().syncSelection()
        Log.e(ContentValues.TAG, "openFile: 1" + "null")

        if (isDirectory(file)) {
            val options = ArrayList<FileItem>()

            for (candidate in fileCandidates) {
                if (getParentPath(File(candidate.path)) == file.path) options.add(candidate)
            }

            displayFiles(1, options)
            return
        }

        // Internal opening goes through openInApp; otherwise a view intent is built from the
        // file's content URI and MIME type and started with startActivitySafely.
        if (openInternally) {
            activity?.let { act ->
                openInApp(this, act, file.path)
            }
        } else {
            val filePath = file.path
            val mimeType = getMimeType(File(filePath))
            activity?.let { act ->
                val uri = getFileUri(act, filePath)
                startActivitySafely(this, createViewIntent(uri, mimeType))
            }
        }
    }

    override fun onDeleteCancelled() {
    }

    /**
     * Marks the delete as running, disables the app's resume handler when the application is
     * FileManagerApp, and shows the delete progress overlay, whose click listener from
     * onActivityCreated keeps taps from reaching the list.
     */
    override fun onDeleteStarted() {
        Logger.tree.log()
        isDeleting = true

        activity?.let { act ->
            (act.application as? FileManagerApp)?.resumeHandler?.enabled = false
        }
        val deleteProgressBar = binding.deleteProgressBar
        val root: ConstraintLayout = deleteProgressBar.c as ConstraintLayout

        root.visibility = View.VISIBLE

    }

    /**
     * Clears the delete flag and posts a FilesRunnable with the deleted files on the UI thread;
     * any failure is discarded without logging.
     */
    override fun onDeleteFinished(deletedFiles: List<FileItem>) {
        isDeleting = false
        runCatching {
            activity?.runOnUiThread(FilesRunnable(deletedFiles, this))
        }
    }

    /**
     * requireActivity throws IllegalStateException when detached; the view model is passed as the
     * scope, and FragmentCallback variant 2 receives the result.
     */
    override fun onRenameRequested(file: FileItem, newName: String) {
        val activity = requireActivity()
        val scope = getViewModel()

        renameFile(activity, file, newName, scope, FragmentCallback(2, this))
    }


    /**
     * Wiring runs after onCreateView, so binding exists. Adapters are created before the observers
     * and the tab listener, whose callbacks use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        val mainActivity = requireActivity() as AppCompatActivity
        mainActivity.setSupportActionBar(binding.toolbar)

        // Initialize action modes
        overlayActionMode = OverlayActionMode(binding.overlayToolbar)
        bottomActionMode = BottomActionMode(null, binding.bottomBarLayout, binding.bottomToolbar)

        // Unless the activity is both full-screen and edge-to-edge, the refresh spinner's end
        // target is reapplied at its current offset with scaling on.
        if (!isFullScreen(mainActivity) || !isEdgeToEdge(mainActivity)) {
            val swipeRefreshLayout = binding.swipeRefreshLayout
            swipeRefreshLayout.setProgressViewEndTarget(true, swipeRefreshLayout.progressViewEndOffset)
        }

        binding.appBarLayout.attachOverlayToolbar(binding.overlayToolbar)

        val lifecycleScope = com.bumptech.glide.c_2.t(this)

        lifecycleScope.launch(Dispatchers.IO, block = SetupTask(this, mainActivity, null))

        // Set up SwipeRefreshLayout
        binding.swipeRefreshLayout.setOnRefreshListener(androidx.core.app.h_2(13, this))

        // The main list is a plain RecyclerView and gets its layout directly; the other five are
        // EmptyRecyclerView wrappers handled by setupLayoutManager.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        setupLayoutManager(binding.recyclerViewPdf)
        setupLayoutManager(binding.recyclerViewDocs)
        setupLayoutManager(binding.recyclerViewExcel)
        setupLayoutManager(binding.recyclerViewPpt)
        setupLayoutManager(binding.recyclerViewOthers)

        // Each list gets its own adapter, all reporting to this fragment.
        allFilesAdapter = AdapterFilesHolder2(this)
        pdfFilesAdapter = AdapterFilesHolder2(this)
        wordFilesAdapter = AdapterFilesHolder2(this)
        excelFilesAdapter = AdapterFilesHolder2(this)
        pptFilesAdapter = AdapterFilesHolder2(this)
        otherFilesAdapter = AdapterFilesHolder2(this)

        binding.recyclerView.adapter = getAllFilesAdapter()
        binding.recyclerViewPdf.adapter = pdfFilesAdapter
        binding.recyclerViewDocs.adapter = wordFilesAdapter
        binding.recyclerViewExcel.adapter = excelFilesAdapter
        binding.recyclerViewPpt.adapter = pptFilesAdapter
        binding.recyclerViewOthers.adapter = otherFilesAdapter

        // getStringExtra returns null when the extra is missing, and toString turns that into the
        // text "null", which leaves the default title.
        dataType = intentArgs.value.intent.getStringExtra("DataType").toString()

        if (dataType == "documents") {
            binding.toolbar.title = getString(R.string._documents)
        }

        // A path the view model already has is kept; only a view model without one is pointed at
        // the storage root.
        if (!getViewModel().hasCurrentPath()) {
            val path = awaitValue(StoragePaths.root) as String
            getViewModel().openPath(path)
        }

        val viewLifecycleOwner = viewLifecycleOwner

        // Tied to viewLifecycleOwner, so these LiveData observers stop with the view, not with the
        // fragment.
        getViewModel().filesData.observe(viewLifecycleOwner, StorageObserver(0, this))
        getViewModel().stateData.observe(viewLifecycleOwner, StorageObserver(1, this))

        val scope = com.bumptech.glide.c_2.t(this)
        scope.launch(Dispatchers.IO, block = ObserveFilesTask(this, null))

        // The copy/move bar is not used on this screen.
        binding.bottomToolbarCopyMove.visibility = View.GONE

        binding.toolbar.setNavigationOnClickListener(NavigationClickHandler(18, this))

        // The delete progress overlay consumes clicks
        val deleteProgressBar = binding.deleteProgressBar
        (deleteProgressBar.c as ConstraintLayout).setOnClickListener(ClickConsumer(10))

        // ViewPager page change listener
        binding.viewPager.addOnPageChangeListener(PageChangeHandler(1, this))

        // Tab selection
        onTabSelected(binding.tabs, FragmentCallback(0, this))
    }

    /**
     * Without this, the framework would not call onCreateOptionsMenu or onOptionsItemSelected for
     * this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }

    /**
     * Hides all three items at creation. The list-view icon shows the mode to switch to: in grid
     * mode it shows the list icon. With no activity it returns before setting the icon.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)

        // Inflate the menu resource into the provided Menu
        inflater.inflate(R.menu.menu_data_storage_toolbar, menu)

        // Get references to three menu items directly
        val idMoreOptions = menu.findItem(R.id.idMoreOptions)
        val idListView = menu.findItem(R.id.idListView)
        val idSearchDataFrag = menu.findItem(R.id.idSearchDataFrag)
        menuBinding = StorageMenuBinding(idMoreOptions, idListView, idSearchDataFrag)

        idListView.isVisible = false
        menuBinding.search.isVisible = false
        menuBinding.moreOptions.isVisible = false

        val act = activity ?: return
        val drawable = if (getConfig(act).isGridView()) {
            getDrawableCompat(act, R.drawable.ic_icon_listview)
        } else {
            getDrawableCompat(act, R.drawable.ic_icon_gridview)
        }

        menuBinding.listView.icon = drawable

    }

    /**
     * Verifies every required view and throws NullPointerException naming the first missing
     * resource; binding is built last, so a failed inflate never leaves a partial binding.
     * idConstTest and errorText are checked but not kept.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the root layout
        val rootView = inflater.inflate(R.layout.fragment_storage_docs_data, container, false)
        if (findChildViewById(R.id.idConstTest, rootView) as ConstraintLayout? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.idConstTest)
            )
        }

        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        val root = rootView as FrameLayout

        // Bind the views manually, failing on the first missing one
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val deleteProgressView = findChildViewById(R.id.idDeleteProgressBarDocs, root)
            ?: missingView(R.id.idDeleteProgressBarDocs)
        val deleteProgressBar = androidx.fragment.app.g_2.a(deleteProgressView)
        val persistentBarLayout = findChildViewById(R.id.persistentBarLayoutFragStorage, root) as FrameLayout?
            ?: missingView(R.id.persistentBarLayoutFragStorage)
        val contentLayout = findChildViewById(R.id.contentLayout, root) as CoordinatorScrollingFrameLayout?
            ?: missingView(R.id.contentLayout)
        val emptyView = findChildViewById(R.id.emptyView, root) as TextView?
            ?: missingView(R.id.emptyView)
        findChildViewById(R.id.errorText, root) as TextView?
            ?: missingView(R.id.errorText)
        val progress = findChildViewById(R.id.progress, root) as ProgressBar?
            ?: missingView(R.id.progress)
        val recyclerView = findChildViewById(R.id.recyclerView, root) as RecyclerView?
            ?: missingView(R.id.recyclerView)
        val recyclerViewDocs = findChildViewById(R.id.recyclerViewDocs, root) as EmptyRecyclerView?
            ?: missingView(R.id.recyclerViewDocs)
        val recyclerViewExcel = findChildViewById(R.id.recyclerViewExcel, root) as EmptyRecyclerView?
            ?: missingView(R.id.recyclerViewExcel)
        val recyclerViewOthers = findChildViewById(R.id.recyclerViewOthers, root) as EmptyRecyclerView?
            ?: missingView(R.id.recyclerViewOthers)
        val recyclerViewPdf = findChildViewById(R.id.recyclerViewPdf, root) as EmptyRecyclerView?
            ?: missingView(R.id.recyclerViewPdf)
        val recyclerViewPpt = findChildViewById(R.id.recyclerViewPpt, root) as EmptyRecyclerView?
            ?: missingView(R.id.recyclerViewPpt)
        val swipeRefreshLayout = findChildViewById(R.id.swipeRefreshLayout, root) as SwipeRefreshLayout?
            ?: missingView(R.id.swipeRefreshLayout)
        val viewPager = findChildViewById(R.id.viewPagerID, root) as SmartViewPager?
            ?: missingView(R.id.viewPagerID)
        val bottomBarBinding = BottomBarBinding.bind(root)
        val appBarLayout = findChildViewById(R.id.appBarLayout, root) as CoordinatorAppBarLayout?
            ?: missingView(R.id.appBarLayout)
        val tabs = findChildViewById(R.id.main_tabs_holder_home_frag, root) as TabLayout?
            ?: missingView(R.id.main_tabs_holder_home_frag)
        val overlayToolbar = findChildViewById(R.id.overlayToolbar, root) as OverlayToolbar?
            ?: missingView(R.id.overlayToolbar)
        val toolbar = findChildViewById(R.id.toolbar, root) as CrossfadeSubtitleToolbar?
            ?: missingView(R.id.toolbar)
        val bottomBarCustomBinding = BottomBarBinding.bindCopyMove(root)

        // Arguments are positional and must follow the order of StorageDocsBinding's constructor.
        binding = StorageDocsBinding(
            root,
            contentLayout,
            persistentBarLayout,
            progress,
            emptyView,
            swipeRefreshLayout,
            recyclerView,
            tabs,
            bottomBarBinding.bottomBarLayout,
            bottomBarBinding.bottomToolbar,
            appBarLayout,
            toolbar,
            overlayToolbar,
            viewPager,
            recyclerViewOthers,
            recyclerViewPdf,
            recyclerViewDocs,
            recyclerViewExcel,
            recyclerViewPpt,
            deleteProgressBar,
            bottomBarCustomBinding.bottomToolbar
        )

        return root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Released here, at fragment destruction, not with the view.
        disposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view so nothing from the old view outlives it.
        pendingItems.clear()
    }

    /**
     * The three own items return true even when their action is skipped, so they never reach
     * super. The list-view item flips the stored grid flag and sets the opposite icon: grid on
     * becomes off and shows the grid icon.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        if (itemId == R.id.idSearchDataFrag) {
            if (activity != null && isAdded && hasPendingSelection) {
                val intent = Intent(requireActivity(), SearchActivity::class.java).apply {
                    // SINGLE_TOP with CLEAR_TOP reuses an existing SearchActivity in the task
                    // instead of stacking another.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivitySafely(this, intent)
            }
            return true
        } else if (itemId == R.id.idMoreOptions) {
            if (activity != null && hasPendingSelection) {
                val currentActivity = activity
                if (currentActivity is StorageDataActivity) {
                    currentActivity.showMoreOptions(activity as StorageDataActivity)
                }
            }
            return true
        } else if (itemId == R.id.idListView) {
            if (activity != null && hasPendingSelection) {
                val activity = activity
                if (activity != null) {
                    if (getConfig(activity).isGridView()) {
                        getConfig(
                            activity
                        ).setGridView(false)
                        binding.toolbar.menu.findItem(R.id.idListView).icon =
                            getDrawableCompat(activity, R.drawable.ic_icon_gridview)
                    } else {
                        getConfig(
                            activity
                        ).setGridView(true)
                        binding.toolbar.menu.findItem(R.id.idListView).icon =
                            getDrawableCompat(activity, R.drawable.ic_icon_listview)
                    }
                }
            }
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * A delete still running when the screen resumes keeps the app's resume handler disabled; any
     * error here is swallowed.
     */
    override fun onResume() {
        super.onResume()

        runCatching {
            if (isDeleting) {
                activity?.let { act ->
                    (act.application as? FileManagerApp)?.resumeHandler?.enabled =
                        false
                }
            }
        }
    }

    /**
     * Posted with runOnUiThread so the progress view is updated on the main thread whatever thread
     * reports the position.
     */
    override fun onDeleteProgress(pos: Int) {
        activity?.runOnUiThread(ProgressRunnable(pos, this))
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0

        @JvmStatic
        fun selectItem(fragment: StorageDocsFragment, item: ListItem) {
            // Sets the selection flag first, then updates the item with false as its second
            // argument; deselectItem repeats this with the flag cleared.
            fragment.getViewModel().setItemSelected(item, true)
            fragment.getViewModel().updateItem(item, false)
        }

        @JvmStatic
        fun deselectItem(fragment: StorageDocsFragment, item: ListItem) {
            fragment.getViewModel().setItemSelected(item, false)
            fragment.getViewModel().updateItem(item, false)
        }

        // Keeps the files whose name ends with one of the extensions, ignoring case
        @JvmStatic
        fun filterByExtensions(extensions: List<String>, files: List<FileItem>): ArrayList<FileItem> {
            val result = ArrayList<FileItem>()
            for (file in files) {
                // Input order is kept. Example: with [".xls", ".xlsx"], "Budget.XLSX" is kept and
                // "a.xlsm" is dropped; an empty extension list gives an empty result.
                if (extensions.any { file.name.endsWith(it, ignoreCase = true) }) {
                    result.add(file)
                }
            }
            return result
        }
    }

}
