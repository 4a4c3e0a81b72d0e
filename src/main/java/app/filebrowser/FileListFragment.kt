/*
 * Shows a media grid inside ImagesVideosActivity and turns user actions on it into archive,
 * rename, share, delete and open operations. On view creation it loads media on a background
 * coroutine and observes the view model's fileListChanges, which feeds both the adapter's differ
 * and the fileItems copy used for name checks. Selection callbacks from the adapter drive the
 * host's toolbar, tab locking and action menu, and performMenuAction acts on
 * adapter.selectedItems. Delete progress and results return through the FileActionListener
 * callbacks, which toggle the deletion panel and drop deleted items from the submitted list.
 * Several paths cast the host activity to ImagesVideosActivity.
 */
package app.filebrowser

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.FileManagerBinding
import deletion.DeleteMode
import app.util2.showPermanentDeleteDialog as confirmDelete
import app.ext.launchIntent
import app.ext.renameFile
import app.util2.putParcelableArgument as setInputArgs
import extensions.shareFile
import extensions.showArchiveDialog
import app.files2.FileActionListener
import app.files2.FileItem
import app.files2.FileTypeChecker
import fileutils.mimeType
import app.ext.AppUtils.createViewIntent
import app.settings.readPreference
import intents.putViewerExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import app.player.PlaylistHolder
import app.settings.AppPreferences
import app.rename.FileArgs
import app.rename.RenameDialogFragment
import app.rename.RenameListener
import app.actions.ActionHandler
import cleaner.FileSizeFormatter
import app.ext.AppUtils
import app.cleanup.AppState
import explorer.AdsManager
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashSet

class FileListFragment : Fragment(), SelectionListener, FileActionListener, RenameListener {

    companion object {
        const val DEFAULT_MODE = 0

        /** DEFAULT_MODE under the name the screen's Java observers read it by. */
        const val selectedTab = DEFAULT_MODE
    }

    /**
     * Assigned in onViewCreated; any member that reads adapter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MediaGridAdapter
    /**
     * Passed as the path to the archive dialog; empty until assigned.
     */
    @JvmField protected var currentPath = ""

    /**
     * Set true by onDeleteStart and false by onDeleteComplete and onDeleteFailed.
     */
    @JvmField
    var isDeleting = false
    val viewModel: MediaGridViewModel by viewModels()

    private val cachedViews: MutableMap<Int, View> = mutableMapOf()

    @JvmField val fileItems = ArrayList<FileItem>()
    /**
     * Inflated once on first access and kept, so every call to onCreateView returns the same root
     * view.
     */
    val binding by lazy {
        FileManagerBinding.inflate(layoutInflater)
    }
    private val currentFilter: String = ""

    /**
     * Returns true when any listed file already has this name, ignoring case, so "Photo.JPG"
     * matches "photo.jpg"; fileItems holds only the last list emitted to the observer.
     */
    override fun isNameAllowed(name: String): Boolean {
        return fileItems.any { it.name.equals(name, ignoreCase = true) }
    }

    // Runs the selection menu action with the given index
    fun performMenuAction(action: Int) {
        // Indices 0 and 1 both open the archive dialog over the selected items and differ only in
        // the flag given to configureTask; 2 renames, 3 shares, 4 deletes, and any other value
        // does nothing.
        when (action) {

            0 -> {
                activity?.showArchiveDialog(
                    currentPath,
                    currentFilter,
                    adapter.selectedItems.toList()
                ) { task ->
                    viewModel.configureTask(task, true)
                    // Once the task is queued, the selection is cleared and the host is flagged
                    // for a refresh, but only while the fragment is attached.
                    viewModel.enqueueTask(task, false)
                    activity?.let {
                        adapter.clearSelection()
                        (it as ImagesVideosActivity).needsRefresh = true
                    }
                }
            }

            1 -> {
                activity?.showArchiveDialog(
                    currentPath,
                    currentFilter,
                    adapter.selectedItems.toList()
                ) { task ->
                    viewModel.configureTask(task, false)
                    viewModel.enqueueTask(task, false)
                    activity?.let {
                        adapter.clearSelection()
                        (it as ImagesVideosActivity).needsRefresh = true
                    }
                }
            }


            2 -> {

                // first() throws NoSuchElementException on an empty selection, and when several
                // items are selected only the first is renamed.
                val currentFile = adapter.selectedItems.first()
                val renameDialog = RenameDialogFragment()
                renameDialog.setInputArgs(FileArgs(currentFile), FileArgs::class)
                // Shown on childFragmentManager, so the dialog belongs to this fragment.
                renameDialog.show(childFragmentManager, null)
            }




            3 -> {
                activity?.let {
                    // Only the first selected item is shared.
                    val currentFile = adapter.selectedItems.first()
                    it.shareFile(
                        currentFile, currentFile.dirImage
                    )
                }
            }
            4 -> {
                // toMutableList copies the selection, so later selection changes do not alter the
                // list given to the delete handler.
                val selectedItems =
                    adapter.selectedItems?.toMutableList() as ArrayList<FileItem>
                activity?.let { context ->
                    val imagesVideosActivity = context as ImagesVideosActivity
                    // The handler is stored on the view model and receives this fragment as its
                    // listener, which is how the onDelete callbacks below are reached.
                    viewModel.deleteHandler = ActionHandler(selectedItems, this, imagesVideosActivity)
                    imagesVideosActivity.confirmDelete(
                        selectedItems, DeleteMode.DEFAULT, viewModel.deleteHandler!!
                    )
                }
            }
        }
    }

    fun toggleSelectAll(view: View) {
        // Only FileItem entries are counted against the selection. With 10 files, 10 selected
        // clears the selection and 3 selected selects all 10; the view's selected state follows.
        if (adapter.differ.currentList.filterIsInstance<FileItem>() // filter only file items
                .size == adapter.selectedItems.size
        ) {
            adapter.clearSelection()
            view.isSelected = false
        } else {
            adapter.selectAll()
            view.isSelected = true
        }
    }

    override fun onSelectionChanged(selectedItemsCount: Int, selectedItems: LinkedHashSet<FileItem>) {
        val totalSelectedSize = adapter.selectedItems?.size
        val allFilesSize = adapter.differ?.currentList?.size
        val isAllSelected = totalSelectedSize == allFilesSize

        // Toolbar, tabs and menu change only when the host is ImagesVideosActivity.
        activity?.let {
            if (it is ImagesVideosActivity) {
                it.binding.textSelectedCount.text =
                    "$selectedItemsCount " + it.getString(R.string.selected)
                val layout: LinearLayout =
                    it.binding.tabLayout.getChildAt(0) as LinearLayout
                if (selectedItemsCount > 0) {
                    // lock the tabs while items are selected
                    for (i in 0 until layout.childCount) {
                        // A touch listener that returns true consumes the touch, so the tabs stop
                        // responding; together with disabling pager input, the page cannot change
                        // while a selection exists. The else branch returns false to let touches
                        // through again.
                        layout.getChildAt(i).setOnTouchListener { _, _ -> true }
                    }
                    it.binding.viewPager.isUserInputEnabled = false
                    it.binding.selectionTBAllApps.visibility = View.VISIBLE
                    it.binding.toolbar.visibility = View.INVISIBLE
                } else {
                    for (i in 0 until layout.childCount) {
                        layout.getChildAt(i).setOnTouchListener { _, _ -> false }
                    }
                    it.binding.viewPager.isUserInputEnabled = true
                    it.binding.selectionTBAllApps.visibility = View.GONE
                    it.binding.selectAllCheck.isSelected = false
                    it.binding.toolbar.visibility = View.VISIBLE

                }
                // Exceptions while toggling the menu views are caught and dropped, so the
                // selection-mode exit below still runs.
                runCatching {
                    it.binding.idConstraintItemMenu.root.isVisible =
                        selectedItemsCount > 0
                    // info and rename only apply to a single item
                    it.binding.idConstraintItemMenu.fourthMenuItem.isVisible = selectedItemsCount < 2

                    // Count 1 shows the menu and rename; count 2 shows the menu without rename;
                    // count 0 hides the menu.
                    it.binding.idConstraintItemMenu.idActionRename.isVisible = selectedItemsCount < 2
                }
            }
        }
        // leave selection mode when nothing is selected
        if (selectedItemsCount <= 0) {
            this.adapter.setSelectionMode(false)
        }
    }

    override fun onMediaClick(item: FileItem) {
        val filePath = item.path
        // The branch is chosen by the prefix of the file's MIME type, not by the item's stored
        // mimeType.
        val fileExtension = File(filePath).mimeType()

        when {
            fileExtension.startsWith("image") -> {
                val intent = Intent(requireContext(), ImageViewerActivity::class.java)
                attachImageListToIntent(intent, filePath, fileExtension)
                // The viewer starts for a result with request code 1320.
                startActivityForResult(intent, 1320)
            }
            fileExtension.startsWith("audio") -> {
                if (FileTypeChecker.isAudio(fileExtension)) {

                    // Builds a playlist of every listed audio and video path in list order, plus
                    // the tapped path even if its stored type differs. For example, [a.mp3, b.jpg,
                    // c.mp4] with c.mp4 tapped gives [a.mp3, c.mp4] and index 1.
                    val slides = mutableListOf<String>()
                    adapter.differ.currentList.filterIsInstance<FileItem>() // filter only file items
                        .forEach {
                            val path = it.path
                            val type = it.mimeType
                            if (type.startsWith("audio")
                                || type.startsWith("video")
                                || path == filePath
                            ) {
                                slides += path
                            }
                        }
                    // An index of -1 means the tapped item is not in the current list; in that
                    // case nothing plays.
                    val viewPagerPosition = slides.indexOf(filePath).takeIf {
                        it != -1
                    } ?: return
                    // The playlist is stored in PlaylistHolder, and startPlayer receives only the
                    // index into it.
                    PlaylistHolder.paths = slides
                    context?.let { AppUtils.startPlayer(viewPagerPosition, it) }
                }
            }
            fileExtension.startsWith("video") -> {

                if (FileTypeChecker.isVideo(fileExtension)) {
                    // Uses the same rule as the audio branch, so audio and video always share one
                    // mixed playlist, whichever kind is tapped.
                    val slides = mutableListOf<String>()
                    adapter.differ.currentList.filterIsInstance<FileItem>() // filter only file items
                        .forEach {
                            val path = it.path
                            val type = it.mimeType
                            if (type.startsWith("video")
                                || type.startsWith("audio")
                                || path == filePath
                            ) {
                                slides += path
                            }
                        }
                    val viewPagerPosition = slides.indexOf(filePath).takeIf {
                        it != -1
                    } ?: return
                    PlaylistHolder.paths = slides
                    context?.let { AppUtils.startPlayer(viewPagerPosition, it) }
                }
            }
            else -> {
                // other media
                val ctx = requireContext()
                // Other types open through a view intent for the MIME type, built on a URI from
                // FileSizeFormatter.getUri.
                val mediaUri = FileSizeFormatter.getUri(ctx, filePath)
                val intent = createViewIntent(mediaUri, fileExtension)
                attachImageListToIntent(intent, filePath, fileExtension)
                launchIntent(intent)
            }
        }
    }

    /**
     * Attaches the images of the current list to the viewer intent
     */
    fun attachImageListToIntent(intent: Intent, startingKey: String, sourceType: String) {

        var viewPagerPosition: Int
        // For a type that FileTypeChecker does not class as an image, the intent is returned
        // untouched.
        if (!FileTypeChecker.isImage(sourceType)) {
            return
        }
        // Collects image paths in list order plus the starting path. For [x.jpg, y.png, z.mp4]
        // starting at y.png, this gives [x.jpg, y.png] and position 1.
        val mediaList = ArrayList<String>()
        adapter.differ.currentList.filterIsInstance<FileItem>() // filter only file items
            .forEach { item ->
                val filePath = item.path
                if (item.mimeType.startsWith("image") || filePath == startingKey) {
                    mediaList += filePath
                }
            }
        viewPagerPosition = mediaList.indexOf(startingKey).takeIf {
            it != -1
        } ?: return
        // The path list goes into AppState.selectedItems, not the intent; only the position is
        // passed to putViewerExtras.
        AppState.selectedItems = mediaList

        intent.putViewerExtras(viewPagerPosition, null)
    }

    override fun onDeleteComplete(deletedFiles: List<FileItem>) {
        isDeleting = false
        // postValue and runOnUiThread let this callback run on any thread.
        viewModel.deleteProgress.postValue(null)
        activity?.runOnUiThread {
            (activity as? ImagesVideosActivity)?.setDeleting(false)
            binding.idConstraintDeletions.idConstraintParent.visibility = View.GONE
            // Deleted entries are removed by equality with the reported FileItems; if the fragment
            // is detached, activity is null and the list is left as it was.
            adapter.differ.submitList(adapter.differ.currentList.filterNot { it in deletedFiles })
        }
    }

    override fun onDeleteCancelled() {
    }

    override fun onDeleteStart() {
        // Unlike the other callbacks, this one touches views directly, so it must be called on the
        // main thread.
        isDeleting = true
        activity?.let {
            (it as ImagesVideosActivity).setDeleting(true)
        }
        binding.idConstraintDeletions.root.visibility = View.VISIBLE
        binding.idConstraintDeletions.idConstraintParent.visibility = View.VISIBLE
    }

    /**
     * Files reported here are also removed from the grid, as on completion, and any exception
     * during that update is dropped.
     */
    override fun onDeleteFailed(deletedFiles: List<FileItem>) {
        isDeleting = false
        runCatching {
            activity?.runOnUiThread {
                (activity as? ImagesVideosActivity)?.setDeleting(false)
                binding.idConstraintDeletions.idConstraintParent.visibility = View.GONE
                adapter.differ.submitList(adapter.differ.currentList.filterNot { it in deletedFiles })
            }
        }
    }

    // Rename dialog
    override fun onRename(file: FileItem, newName: String) {
        activity?.renameFile(
            file, newName, viewModel
        ) {
            // The selection is cleared in renameFile's callback.
            adapter.clearSelection()
        }
    }

    override fun onDeleteProgress(progress: Int) {
        // Each progress value is posted to deleteProgress, and the panel is shown again in case it
        // was hidden.
        viewModel.deleteProgress.postValue(progress)
        activity?.runOnUiThread {
            binding.idConstraintDeletions.idConstraintParent.visibility = View.VISIBLE
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)


        val ctx = requireActivity() as AppCompatActivity
        println("Check Where we are--->")
        viewModel // made here on the main thread: viewModels() is not synchronized, and the grid below observes this one
        // Runs on Dispatchers.Default within lifecycleScope, so loading is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            viewModel.loadMedia(ctx)
        }

        // pull to refresh reloads the activity's content
        binding.fileHOption.setOnRefreshListener {
            ctx.reloadAdapter()
        }
        // The loading indicator stays visible until the first fileListChanges emission hides it.
        binding.loadingData.visibility = View.VISIBLE
        adapter = MediaGridAdapter(this)
        adapter.attachRecyclerView(binding.idRecyclerAllItems)
        binding.idRecyclerAllItems.adapter = adapter
        // With no item animator, diff updates apply without change or move animations.
        binding.idRecyclerAllItems.itemAnimator = null
        activity?.let {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            viewModel.fileListChanges.observe(viewLifecycleOwner) { items ->
                binding.loadingData.visibility = View.GONE
                // fileItems is refilled with only the FileItem entries, while the adapter gets the
                // full list.
                fileItems.clear(); fileItems.addAll(items.filterIsInstance<FileItem>()) // names the rename checks
                adapter.differ.submitList(items)
            }
        }
        // LiveData delivers its current value to a new observer, so resetting it first hands the
        // observer null rather than a result left from an earlier view.
        viewModel.operationResult.value = null
        viewModel.operationResult.observe(viewLifecycleOwner) { }

        runCatching {
            // If the stored value is not a String, the cast throws, runCatching drops the
            // exception and loadPath is skipped.
            val filePath: String = readPreference(AppPreferences.defaultDirectory) as String
            viewModel.loadPath(filePath)
        }

        lifecycleScope.launch {
            // Runs on the main thread and ends any refresh indicator left showing.
            binding.fileHOption.isRefreshing = false
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view so cached views do not outlive it.
        cachedViews.clear()
    }
}
