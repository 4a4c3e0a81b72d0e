/*
 * Shows one category of chat-app media, chosen by the "DataType" intent extra, in two lists inside
 * a view pager, and lets the user select, open and clean its files. The first list is fed from a
 * category-specific LiveData on the application-held CleanerViewModel. The second is fed from this
 * fragment's own view model, and each list has its own RecentFilesAdapter. Adapter callbacks push
 * selection into the view model, whose selectionChanged signal rebuilds the overlay toolbar;
 * delete callbacks toggle isLeaving and then strip the selected rows from the shared LiveData.
 * onCreateView must run first to build binding, and onActivityCreated must then set dataType and
 * overlayActionMode before any list, menu or back-press code uses them.
 */
package app.filelist.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.g_2
import androidx.fragment.app.viewModels
import app.args.ArgsLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import app.cleanable.FileSelectionListener
import app.cleanable.RecentFilesAdapter
import app.cleaner.items.FragmentAction
import app.cleaner.items.MenuBinding
import layouts.ContentBinding
import app.ext.AppUtils.buildViewIntent
import app.util2.finishHostActivity
import app.ext.isFeatureActive
import app.ext.isFeatureAvailable
import app.ext.AppUtils.launchViewJobWithFlag
import app.ext.resolveValue
import app.ext.AppUtils.startActivitySafely
import app.files2.FileActionListener
import app.files2.FileItemList as FileEntry
import app.files2.FileItem
import app.files2.FileTypeChecker
import app.files2.mimeType
import app.actions.ActionHandler
import app.imageviewer.ImageViewerIntents
import app.imageviewer.SelectionHolder
import app.listitems.DateHeaderItem
import app.logging.LoggerHolder
import app.cleaner.CleanerViewModel
import app.player.PlaylistHolder
import app.settings.AppPreferences
import app.ui.BackPressBottomSheet
import app.ui.ContentDialog
import app.ui.DialogActionListener
import app.ui.LeaveDialogCallback
import app.ui.bars.RecyclerScrollSync
import app.ui.bars.ToolbarController
import app.cleanup.AppState
import app.views.ViewFinder
import cleaner.FileSizeFormatter
import explorer.AdsManager
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsAppCleanerItemsActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CoordinatorAppBarLayout
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.OverlayToolbar
import java.io.File
import scan.ClassPathEntry

class WhatsAppCleanerFragment : FileListFragment(), FileSelectionListener,
    FileActionListener {
    /**
     * Views looked up by resource id, filled on first use in onFilesLoaded and cleared in
     * onDestroyView, so a view from a destroyed hierarchy is never returned after the fragment's
     * view is recreated.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Read lazily from the fragment arguments on first access; its intent carries the "DataType"
     * extra that onActivityCreated reads.
     */
    private val dataTypeArgs: IntentArgs by ArgsLazy(IntentArgs::class) { arguments }
    private val fileViewModel by viewModels<WhatsAppCleanerViewModel>()
    /**
     * Exposes the fragment-scoped view model to the base class. Because viewModels creates it, it
     * outlives configuration changes, which is why onActivityCreated loads a directory only when
     * isInitialized() is false.
     */
    override val viewModel: WhatsAppCleanerViewModel
        get() = fileViewModel
    /**
     * Set in onActivityCreated from the application's appScopeLazy, so its LiveData lists are held
     * by the app rather than by this fragment. It is null until then, and every ?. use on it is a
     * no-op in that case.
     */
    @JvmField var mediaViewModel: CleanerViewModel? = null

    /**
     * Empties the selection in the view model; the resulting selectionChanged signal reaches
     * updateSelectionMenu, which runs the overlay's pending action once nothing is selected.
     */
    fun clearSelection() {
        viewModel.clearSelection()
    }

    /**
     * Set in onActivityCreated; onBackPressed, updateSelectionMenu and the select-all logic read
     * it, so any of them running earlier throws UninitializedPropertyAccessException.
     */
    lateinit var overlayActionMode: ToolbarController
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Empty until onActivityCreated copies the intent extra into it; every when on it below falls
     * to its else branch or does nothing while it holds an empty or unknown value.
     */
    @JvmField var dataType = ""


    private fun setupLayoutManager(
        recyclerView: RecyclerView?
    ) {
        // The seven picture-like categories get three columns and all others one; for example
        // "Stickers" gives a 3-span grid and "audio" a plain list. This is called once per
        // RecyclerView, so the field ends up holding the manager from the last call.
        gridLayoutManager = when (dataType) {
            "Status", "Profile Photo", "images", "videos", "Wallpaper", "Gif Files", "Stickers" ->
                GridLayoutManager(activity, 3)

            else ->
                GridLayoutManager(activity, 1)
        }

        // This must run before onFilesLoaded restores saved state, which dereferences the layout
        // manager with !!.
        recyclerView?.layoutManager = gridLayoutManager
    }

    /**
     * Prepares an image-viewer intent for the tapped file by storing the visible tab's image paths
     * in SelectionHolder and adding the start position plus per-category extras to intent. Nothing
     * is added when the type is not an image or the tapped path is absent from the visible tab.
     * The image branch of onFileDeleteRequested checks for ImageViewerActivity.EXTRA_POSITION
     * before launching.
     */
    private fun openImageViewer(
        intent: Intent,
        path: String,
        mimeType: String
    ) {
        if (!FileTypeChecker.isImage(mimeType)) return

        val selectedPaths = ArrayList<String>()

        // Picks the list of whichever tab is showing, so the viewer pages only through that tab's
        // files.
        val items: List<Any?> =
            if (tabIndex == 0)
                adapter.itemsList
            else
                adapterSentItems.itemsList

        // Keeps only FileItem rows, dropping date headers and any other row types.
        val imageItems = items
            .filterIsInstance<FileItem>()

        for (item in imageItems) {
            val itemPath = item.path
            // The tapped path is always kept even if its stored mime type lacks "image". For
            // example, rows [header, a.jpg, b.mp4, c.jpg] with c.jpg tapped give [a.jpg, c.jpg]
            // and a start index of 1.
            if (item.mimeType.contains("image") || itemPath == path) {
                selectedPaths.add(itemPath)
            }
        }

        val startIndex = selectedPaths.indexOf(path)
        // Leaves intent without extras and SelectionHolder untouched when the tapped file is not
        // in the visible tab.
        if (startIndex == -1) return

        // The path list goes into the static SelectionHolder rather than into intent, and opening
        // also clears AppState.isFirstRun as a side effect.
        run {
            SelectionHolder.selectedPaths = selectedPaths
            AppState.isFirstRun = false
        }

        // Every case passes the start index and 2. The last argument varies by category: 0 or 5
        // for "images" depending on the tab, and 1, 2, 3, 4 or 6 for the other picture categories.
        // Any other category goes through putDefaultExtra with 16.
        when (dataType) {
            "images" -> {
                ImageViewerIntents.putExtra(
                    intent,
                    startIndex,
                    2,
                    if (tabIndex == 0) 0 else 5
                )
            }

            "Stickers" ->
                ImageViewerIntents.putExtra(intent, startIndex, 2, 1)

            "Wallpaper" ->
                ImageViewerIntents.putExtra(intent, startIndex, 2, 2)

            "Profile Photo" ->
                ImageViewerIntents.putExtra(intent, startIndex, 2, 3)

            "Gif Files" ->
                ImageViewerIntents.putExtra(intent, startIndex, 2, 4)

            "Status" ->
                ImageViewerIntents.putExtra(intent, startIndex, 2, 6)

            else ->
                ImageViewerIntents.putDefaultExtra(intent, startIndex, 2, 16)
        }
    }

    /**
     * Handles back navigation in a fixed order, and each step consumes the press. It clears a
     * non-empty selection, then runs the overlay toolbar's pending action, then returns the pager
     * to page 0, then asks before leaving while a delete is running. Only when none of these
     * applies does it finish the host activity and return false. Being a getter with side effects,
     * every read performs one back step.
     */
    val onBackPressed: Boolean
        get() {
            when {
                // selectedFiles comes from the shared view model, so a selection on either tab
                // counts here.
                viewModel.selectedFiles().size > 0 -> {
                    LoggerHolder.logger.debug()
                    clearSelection()
                    return true
                }

                overlayActionMode.hasPendingAction() -> {
                    LoggerHolder.logger.debug()
                    ToolbarController.runPendingAction(overlayActionMode)
                    return true
                }
                // Page 1 holds the second list; back from it returns to page 0 before the screen
                // can close.
                binding.viewPagerID.currentItem != 0 -> {
                    LoggerHolder.logger.debug()
                    binding.viewPagerID.currentItem = 0
                    return true
                }

                // isLeaving is true between onDeleteStarted and onDeleteFinished, or until the
                // cancel dialog clears it.
                isLeaving -> {
                    LoggerHolder.logger.debug()
                    (activity as? WhatsAppCleanerItemsActivity)?.let { baseAct ->
                        val result = SpannableStringBuilder()
                        val originalText = baseAct.getString(R.string.leave_des)

                        // Applies a single black span over the whole text, from 0 to its length,
                        // with flags 0.
                        result.append(SpannableString(originalText).apply {
                            setSpan(
                                ForegroundColorSpan(Color.BLACK),
                                0,
                                originalText.length,
                                0
                            )
                        })

                        // The sheet gets the leave text and icon with leave and continue labels;
                        // only the negative button finishes the activity, and other button ids do
                        // nothing here.
                        val backPressSheet = BackPressBottomSheet(
                            result,
                            ContextCompat.getDrawable(
                                baseAct,
                                R.drawable.ic_baseline_block_24
                            ),
                            baseAct.getString(R.string.leave),
                            baseAct.getString(R.string.continue_text),
                            baseAct.getString(R.string.leave),
                            LeaveDialogCallback { id ->
                                if (id == R.id.negative_button) {
                                    baseAct.finish()
                                }
                            })
                        backPressSheet.show(
                            baseAct.supportFragmentManager, "BackPressBottomSheet"
                        )
                        // Made non-cancelable so outside taps and the back key cannot dismiss it
                        // without a button choice.
                        backPressSheet.isCancelable = false
                    }

                    return true
                }
            }
            LoggerHolder.logger.debug()
            // Guards against a press arriving while the fragment is detached from its activity.
            if (isAdded && activity != null) {
                finishHostActivity()
            }
            return false
        }

    /** The host activity's name for [onBackPressed]. */
    override fun handleBackPress(): Boolean = onBackPressed

    /**
     * Selects every row of the visible tab's adapter only; the other tab's rows are left as they
     * are.
     */
    private fun selectAll() {
        if (tabIndex == 0) {
            adapter.selectAll()
        } else {
            adapterSentItems.selectAll()
        }
    }

    /**
     * Fills the second tab from the view model's files. A non-empty input must be a
     * java.util.ArrayList, since the cast below throws ClassCastException for other list types.
     */
    override fun updateAdapterItems(
        list: List<Any?>
    ) {
        // An empty list clears the second tab and shows its empty view, returning before
        // setAdapterData runs.
        if (list.isEmpty()) {
            adapterSentItems.apply {
                itemsList.clear()
                notifyDataSetChanged()
            }

            binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            launchViewJobWithFlag(binding.emptyView, list.isEmpty())
            binding.progress.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
            return
        }

        // Only "images" and "videos" are drawn as a grid in this tab, matching the three columns
        // setupLayoutManager gives both lists for these two categories.
        if (dataType == "images" || dataType == "videos") {
            setAdapterData(
                recentFilesAdapter = adapterSentItems, items = list as java.util.ArrayList<Any?>?,
                mContext = requireContext(),
                isGrid = true,
                isPicker = false
            )
        } else {
            setAdapterData(
                recentFilesAdapter = adapterSentItems, items = list as java.util.ArrayList<Any?>?,
                mContext = requireContext(),
                isGrid = false,
                isPicker = false
            )
        }
    }

    /**
     * Removes the rows selected in the visible tab's adapter from the matching category LiveData
     * on mediaViewModel, then reassigns the list so observers fire. For the first tab this runs
     * onFilesLoaded again with the shrunken list. The second tab only handles "images", "videos",
     * "audio" and "documents", the categories that keep the tab bar.
     */
    override fun removeSelectedFromLiveData(list: ArrayList<String>) {
        list.sortDescending()

        if (tabIndex == 0) {
            // Skipped while detached. Callers run it through runOnUiThread because
            // LiveData.setValue must be called on the main thread.
            if (isAdded && activity != null) {
                when (dataType) {
                    "Status" -> {
                        // removeAll drops every row equal to any selected item. Assigning the same
                        // instance back still notifies observers, because LiveData does not
                        // compare values.
                        mediaViewModel?.statuses?.value?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.statuses?.value = this
                        }
                    }

                    "Profile Photo" -> {
                        mediaViewModel?.profilePhotos?.value?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.profilePhotos?.value = this
                        }
                    }

                    "images" -> {
                        // The images LiveData holds a ClassPathEntry. Its items list is edited in
                        // place, then wrapped in a new ClassPathEntry with 0L as the second
                        // argument.
                        mediaViewModel?.imagesData?.value?.items?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.imagesData?.value = ClassPathEntry(this, 0L)
                        }
                    }

                    "videos" -> {
                        mediaViewModel?.videosData?.value?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.videosData?.value = this
                        }
                    }

                    "Wallpaper" -> {
                        mediaViewModel?.wallpapers?.value?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.wallpapers?.value = this
                        }
                    }

                    "audio" -> {
                        mediaViewModel?.audios?.value?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.audios?.value = this
                        }
                    }

                    "Voice Notes" -> {
                        mediaViewModel?.voiceNotes?.value?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.voiceNotes?.value = this
                        }
                    }

                    "Gif Files" -> {
                        mediaViewModel?.gifs?.value?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.gifs?.value = this
                        }
                    }

                    "documents" -> {
                        mediaViewModel?.documents?.value?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.documents?.value = this
                        }
                    }

                    "Stickers" -> {
                        mediaViewModel?.stickers?.value?.apply {
                            removeAll(adapter.selectedItems)
                            mediaViewModel?.stickers?.value = this
                        }
                    }
                }
            }


        } else {
            if (isAdded && activity != null) {
                when (dataType) {
                    "images" -> {
                        // The second tab edits the sent* LiveData lists, on which this fragment
                        // registers no observer.
                        mediaViewModel?.sentImages?.value?.apply {
                            removeAll(adapterSentItems.selectedItems)
                            mediaViewModel?.sentImages?.value = this
                        }
                    }

                    "videos" -> {
                        mediaViewModel?.sentVideos?.value?.apply {
                            removeAll(adapterSentItems.selectedItems)
                            mediaViewModel?.sentVideos?.value = this
                        }
                    }

                    "audio" -> {
                        mediaViewModel?.sentAudios?.value?.apply {
                            removeAll(adapterSentItems.selectedItems)
                            mediaViewModel?.sentAudios?.value = this
                        }
                    }

                    "documents" -> {


                        mediaViewModel?.sentDocuments?.value?.apply {
                            removeAll(adapterSentItems.selectedItems)
                            mediaViewModel?.sentDocuments?.value = this
                        }

                    }
                }
            }


        }
    }

    /**
     * Fills the first tab from the category LiveData observed in onActivityCreated, using a grid
     * for the seven picture-like categories. It then restores the scroll position the view model
     * kept and ends the progress display. An empty list instead hides the clean button, clears the
     * adapter and lets the recycler show its empty state.
     */
    override fun onFilesLoaded(
        list: List<Any?>
    ) {
        LoggerHolder.logger.debug(list.size)

        // requireContext below throws when detached, so the whole body is skipped then.
        if (activity != null && isAdded) {
            if (list.isNotEmpty()) {
                // setAdapterData needs a java.util.ArrayList here as well; the cast throws for any
                // other list type.
                if (dataType == "images" || dataType == "videos" || dataType == "Stickers" || dataType == "Wallpaper"|| dataType == "Profile Photo"|| dataType == "Gif Files"|| dataType == "Status") {
                    setAdapterData(
                        recentFilesAdapter = adapter, items = list as java.util.ArrayList<Any?>?,
                        mContext = requireContext(),
                        isGrid = true,
                        isPicker = false
                    )
                } else {
                    setAdapterData(
                        recentFilesAdapter = adapter, items = list as java.util.ArrayList<Any?>?,
                        mContext = requireContext(),
                        isGrid = false,
                        isPicker = false
                    )
                }

                binding.progressBarView.c.visibility = View.GONE
                // Restore the list scroll position kept by the view model
                viewModel.savedListState()?.let { state ->
                    var recyclerView = viewCache[R.id.recyclerView]
                    // Looks the recycler up once and caches it. The cast to EmptyRecyclerView and
                    // the !! on its layout manager rely on onCreateView and setupLayoutManager
                    // having run.
                    if (recyclerView == null) {
                        recyclerView = view?.findViewById<View>(R.id.recyclerView)
                        if (recyclerView != null) {
                            viewCache[R.id.recyclerView] = recyclerView
                        }
                    }
                    (recyclerView as EmptyRecyclerView).getRecyclerView()
                        .layoutManager!!.onRestoreInstanceState(state)
                }
                // Counterpart of the launchViewJobWithFlag(binding.progress, true) call that
                // onActivityCreated makes before observing.
                launchViewJobWithFlag(binding.progress, false)
            } else {
                // No files means nothing to clean, so the clean button is hidden before the
                // adapter is emptied.
                binding.cleanButton.visibility = View.GONE
                adapter.apply {
                    itemsList.clear()
                    notifyDataSetChanged()
                }


                binding.recyclerView.checkIfEmpty(true)
                launchViewJobWithFlag(binding.progress, false)
            }
        }
    }

    /** The Java observers' name for [updateSelectionMenu]. */
    override fun refreshViews() = updateSelectionMenu()

    /**
     * Rebuilds the overlay toolbar for the current selection. When nothing is selected, it runs
     * the pending action and stops. Otherwise it sets the count title and the select-all icon.
     * While no action is pending, it also expands the app bar, syncs it to the first list's
     * scrolling and registers a pending FragmentAction.
     */
    private fun updateSelectionMenu() {
        val selected = viewModel.selectedFiles()

        if (selected.isEmpty()) {
            if (overlayActionMode.hasPendingAction()) {
                ToolbarController.runPendingAction(overlayActionMode)
            }
            return
        }

        viewModel.refreshSelection()

        // With three files selected, the title is "3", a space, then the
        // R.string.file_list_select_title_format text.
        overlayActionMode.setTitle(
            "${selected.size}" + " " + getString(
                R.string.file_list_select_title_format
            )
        )

        // Menu setup failures, such as a missing select-all item hitting a !!, are swallowed so
        // the toolbar steps below still run.
        runCatching {
            overlayActionMode.setMenuResSafe(
                R.menu.whats_app_cleaner_menu
            )

            val menu = overlayActionMode.getMenu()
            menu.findItem(R.id.action_select_all_cleaner).isVisible = true
            val selectAllItem: MenuItem? = menu.findItem(R.id.action_select_all_cleaner)
            // Compares against the visible tab's adapter: when the selection count equals its item
            // count the icon offers unselect, otherwise select-all. For example, 5 selected of 5
            // rows shows ic_unselect_menu. onOptionsItemSelected uses the same comparison, so the
            // icon and the action stay in step.
            if (tabIndex==0){
                if (viewModel.selectedFiles().size == adapter.itemCount) {
                    selectAllItem!!.setIcon(R.drawable.ic_unselect_menu)
                } else {
                    selectAllItem!!.setIcon(R.drawable.ic_select_all_menu)
                }

            } else {
                if (viewModel.selectedFiles().size == adapterSentItems.itemCount) {
                    selectAllItem!!.setIcon(R.drawable.ic_unselect_menu)
                } else {
                    selectAllItem!!.setIcon(R.drawable.ic_select_all_menu)
                }

            }
        }


        // Guarded by hasPendingAction(), which onBackPressed and the empty-selection path above
        // also test before running the action registered here.
        if (!overlayActionMode.hasPendingAction()) {
            binding.appBarLayout.setExpanded(true)

            val fileListScrollSync =
                RecyclerScrollSync(
                    binding.recyclerView.getRecyclerView()
                )

            binding.appBarLayout.addScrollSync(
                fileListScrollSync
            )

            ToolbarController.setPendingAction(
                overlayActionMode,
                FragmentAction(1, this)
                )
        }
    }

    /**
     * Forwards to the view model with true as the second argument; the view model's signals then
     * drive updateSelectionMenu.
     */
    override fun onSelectionChanged(entry: FileEntry) {
        viewModel.selectEntry(entry, true)
    }

    /**
     * Selection state lives only in the view model; this forwards the row and its new state
     * unchanged.
     */
    override fun onFileSelectionChanged(file: FileItem, selected: Boolean) {
        viewModel.setFileSelected(file, selected)
    }

    /**
     * Runs the LiveData update on the main thread, which setValue inside
     * removeSelectedFromLiveData requires. The removal relies on the adapter's current selection
     * rather than on deletedFiles.
     */
    override fun onFilesDeleted(deletedFiles: List<FileItem>) {
        activity?.runOnUiThread {
            removeSelectedFromLiveData(ArrayList())
        }
    }

    override fun onCleanFinished() {

    }

    /**
     * Marks a delete as running. isLeaving makes onBackPressed ask before leaving, and the clean
     * button is shown so its click can offer the cancel dialog.
     */
    override fun onDeleteStarted() {
        isLeaving = true

        activity?.runOnUiThread {
            binding.cleanButton.visibility = View.VISIBLE


        }
    }

    /**
     * Ends the delete by clearing isLeaving, hiding the clean button, removing the selected rows
     * from the category LiveData and then clearing the selection. The removal must come first
     * because it reads the adapter's selectedItems, which clearSelection empties.
     */
    override fun onDeleteFinished(deletedFiles: List<FileItem>) {
        isLeaving = false
        LoggerHolder.logger.debug()
        activity?.runOnUiThread {
            binding.cleanButton.visibility = View.GONE
            removeSelectedFromLiveData(ArrayList())
            clearSelection()

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment receives no onCreateOptionsMenu or onOptionsItemSelected
        // calls.
        setHasOptionsMenu(true)
    }

    /**
     * Wires the screen once the host activity exists: the toolbars, the category from the intent,
     * the tabs, both lists with adapters and observers, the directory load, the category LiveData
     * feed and the button handlers. dataType must be set before setupLayoutManager and the media
     * observers, since both branch on it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be an AppCompatActivity; any other type throws ClassCastException here.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)

        overlayActionMode = ToolbarController(
            binding.overlayToolbar
        )



        // Adjusts the swipe-refresh spinner's end target only when either feature check on the
        // activity fails.
        if (!activity.isFeatureActive() || !activity.isFeatureAvailable()) {
            binding.swipeRefreshLayout.setProgressViewEndTarget(
                true,
                binding.swipeRefreshLayout.progressViewEndOffset
            )
        }

        binding.appBarLayout.setOverlayToolbar(binding.overlayToolbar)
        // Pull-to-refresh only stops its own spinner and triggers no reload.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }


        mediaViewModel = (activity.application as FileManagerApp).appScopeLazy.value


        // getStringExtra gives null when the extra is missing, and toString turns that into
        // "null". That value matches no category: no title is set, the tab bar stays, both lists
        // get one column and no media LiveData is observed.
        dataType = dataTypeArgs.intent.getStringExtra("DataType").toString()

        when (dataType) {
            "Status" -> {
                binding.toolbar.title = getString(R.string.status)
            }

            "Profile Photo" -> {
                binding.toolbar.title = getString(R.string.profile_photo)
            }

            "images" -> {
                binding.toolbar.title = getString(R.string._images)
            }

            "videos" -> {
                binding.toolbar.title = getString(R.string._videos)
            }

            "Wallpaper" -> {
                binding.toolbar.title = getString(R.string.walpaper)
            }

            "audio" -> {
                binding.toolbar.title = getString(R.string._audios)
            }

            "Voice Notes" -> {
                binding.toolbar.title = getString(R.string.voice_notes)
            }

            "Gif Files" -> {
                binding.toolbar.title = getString(R.string.gif)
            }

            "documents" -> {
                binding.toolbar.title = getString(R.string._documents)
            }

            "Stickers" -> {
                binding.toolbar.title = getString(R.string.stickers)
            }
        }
        // Only "images", "videos", "audio", "documents" and unknown values keep the tab bar and
        // pass true to isUserIntercept; the six single-list categories hide the tabs and pass
        // false.
        if (dataType != "Stickers" && dataType != "Voice Notes" && dataType != "Wallpaper" && dataType != "Profile Photo" && dataType != "Gif Files" && dataType != "Status") {
            binding.viewPagerID.isUserIntercept(true)

            binding.viewPagerID.addOnPageChangeListener(TabPageChangeListener(this, activity))
            helpers.BindingHelper.setOnTabSelected(
                binding.tabs,
                FileListLambda(this, 1)
            )
        } else {
            binding.viewPagerID.isUserIntercept(false)
            binding.tabs.visibility = View.GONE
        }

        setupLayoutManager(binding.recyclerView.getRecyclerView())
        setupLayoutManager(binding.recyclerViewOthers.getRecyclerView())
        // Both adapters receive this fragment, which implements FileSelectionListener and
        // FileActionListener.
        adapter = RecentFilesAdapter(this)
        adapterSentItems = RecentFilesAdapter(this)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerViewOthers.setAdapter(adapterSentItems)

        // The two observers are given 0 and 1 for their lists. A failure while registering them is
        // logged, and the rest of setup continues.
        runCatching {
            binding.recyclerView.getAdapter()?.registerAdapterDataObserver(
                AdapterChangeObserver(
                    binding.recyclerView,
                    this,
                    0
                )
            )

            binding.recyclerViewOthers.getAdapter()?.registerAdapterDataObserver(
                AdapterChangeObserver(
                    binding.recyclerViewOthers,
                    this,
                    1
                )
            )
        }.onFailure {
            LoggerHolder.logger.debug()
        }

        // Loads the default directory only on the view model's first creation. After recreation,
        // the retained files are re-delivered to the observer below, because LiveData hands its
        // last value to each new observer.
        if (!viewModel.isInitialized()) {
            val directoryPath = resolveValue(AppPreferences.defaultDirectory) as String

            viewModel.loadDirectory(directoryPath)

        }

        // Null emissions are skipped; each non-null list replaces the second tab's contents.
        viewModel.files.observe(viewLifecycleOwner) { files: java.util.ArrayList<Any?>? ->

            if (files != null) {
                updateAdapterItems(files)
            }
        }

        viewModel.selectionChanged.observe(
            viewLifecycleOwner
        ) { _: Boolean ->
            updateSelectionMenu()
        }
        // The selection's rows, the clean button's "Delete ( n / size )" and its visibility.
        viewModel.selectionLiveData.observe(viewLifecycleOwner, FileListObserver(this, 1))

        // Started before the LiveData observers, because observe delivers an already-set value at
        // once, which can call onFilesLoaded and end the progress display within this method.
        launchViewJobWithFlag(binding.progress, true)

        // Observes only the LiveData matching dataType; "images" unwraps the ClassPathEntry to its
        // items, and the others pass their list as is.
        mediaViewModel?.apply {
            when (dataType) {
                "Status" -> {
                    statuses?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it)
                    }
                }

                "Profile Photo" -> {
                    profilePhotos?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it)
                    }
                }

                "images" -> {
                    imagesData?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it.items)
                    }
                }

                "videos" -> {
                    videosData?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it)
                    }
                }

                "Wallpaper" -> {
                    wallpapers?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it)
                    }
                }

                "audio" -> {
                    audios?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it)
                    }
                }

                "Voice Notes" -> {
                    voiceNotes?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it)
                    }
                }

                "Gif Files" -> {
                    gifs?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it)
                    }
                }

                "documents" -> {
                    documents?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it)
                    }
                }

                "Stickers" -> {
                    stickers?.observe(viewLifecycleOwner) {
                        onFilesLoaded(it)
                    }
                }
            }

        }

        // Toolbar navigation runs the same back steps; if none of them consumed the press, the
        // activity is finished here as well.
        binding.toolbar.setNavigationOnClickListener {
            if (!onBackPressed) {
                requireActivity().finish()
            }
        }
        // A true result from deleteSelected ends the click. Otherwise a non-cancelable dialog is
        // shown whose positive button clears isLeaving and hides the clean button.
        binding.cleanButton.setOnClickListener {
            if (deleteSelected()) return@setOnClickListener
            val cancelDialog = ContentDialog(
                activity,
                true,
                force = false,
                R.style.dialog_theme
            ).setNegativeButton(
                getString(R.string.no), true
            ).setPositiveButton(
                getString(R.string.cance_process), false,
                DialogActionListener { id ->
                    if (id == R.id.wrapTextButton) {
                        // Only the button with id wrapTextButton counts as confirming; the
                        // dialog's other button leaves the delete state untouched.
                        isLeaving = false
                        LoggerHolder.logger.debug()

                        binding.cleanButton.visibility = View.GONE

                    }
                })
            cancelDialog.show(
                activity.supportFragmentManager, "CancelCleanBottomSheet"
            )
            cancelDialog.isCancelable = false
        }

        // Switches to the pager's second page. It resets the second list's padding to zero, hides
        // the first list, the progress view and the app bar, and marks the tabs activated and
        // selected.
        binding.progressBarView.d.setOnClickListener {
            binding.recyclerViewOthers.apply {
                getRecyclerView().setPadding(0, 0, 0, 0)
                launchViewJobWithFlag(binding.progress, false)
                binding.recyclerView.visibility = View.GONE
                binding.progress.visibility = View.GONE
            }
            binding.appBarLayout.visibility = View.GONE
            binding.viewPagerID.apply {
                currentItem = 1
                binding.viewPagerID.visibility = View.VISIBLE
            }
            binding.tabs.apply {
                isActivated = true
                isSelected = true
            }
        }


    }

    /**
     * Inflates the same cleaner menu that the overlay toolbar uses and wraps its select-all item
     * in a MenuBinding stored in selectAllItem.
     */
    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(
            menu, inflater
        )

        inflater.inflate(
            R.menu.whats_app_cleaner_menu, menu
        )
        val selectAllItem = menu.findItem(
            R.id.action_select_all_cleaner
        )
        this.selectAllItem = MenuBinding(
            selectAllItem
        )
        selectAllItem.isVisible = true
    }

    /**
     * Binds the layout by hand, looking up each required child by id and throwing
     * NullPointerException with the resource name of the first missing one. The root must be a
     * FrameLayout, or the cast throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedView: View? =
            inflater.inflate(R.layout.fragment_whats_app_cleaner, container, false)
        if (inflatedView == null) {
            throw NullPointerException("rootView")
        }
        val rootView = inflatedView as FrameLayout
        // The outer checks run in the order coordinator, delete progress, clean button. missingId
        // always holds the id about to be checked, so the final exception names the first one
        // absent.
        var missingId = R.id.coordinatorWACleaner
        if (ViewFinder.findChildViewById(R.id.coordinatorWACleaner, rootView) as CoordinatorLayout? != null) {
            missingId = R.id.idDeleteProgress
            val deleteProgress = ViewFinder.findChildViewById(R.id.idDeleteProgress, rootView)
            if (deleteProgress != null) {
                val progressBarView = g_2.a(deleteProgress)
                missingId = R.id.idWhatsAppCleanerCleanBtn
                val clean =
                    ViewFinder.findChildViewById(R.id.idWhatsAppCleanerCleanBtn, rootView) as AppCompatButton?
                if (clean != null) {
                    val contentBinding = ContentBinding.bind(rootView)
                    // After ContentBinding binds the shared part, the app bar, tabs, overlay
                    // toolbar and toolbar are checked in that order. A layout lacking only the
                    // toolbar therefore fails with R.id.toolbar's name.
                    var contentMissingId = R.id.appBarLayout
                    val appBarLayout =
                        ViewFinder.findChildViewById(R.id.appBarLayout, rootView) as CoordinatorAppBarLayout?
                    if (appBarLayout != null) {
                        contentMissingId = R.id.main_tabs_holder_home_frag
                        val tabs =
                            ViewFinder.findChildViewById(R.id.main_tabs_holder_home_frag, rootView) as TabLayout?
                        if (tabs != null) {
                            contentMissingId = R.id.overlayToolbar
                            val overlayToolbar =
                                ViewFinder.findChildViewById(R.id.overlayToolbar, rootView) as OverlayToolbar?
                            if (overlayToolbar != null) {
                                contentMissingId = R.id.toolbar
                                val toolbar =
                                    ViewFinder.findChildViewById(R.id.toolbar, rootView) as CrossfadeSubtitleToolbar?
                                if (toolbar != null) {
                                    // binding is assigned only when every required view was found,
                                    // and the same rootView is returned.
                                    binding = FileListBinding(
                                        rootView,
                                        contentBinding.progress,
                                        contentBinding.emptyView,
                                        contentBinding.swipeRefreshLayout,
                                        contentBinding.recyclerView,
                                        tabs,
                                        appBarLayout,
                                        toolbar,
                                        overlayToolbar,
                                        contentBinding.viewPagerID,
                                        contentBinding.recyclerViewOthers,
                                        clean,
                                        progressBarView
                                    )
                                    return rootView
                                }
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(contentMissingId))
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * The select-all item toggles. When the selection already covers every row of the visible tab
     * it is cleared; otherwise all of that tab's rows are selected. Errors inside are swallowed,
     * and the item is always reported as handled.
     */
    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        return if (item.itemId == R.id.action_select_all_cleaner) {
            runCatching {
                if (tabIndex==0){
                    if (viewModel.selectedFiles().size == adapter.itemCount) {
                        clearSelection()
                    } else {
                        selectAll()

                    }
                }else{
                    if (viewModel.selectedFiles().size == adapterSentItems.itemCount) {
                        clearSelection()
                    } else {
                        selectAll()

                    }
                }
            }

            true

        } else {
            super.onOptionsItemSelected(
                item
            )
        }
    }

    override fun onPrepareOptionsMenu(
        menu: Menu
    ) {
        super.onPrepareOptionsMenu(
            menu
        )
    }

    /**
     * runOnUiThread runs the update at once on the main thread and posts it otherwise, so the
     * progress view is only written from the main thread.
     */
    override fun onProgress(progress: Int) {
        LoggerHolder.logger.debug()

        activity?.runOnUiThread {
            binding.progress.progress = progress
        }
    }

    /**
     * Opens the tapped file according to the mime type from File(path).mimeType(). Images go to
     * ImageViewerActivity, supported audio and video go to the video player with a playlist, and
     * anything else goes through a view intent on a content URI. Audio or video types the checker
     * rejects do nothing.
     */
    override fun onFileDeleteRequested(file: FileItem) {
        val path = file.path
        val mimeType = File(path).mimeType()

        // Checked by substring, so any type containing "image" takes this branch before the audio
        // and video checks.
        if (mimeType.contains("image")) {
            val intent = Intent(
                requireContext(),
                ImageViewerActivity::class.java
            )
            openImageViewer(intent, path, mimeType)
            if (intent.hasExtra(ImageViewerActivity.EXTRA_POSITION)) startActivitySafely(intent)
        } else if (mimeType.contains("audio")) {
            if (FileTypeChecker.isSupportedAudio(mimeType)) {
                val mediaPaths = ArrayList<String>()

                if (tabIndex == 0) {
                    for (i in adapter.itemsList.indices) {
                        val item = adapter.itemsList[i]
                        if (item is DateHeaderItem) continue

                        // Every row other than a DateHeaderItem must be a FileItem, or this cast
                        // throws ClassCastException.
                        val fileItem = item as FileItem
                        val itemPath = fileItem.path
                        val itemMime = fileItem.mimeType

                        if (itemMime.contains("audio") || itemMime.contains("video") || itemPath == path) {
                            mediaPaths.add(itemPath)
                        }
                    }
                } else {
                    for (i in adapterSentItems.itemsList.indices) {
                        val item = adapterSentItems.itemsList[i]
                        if (item is DateHeaderItem) continue

                        val fileItem = item as FileItem
                        val itemPath = fileItem.path
                        val itemMime = fileItem.mimeType

                        if (itemMime.contains("audio") || itemMime.contains("video") || itemPath == path) {
                            mediaPaths.add(itemPath)
                        }
                    }
                }

                val startIndex = mediaPaths.indexOf(path)
                if (startIndex != -1) {
                    // The playlist is passed through the static PlaylistHolder, and the player
                    // opens only while a context is attached.
                    PlaylistHolder.paths = mediaPaths
                    context?.let { ctx ->
                        app.ext.AppUtils.openVideoPlayer(startIndex, ctx)
                    }
                }
            }
        }

        else if (mimeType.contains("video")) {
            // Builds the same collection as the audio branch with the checks in another order,
            // which yields the same list.
            if (FileTypeChecker.isSupportedVideo(mimeType)) {
                val mediaPaths = ArrayList<String>()

                if (tabIndex == 0) {
                    for (i in adapter.itemsList.indices) {
                        val item = adapter.itemsList[i]
                        if (item is DateHeaderItem) continue

                        val fileItem = item as FileItem
                        val itemPath = fileItem.path
                        val itemMime = fileItem.mimeType

                        if (itemMime.contains("video") || itemMime.contains("audio") || itemPath == path) {
                            mediaPaths.add(itemPath)
                        }
                    }
                } else {
                    for (i in adapterSentItems.itemsList.indices) {
                        val item = adapterSentItems.itemsList[i]
                        if (item is DateHeaderItem) continue

                        val fileItem = item as FileItem
                        val itemPath = fileItem.path
                        val itemMime = fileItem.mimeType

                        if (itemMime.contains("video") || itemMime.contains("audio") || itemPath == path) {
                            mediaPaths.add(itemPath)
                        }
                    }
                }

                val startIndex = mediaPaths.indexOf(path)
                if (startIndex != -1) {
                    PlaylistHolder.paths = mediaPaths
                    context?.let { ctx ->
                        app.ext.AppUtils.openVideoPlayer(startIndex, ctx)
                    }
                }
            }
        } else {
            // openImageViewer below adds extras only if FileTypeChecker.isImage accepts the type;
            // the intent is started either way.
            val intent = buildViewIntent(
                FileSizeFormatter.getContentUri(
                    requireContext(),
                    path
                ),
                mimeType
            )
            openImageViewer(intent, path, mimeType)
            startActivitySafely(intent)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }


}
