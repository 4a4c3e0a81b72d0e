/*
 * Shows file search results in a single-column list and runs file actions on the results.
 * onCreateView collects the required views into a binding. onActivityCreated then builds the
 * action bars and the adapter and observes the view model's LiveData. onCreateOptionsMenu expands
 * a SearchView whose listeners call back into this fragment, and onQueryChanged forwards each
 * query to the view model. The view model holds the selection, and its change events refresh the
 * bottom and overlay action bars. binding and both action modes are lateinit, so the lifecycle
 * order (view created, then activity created) must happen before any callback uses them.
 */
package app.cleaner.ui2

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorScrollingFrameLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.PersistentBarLayout
import app.cleaner.ui.SelectableFileAdapter
import app.cleaner.ui.FileActionListener2
import app.cleaner.actions.SelectionMenuCallback
import app.cleanup.AppState
import app.ext.appContext
import app.ext.compressFiles
import app.util2.finishHostActivity
import app.ext.hasStoragePermission
import app.ext.isEdgeToEdge
import app.ext.launchIntent
import app.ext.putArgs
import app.ext.renameFile
import app.ext.showFileInfo
import app.ext.showPasteDialog
import app.fileops.openWith
import app.files2.FileItem
import app.files2.FileItemList
import app.files2.FileTypeChecker
import app.files.detectMimeType
import app.files.isFolder
import app.imageviewer.SelectionHolder
import app.intents.addPosition
import app.logging.AppLog
import app.player.openVideoPlayer
import app.rename.FileArgs
import app.rename.RenameDialogFragment
import app.rename.RenameListener
import app.search.SearchState
import app.storage.StorageState
import ui.binding.BottomBarBinding
import app.ui.bars.BottomActionMode
import app.ui.bars.OverlayActionMode
import app.ui.bars.RecyclerScrollSync
import app.cleaner.ui2.SearchCallbacks as ToolbarCallbacks
import app.util2.fileToUri
import app.util2.runOnUi
import app.util2.toShareIntent
import app.util2.toViewIntent
import explorer.StorageDocsViewModel

/**
 * Receives the toolbar search callbacks (SearchCallbacks, imported here as ToolbarCallbacks),
 * per-file actions from the adapter, and rename-dialog name checks.
 */
class SearchFragment : Fragment(), ToolbarCallbacks, FileActionListener2, RenameListener {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBinding
    lateinit var bottomActionMode: BottomActionMode
    /**
     * Scoped to this fragment; the factory builds StorageDocsViewModel with no arguments the first
     * time, and the instance outlives configuration changes.
     */
    val viewModel: StorageDocsViewModel by viewModels {
        viewModelFactory {
            initializer {
                StorageDocsViewModel()
            }
        }
    }
    /**
     * Passed to the adapter with each result list; while it is empty the result list stays hidden.
     */
    @JvmField var lastQuery: String = ""
    val currentFilter: String = ""
    var currentPath: String = ""
    /**
     * Mirrors the latest search results plus any files reported through onFileFound; isNameTaken
     * checks names against it.
     */
    val fileItems = mutableListOf<FileItem>()
    val extraFiles = mutableListOf<FileItem>()

    lateinit var adapter: SelectableFileAdapter
    /**
     * Kept free of duplicates by onFileSelectionChanged.
     */
    @JvmField val selectedFiles = ArrayList<FileItem>()
    lateinit var overlayActionMode: OverlayActionMode

    /**
     * The files are checked through runOnUi, but the selection is submitted with the flag set to
     * true directly, so the two steps need not run in that order.
     */
    override fun onSelectAll(files: FileItemList) {
        runOnUi { selectFiles(files) }
        viewModel.submitSelection(files, true)
    }

    /**
     * Case-insensitive, so "Photo.JPG" clashes with an existing "photo.jpg"; only names in the
     * current list are checked.
     */
    override fun isNameTaken(name: String) =
        fileItems.any { it.name.equals(name, ignoreCase = true) }


    /**
     * Returns true when the press was consumed by clearing the selection or closing the overlay
     * bar. Otherwise it leaves search mode, finishes the host activity and returns false.
     */
    fun handleBackPress(): Boolean {
        // 1. Check if something is selected
        if (viewModel.selection().size > 0) {
            viewModel.clearSelection()
            return true
        }

        // 2. Try closing overlay / selection mode
        when {
            overlayActionMode.isActive() -> {
                overlayActionMode.finish()
                return true
            }
        }

        // Nothing was consumed at this point: search mode is switched off and an active search
        // state is replaced by an inactive one with an empty query.
        viewModel.setSearchMode(false)
        val searchState = viewModel.searchState
        // The !! requires searchState to already hold a value.
        if (searchState.value!!.active) {
            searchState.value = SearchState(false, "")
        }
        // 3. Default back behavior
        if (isAdded && activity != null) {
            finishHostActivity()
        }
        return false
    }


    /**
     * Shows the bottom bar on the first change, keeps the local list in step, then records the
     * checked state in the view model.
     */
    override fun onFileSelectionChanged(file: FileItem, checked: Boolean) {
        if (binding.bottomBarLayout.visibility == View.GONE) {
            binding.bottomBarLayout.visibility = View.VISIBLE
        }
        runOnUi {
            if (checked) {
                // The membership check stops a repeated check event from adding the same file
                // twice.
                if (file !in selectedFiles) selectedFiles.add(file)
            } else {
                selectedFiles.remove(file)
            }
        }
        AppLog.d()
        viewModel.setItemChecked(file, checked)
    }

    /**
     * The paste dialog gets the whole view-model selection, not only this file; when it completes,
     * only this file is unchecked.
     */
    override fun onCopy(file: FileItem) {
        requireContext().showPasteDialog(
            currentPath, currentFilter, viewModel.selection()
        ) {
            viewModel.setItemChecked(file, false)
        }
    }



    override fun onShareFile(item: FileItem) = shareFiles(listOf(item.path), emptyList())

    /**
     * Refuses more than 100 paths: with 101 the toast shows and nothing is shared. Otherwise each
     * path becomes a Uri through fileToUri before the share intent is launched.
     */
    fun shareFiles(selectedFiles: List<String>, extraUris: List<Uri>) {
        if (selectedFiles.size > 100) {
            Toast.makeText(requireContext(), "Share fewer files", Toast.LENGTH_SHORT).show()
            return
        }

        val uris = selectedFiles.map { requireContext().fileToUri(it) }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The file Uris come first and extraUris follow, in the given order.
        launchIntent((uris + extraUris).toShareIntent())

    }

    /**
     * The bottom bar is refreshed after compression because the selection or list may have
     * changed.
     */
    override fun onCompress(file: FileItem) {
        requireActivity().compressFiles(listOf(file)) {
            updateBottomActions()
        }
    }


    /**
     * Folders go to openFolder, and a chooser request goes to openWith. Any other file is
     * dispatched by the prefix of the MIME type detected from its path.
     */
    override fun openFile(file: FileItem, withChooser: Boolean) {
        viewModel.refreshState()
        Log.e("ContentValues", "openFile: 1null")
        if (file.isFolder()) {
            openFolder(file.path)
        } else if (withChooser) {
            openWith(requireContext(), file.path)
        } else {
            val path = file.path
            val mimeType = File(path).detectMimeType()
            // Images open in ImageViewerActivity; openFileDefault may attach the image list
            // position to the intent first.
            if (mimeType.startsWith("image")) {
                val intent = Intent(requireContext(), ImageViewerActivity::class.java)
                openFileDefault(intent, path, mimeType)
                launchIntent(intent)
            } else if (mimeType.startsWith("audio")) {
                // Builds a playlist from the adapter's audio and video items plus the tapped file,
                // in adapter order. Example: adapter [a.mp3, b.txt, c.mp4], tap c.mp4, giving
                // [a.mp3, c.mp4] at index 1. An unsupported audio type does nothing.
                if (FileTypeChecker.isSupportedAudio(mimeType)) {
                    val mediaList = mutableListOf<String>()
                    // Each adapter item is cast to FileItem; any other item type throws
                    // ClassCastException.
                    for (i in 0 until adapter.getItemCount()) {
                        val item = adapter.getItem(i) as FileItem
                        val itemPath = item.path
                        val itemMimeType = item.mimeType

                        if (itemMimeType.startsWith("audio") || itemMimeType.startsWith("video") || itemPath == path) {
                            mediaList.add(itemPath)
                        }
                    }
                    // indexOf gives the first match; -1 can occur only if the tapped path is
                    // absent from the adapter.
                    val currentIndex = mediaList.indexOf(path)
                    if (currentIndex != -1) {
                        SelectionHolder.selectedPaths = ArrayList(mediaList)
                        context?.let { openVideoPlayer(currentIndex, it) }
                    }
                }
            } else if (mimeType.startsWith("video")) {
                // Mirrors the audio branch with the same combined audio-and-video playlist, so
                // either media type opens the same player.
                if (FileTypeChecker.isSupportedVideo(mimeType)) {
                    val mediaList = mutableListOf<String>()
                    for (i in 0 until adapter.getItemCount()) {
                        val item = adapter.getItem(i) as FileItem
                        val itemPath = item.path
                        val itemMimeType = item.mimeType

                        if (itemMimeType.startsWith("video") || itemMimeType.startsWith("audio") || itemPath == path) {
                            mediaList.add(itemPath)
                        }
                    }
                    val currentIndex = mediaList.indexOf(path)
                    if (currentIndex != -1) {
                        SelectionHolder.selectedPaths = ArrayList(mediaList)
                        context?.let { openVideoPlayer(currentIndex, it) }
                    }
                }
            } else {
                // Other types open through a view intent on the file's Uri; openFileDefault adds a
                // position only if FileTypeChecker accepts the type as an image.
                val intent = requireContext().fileToUri(path).toViewIntent(mimeType)
                openFileDefault(intent, path, mimeType)
                launchIntent(intent)
            }
        }
    }

    /**
     * Collects the adapter's image items plus the target file, publishes them in
     * AppState.selectedItems and puts the target's index on the intent. Example: [x.png, y.pdf,
     * z.jpg], target z.jpg, giving [x.png, z.jpg] and position 1.
     */
    private fun openFileDefault(intent: Intent, path: String, mimeType: String) {
        if (!FileTypeChecker.isSupportedImage(mimeType)) {
            return
        }
        // 1) Filter adapter items (images + selected file)
        val imageList = mutableListOf<String>()
        for (i in 0 until adapter.getItemCount()) {
            val item = adapter.getItem(i) as FileItem
            val itemPath = item.path
            if (item.mimeType.startsWith("image") || itemPath == path) {
                imageList.add(itemPath)
            }
        }

        // 2) Current index in filtered list
        val currentIndex = imageList.indexOf(path)
        // If the path is not found, the intent is launched without a position and AppState is left
        // unchanged.
        if (currentIndex == -1) {
            return
        }

        // 3) Hand the list and position to the image viewer
        AppState.selectedItems = ArrayList(imageList)
        intent.addPosition(currentIndex)
    }

    /**
     * The next searchResults emission clears and replaces these additions.
     */
    override fun onFileFound(file: FileItem) {
        runOnUi { fileItems.add(file) }
    }

    /**
     * Both bars are refreshed afterwards, because a rename can change the selection and the list.
     */
    override fun onRename(file: FileItem, newName: String) {
        requireActivity().renameFile(
            file,
            newName,
            viewModel
        ) {
            updateOverlayActions()
            updateBottomActions()
        }
    }

    /**
     * Needs binding from onCreateView. This is where the toolbar becomes the support action bar
     * and both action modes are created, so their users must not run before this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activityVar = requireActivity() as AppCompatActivity
        activityVar.setSupportActionBar(binding.toolbar)
        overlayActionMode = OverlayActionMode(binding.overlayToolbar)
        bottomActionMode = BottomActionMode(binding.persistentBarLayout, binding.bottomBarLayout, binding.bottomToolbar)
        // Without edge-to-edge or storage permission, the refresh spinner's end target is reset to
        // its current offset, with scaling enabled.
        if (!activityVar.isEdgeToEdge() || !activityVar.hasStoragePermission()) {
            binding.swipeRefreshLayout.setProgressViewEndTarget(
                true,
                binding.swipeRefreshLayout.progressViewEndOffset
            )
        }
        binding.appBarLayout.attachOverlayToolbar(binding.overlayToolbar)

        // Drops items left over from an earlier view of this fragment.
        runOnUi { fileItems.clear() }

        // Pulling to refresh only stops the spinner; no reload is started.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.toolbar.setTitle("")
        // Hidden until results arrive for a non-empty query.
        binding.recyclerView.visibility = View.GONE
        adapter = SelectableFileAdapter(this)
        // A span count of 1 makes the grid a single column.
        val gridLayoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.setLayoutManager(gridLayoutManager)
        binding.recyclerView.adapter = adapter

        // Loads only once per view model; StorageState.currentPath must hold a value, or the !!
        // throws.
        if (!viewModel.isLoaded()) {
            val path = StorageState.currentPath.value!!
            viewModel.loadFolder(path)
        }

        val owner = viewLifecycleOwner
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not added twice on re-creation.
        viewModel.searchResults.observe(owner) { results ->
            fileItems.clear()
            fileItems.addAll(results)
            // Each emission replaces fileItems entirely before the adapter receives the same list.
            adapter.submitFiles(results, true, lastQuery, false)
            binding.recyclerView.visibility = if (lastQuery.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.isLoading.observe(owner) { loading ->
            binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Any selection change rebuilds both the bottom bar and the overlay bar from the view
        // model's selection.
        viewModel.selectionChanged.observe(owner) {
            updateBottomActions()
            updateOverlayActions()
        }
        // A full rebind, because the event does not say which rows changed.
        viewModel.listUpdated.observe(owner) {
            adapter.notifyDataSetChanged()
        }
        binding.toolbar.setNavigationOnClickListener {
            handleBackPress()
        }
    }

    /**
     * Without this, onCreateOptionsMenu would not be called and the search field would never
     * appear.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Expands the search item at once and puts the view model into search mode. The SearchView is
     * set to full width and focused, its platform sub-views are restyled, and the close, expand
     * and query listeners are attached.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search1, menu)
        val openSearch = menu.findItem(R.id.searchMenu)
        openSearch.expandActionView();
        viewModel.setSearchMode(true)
        val item = menu.findItem(R.id.searchMenu).actionView as SearchView
        item.isIconified = false
        item.maxWidth = Int.MAX_VALUE
        item.requestFocus();
        item.queryHint = getString(R.string.search1)

        // getIdentifier resolves the full "android:id/..." name without type or package arguments
        // and returns 0 when the id is missing. findViewById then returns null, which is why the
        // results are null-checked.
        val searchPlate =
            item.context.resources.getIdentifier("android:id/" + "search_plate", null, null)
        val searchPlateView = item.findViewById<View>(searchPlate)
        if (searchPlateView != null) {
            searchPlateView.setBackgroundColor(Color.TRANSPARENT)

            searchPlateView.context.resources.getIdentifier(
                "android:id/" + "search_src_text",
                null as String?,
                null as String?
            )
        }

        val searchClose =
            item.context.resources.getIdentifier("android:id/" + "search_close_btn", null, null)
        val closeButton = item.findViewById<View>(searchClose)

        // The hidden close button is handed to the query listener below.
        closeButton?.visibility = View.GONE

        // The close, expand and query listeners all receive this fragment as their target.
        item.setOnCloseListener(SearchCloseListener(this))

        MenuItemCompat.setOnActionExpandListener(openSearch, SearchQueryState(this))

        item.setOnQueryTextListener(
            SearchQueryListener(
                item,
                this,
                closeButton
            )
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Home runs the back handling; the search item is re-expanded as a non-iconified, focused
     * view. The return value always comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBackPress()
        }
        if (item.itemId == R.id.searchMenu) {
            item.expandActionView()
            val searchView = item.actionView as SearchView
            searchView.setIconifiedByDefault(false)
            searchView.requestFocus()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Inflates the layout and looks up every required view, throwing NullPointerException with the
     * resource name as soon as one is missing. The check stops on the first missing view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_search_data, container, false) as FrameLayout
        val layout = root
        val persistentBarLayout =
            layout.findViewById<PersistentBarLayout>(R.id.persistentBarLayoutFragStorage)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        layout.resources.getResourceName(
                            R.id.persistentBarLayoutFragStorage
                        )
                    )
                )
        val contentLayout =
            layout.findViewById<CoordinatorScrollingFrameLayout>(R.id.contentLayout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        layout.resources.getResourceName(
                            R.id.contentLayout
                        )
                    )
                )
        val emptyView = layout.findViewById<TextView>(R.id.emptyView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    layout.resources.getResourceName(
                        R.id.emptyView
                    )
                )
            )
        val errorText = layout.findViewById<TextView>(R.id.errorText)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    layout.resources.getResourceName(
                        R.id.errorText
                    )
                )
            )
        val progress = layout.findViewById<ProgressBar>(R.id.progress)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    layout.resources.getResourceName(R.id.progress)
                )
            )
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    layout.resources.getResourceName(R.id.recyclerView)
                )
            )
        val swipeRefreshLayout =
            layout.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        layout.resources.getResourceName(
                            R.id.swipeRefreshLayout
                        )
                    )
                )
        val smartViewPager =
            layout.findViewById<SmartViewPager>(
                R.id.viewPagerID
            ) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    layout.resources.getResourceName(
                        R.id.viewPagerID
                    )
                )
            )
        // The bottom bar and its toolbar come from the included layout's own binding, not from
        // direct lookups.
        val includedLayouts = BottomBarBinding.bind(layout)
        val appbarLayout =
            layout.findViewById<CoordinatorAppBarLayout>(R.id.appBarLayout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        layout.resources.getResourceName(
                            R.id.appBarLayout
                        )
                    )
                )
        val overlayToolbar = layout.findViewById<OverlayToolbar>(R.id.overlayToolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    layout.resources.getResourceName(
                        R.id.overlayToolbar
                    )
                )
            )
        val toolbar = layout.findViewById<CrossfadeSubtitleToolbar>(R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    layout.resources.getResourceName(
                        R.id.toolbar
                    )
                )
            )
        // Arguments are positional, so their order must match FragmentBinding's constructor.
        binding = FragmentBinding(
            layout,
            contentLayout,
            persistentBarLayout,
            progress,
            errorText,
            emptyView,
            swipeRefreshLayout,
            recyclerView,
            includedLayouts.bottomBarLayout,
            includedLayouts.bottomToolbar,
            appbarLayout,
            toolbar,
            overlayToolbar
        )
        return root
    }

    companion object {
        const val requestCode = 0
    }

    /**
     * Marks the files checked, then submits them with the flag set to false; deselectFiles does
     * the same with checked set to false.
     */
    fun selectFiles(files: FileItemList) {
        viewModel.setFilesChecked(files, true)
        viewModel.submitSelection(files, false)
    }

    fun deselectFiles(files: FileItemList) {
        viewModel.setFilesChecked(files, false)
        viewModel.submitSelection(files, false)
    }

    /**
     * With an empty selection, the bar is closed if open. Otherwise rename and info are enabled
     * only for one file: with 3 selected both are disabled. The bar is started once, if not
     * already active.
     */
    fun updateBottomActions() {
        viewModel.refreshState()
        val selection = viewModel.selection()
        if (selection.isEmpty()) {
            AppLog.d()
            if (bottomActionMode.isActive()) {
                bottomActionMode.finish()
            }
            return
        }
        bottomActionMode.menu.findItem(R.id.action_rename).isEnabled = selection.size <= 1
        bottomActionMode.menu.findItem(R.id.action_info).isEnabled = selection.size <= 1
        if (!bottomActionMode.isActive()) {
            bottomActionMode.start(SelectionMenuCallback(1, this))
        }
    }

    /**
     * The title is the count, a space and a string resource; with 4 files selected it begins "4 ".
     * The select-all icon switches to unselect when the count equals the adapter size, as with 10
     * of 10.
     */
    fun updateOverlayActions() {
        val selection = viewModel.selection()
        if (selection.isEmpty()) {
            if (overlayActionMode.isActive()) {
                overlayActionMode.finish()
            }
            return
        }
        viewModel.refreshState()
        overlayActionMode.setTitle(selection.size.toString() + " " + getString(R.string.file_list_select_title_format))
        overlayActionMode.inflateMenu(R.menu.file_list_pick)
        val menu = overlayActionMode.menu
        if (selection.size == adapter.getItemCount()) {
            menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_unselect_menu)
        } else {
            menu.findItem(R.id.action_select_all).setIcon(R.drawable.ic_select_all_menu)
        }
        // On first start the app bar is expanded and tied to the list's scrolling before the
        // overlay mode begins.
        if (!overlayActionMode.isActive()) {
            binding.appBarLayout.setExpanded(true)
            binding.appBarLayout.addOnOffsetChangedListener(RecyclerScrollSync(binding.recyclerView))
            overlayActionMode.start(SelectionMenuCallback(3, this))
        }
    }


    /**
     * Cleared in onDestroyView so no views from a destroyed layout are kept.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Passes the file as FileArgs and shows the dialog through childFragmentManager without a tag.
     */
    override fun showRenameDialog(file: FileItem) {
        val renameFragment: DialogFragment = RenameDialogFragment()
        renameFragment.putArgs(FileArgs(file), FileArgs::class)
        renameFragment.show(childFragmentManager, null)
    }

    override fun onTextEntered(text: String) {
        TODO()
    }

    /**
     * Same flow as onCopy, with move set, so the paste dialog moves the selection instead of
     * copying it.
     */
    override fun onMove(file: FileItem) {
        requireContext().showPasteDialog(
            currentPath, currentFilter, viewModel.selection(), move = true
        ) {
            viewModel.setItemChecked(file, false)
        }
    }

    override fun onInfo(file: FileItem) {
        requireContext().showFileInfo(file, file.size)
    }

    /**
     * Opens StorageActivity at the path, marked as new and as coming from search; SINGLE_TOP
     * reuses an instance already on top.
     */
    override fun openFolder(path: String) {
        val storageIntent =
            Intent(appContext(), StorageActivity::class.java)
                .putExtra("storage_path", path)
                .putExtra("is_new", true)
                .putExtra("is_from_search", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchIntent(storageIntent)
    }

    /**
     * Saves the list's scroll state and sends it to the view model with the query. Both !! require
     * a layout manager (set in onActivityCreated) and a non-null saved state.
     */
    override fun onQueryChanged(query: String, submitted: Boolean) {
        val currentLayoutManager = binding.recyclerView.layoutManager!!
        val listState: Parcelable = currentLayoutManager.onSaveInstanceState()!!
        viewModel.search(listState, query)
    }

    /** Opens the chosen storage's root (the storage choosers' name for [openFolder]). */
    fun setSubtitle(path: String) = openFolder(path)

}
