/*
 * Shows the duplicate-photo list from the app view model in a grid, lets the user select entries
 * and drop them from the list, and opens a tapped file in a viewer or player. init connects the
 * view model's duplicatesData observer to adapter.submitList, so each delivery replaces the shown
 * list and an empty delivery closes the screen. The adapter reports clicks and selection changes
 * back through the listener interfaces this class implements. The deletion callbacks show or hide
 * a progress overlay and set isDeleting, which the back handler checks. Viewers read their file
 * list from shared holders (AppState, SelectionHolder), which must be filled before the viewer
 * starts.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import app.cleanable.DuplicateAdapter
import app.cleanable.SelectionListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import app.dispatch.FragmentHost
import ui.binding.DuplicatedDataBinding
import app.actions.ActionHandler
import app.util2.setSystemBarColors
import app.files2.FileActionListener
import app.files2.FileItem
import files.MimeTypeUtils as FileMimeTypes
import app.files2.FileTypeChecker
import cleaner.FileSizeFormatter
import helpers.ContextUtils
import logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity
import app.imageviewer.SelectionHolder
import app.cleanup.AppState
import app.ext.AppUtils
import app.imageviewer.ImageViewerIntents
import app.cleaner.CleanerViewModel
import java.io.File

class DuplicatedImagesActivity : AppCompatActivity(), SelectionListener, FileActionListener, FragmentHost {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later view access
     * reuses that one instance.
     */
    private val bindingLazy = lazy { DuplicatedDataBinding.inflate(layoutInflater) }
    val binding: DuplicatedDataBinding by bindingLazy

    /**
     * One adapter instance serves both recycler views attached in init.
     */
    private val adapterLazy = lazy { DuplicateAdapter() }
    val adapter: DuplicateAdapter by adapterLazy

    /**
     * Holds the last delete dialog so onDestroy can dismiss it; each new dialog replaces the
     * reference.
     */
    private var subscription: android.app.Dialog? = null
    /**
     * Null until init reads it from the application.
     */
    var repository: CleanerViewModel? = null
    /**
     * True from onDeletionStarted until onFilesDeleted or onDeletionStopped; the back callback in
     * init won't finish while it is set.
     */
    @JvmField var isDeleting = false
    /**
     * Follows whether the selection count is above zero; the delete dialogs open only while it is
     * true.
     */
    private var isSelectionMode = false

    /**
     * Collects the paths of image items in the current list, plus the tapped path whatever its
     * type, and starts at the tapped path's index. Example: list [a.jpg, b.mp4, c.jpg] and tap on
     * c.jpg gives images [a.jpg, c.jpg] and startSelection 1. It returns before touching AppState
     * if the type is unsupported or the path is absent.
     */
    fun openImageViewer(intent: Intent, filePath: String, mimeType: String) {
        if (!FileTypeChecker.isSupportedImage(mimeType)) return

        val images = ArrayList<String>()
        for (item in adapter.differ.currentList.filterIsInstance<FileItem>()) {
            val filePathTemp = item.path
            if (item.mimeType.startsWith("image") || filePathTemp == filePath) {
                images.add(filePathTemp)
            }
        }
        val startSelection = images.indexOf(filePath)
        if (startSelection == -1) return

        // Shared state is written before the viewer intent is prepared, because the viewer reads
        // the list from AppState.
        AppState.selectedItems = images
        AppState.isAdEnabled = true
        AppState.isFirstRun = false
        ImageViewerIntents.startImageViewerWithAd(intent, startSelection, 1, 0)


    }

    override fun onDeletionProgress(progress: Int) {
        // Progress can arrive off the main thread, so the text update is posted to the UI thread.
        runOnUiThread {
            binding.idConstraintDeletions.idTextProgress.text = progress.toString()
        }
    }

    override fun onDeletionCancelled() {}
    override fun onFilesDeleted(deletedFiles: List<FileItem>) {
        isDeleting = false
        runOnUiThread {
            binding.idConstraintDeletions.root.visibility = View.GONE
            binding.idConstraintDeletions.idConstraintParent.visibility = View.GONE
            // Removes entries equal to a deleted item, so it relies on FileItem equality matching
            // the list's entries.
            adapter.submitList(adapter.differ.currentList.filterNot { it in deletedFiles })
        }
    }

    override fun onDeletionStarted() {
        isDeleting = true
        runOnUiThread {
            binding.idConstraintDeletions.root.visibility = View.VISIBLE
            binding.idConstraintDeletions.idConstraintParent.visibility = View.VISIBLE
        }
    }

    override fun onDeletionStopped(deletedFiles: List<Any>) {
        isDeleting = false
        binding.idConstraintDeletions.root.visibility = View.GONE
        binding.idConstraintDeletions.idConstraintParent.visibility = View.GONE
    }

    override fun onItemClicked(item: FileItem) {
        val filePath = item.path
        // The type comes from the file on disk, not from item.mimeType, and the prefix picks the
        // branch.
        val mimeType = FileMimeTypes.getMimeType(File(filePath))
        when {
             mimeType.startsWith("image") -> {

                 // The tapped path must still be in the adapter's list, or nothing opens.
                 if (!FileTypeChecker.isSupportedImage(mimeType) || adapter.differ.currentList.filterIsInstance<FileItem>().none { it.path == filePath }) return
                 val intent =  Intent(this@DuplicatedImagesActivity, ImageViewerActivity::class.java)
                 openImageViewer(intent,filePath,mimeType)
                 startActivity(intent)
            }

            mimeType.startsWith("audio") -> {
                if (FileTypeChecker.isSupportedAudio(mimeType)) {
                    // Audio and video share one playlist. Example: list [x.mp3, y.jpg, z.mp4] and
                    // tap on z.mp4 gives [x.mp3, z.mp4] and start index 1.
                    val videos = ArrayList<String>()
                    for (fileItem in adapter.differ.currentList.filterIsInstance<FileItem>()) {
                        val filePathTemp = fileItem.path
                        val fileMimeType = fileItem.mimeType
                        if (fileMimeType.startsWith("audio") || fileMimeType.startsWith("video") || filePathTemp == filePath) {
                            videos.add(filePathTemp)
                        }
                    }
                    val startSelection = videos.indexOf(filePath)
                    if (startSelection == -1) return
                    // The holder must be set before openVideoPlayer, which takes only the start
                    // index.
                    SelectionHolder.selectedPaths = videos

                    AppUtils.openVideoPlayer(startSelection, this@DuplicatedImagesActivity)
                }
            }
            mimeType.startsWith("video") -> {
                if (!FileTypeChecker.isSupportedVideo(mimeType)) return
                val videos = ArrayList<String>()
                for (fileItem in adapter.differ.currentList.filterIsInstance<FileItem>()) {
                    val filePathTemp = fileItem.path
                    val fileMimeType = fileItem.mimeType
                    if (fileMimeType.startsWith("video") || fileMimeType.startsWith("audio") || filePathTemp == filePath) {
                        videos.add(filePathTemp)
                    }
                }
                val startSelection = videos.indexOf(filePath)
                LoggerHolder.logger.log()
                if (startSelection == -1) return
                SelectionHolder.selectedPaths = videos

                AppUtils.openVideoPlayer(startSelection, this@DuplicatedImagesActivity)

            }
            else -> {
                // Any other type goes to the system as a view intent on the file's URI, started
                // through startIntentSafely.
                val intent = ContextUtils.createViewIntent(FileSizeFormatter.getFileUri(this, filePath), mimeType)
                openImageViewer(intent,filePath,mimeType)
                ContextUtils.startIntentSafely(this, intent)
            }
        }
    }

    override fun onSelectionChanged(selectedCount: Int, selectedItems: LinkedHashSet<FileItem>) {
        // Sums the sizes of the selected items. Example: two 1 MiB items give count 2 and a
        // formatted size of 2,097,152 bytes on the delete button.
        var selectedSize = 0L
        for (item in selectedItems) {
            selectedSize += (item as FileItem).size
        }

        val countText = buildString {
            append(selectedCount)
            append(" ")
            append(getString(R.string.selected))
        }

        binding.selectionCountText.text = countText
        binding.idBtnDelete.text = "${getString(R.string.delete)} ( $selectedCount / ${FileSizeFormatter.formatFileSize(selectedSize)} )"

        // Swaps the normal toolbar for the selection bar while anything is selected, and swaps
        // back when the count drops to zero.
        if (selectedCount > 0) {
            isSelectionMode = true
            binding.idBtnDelete.visibility = View.VISIBLE
            binding.selectionTB.visibility = View.VISIBLE
            binding.toolbar.visibility = View.INVISIBLE
        } else {
            isSelectionMode = false
            binding.idBtnDelete.visibility = View.GONE
            binding.selectionTB.visibility = View.GONE
            binding.toolbar.visibility = View.VISIBLE
            // Clears the select-all box so it does not stay checked with nothing selected.
            binding.topArrowCheckBox.isChecked = false
        }
    }


    private fun init() {
        // A failure while coloring the system bars is swallowed so the rest of setup still runs.
        runCatching {
            setSystemBarColors(this, R.color.white, R.color.white, true, true)
        }
        val app1 = application as FileManagerApp
        repository = app1.getAppViewModel()
        binding.toolbar.setTitle(getString(R.string.duplicate_photos))
        binding.scrollView.visibility = View.GONE
        binding.shimmerLayout.visibility = View.GONE

        val temp =  binding.idRecyclerDuplicatedItems
        // The same adapter is given to both recyclers, and setGridSpan is applied to each.
        binding.idRecyclerDuplicatedItems.adapter= adapter
        adapter.setGridSpan(temp)
        binding.idRecyclerDuplicatedItems.itemAnimator = null
        adapter.listener= this

        val  temp2 =   binding.idRecyclerDuplicatedItems1
        binding.idRecyclerDuplicatedItems1.adapter = adapter
        adapter.setGridSpan(temp2)
        temp2.itemAnimator = null

        // Holds the latest list delivered by the observer
        var duplicateItems = ArrayList<Any>()
        // The observer is tied to this activity's lifecycle, so it stops delivering after destroy.
        repository?.duplicatesData?.observe(this) { filesList ->
            if (filesList.isEmpty() || filesList.isNullOrEmpty()) {
                finish()
            } else {
                // A fresh ArrayList is handed to submitList rather than the observed list itself.
                duplicateItems = ArrayList<Any>(filesList)
                binding.toolbar.title = "${getString(R.string.duplicates)} (${filesList.size})"
                binding.selectionTitle.text ="${getString(R.string.duplicates)} (${filesList.size})"
                adapter.submitList(duplicateItems)
            }

        }
        // Back presses are ignored while files are being deleted
        onBackPressedDispatcher.addCallback(this) {
            if (!isDeleting) finish()
        }
        // Navigation goes through onBackPressed and so reaches the dispatcher callback, which
        // respects isDeleting.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.typeSizeText.setOnClickListener {
            if (isSelectionMode) {
                // The dialog's callback removes the adapter's selected items from the shown list;
                // the three delete triggers share this body.
                subscription = FileSizeFormatter.showPermanentDeleteDialog(this@DuplicatedImagesActivity) {
                    val list = adapter.differ.currentList
                    val toRemove = adapter.getSelectedItems()
                    val updatedList = list.filterNot { it in toRemove }
                    adapter.submitList(updatedList)
                }
            }
        }
        binding.typeSizeNameText.setOnClickListener {
            if (isSelectionMode) {
                subscription = FileSizeFormatter.showPermanentDeleteDialog(this@DuplicatedImagesActivity) {
                    val list = adapter.differ.currentList
                    val toRemove = adapter.getSelectedItems()
                    val updatedList = list.filterNot { it in toRemove }
                    adapter.submitList(updatedList)
                }
            }
        }
        // Only changes which bars are visible; isSelectionMode and the adapter's selection stay as
        // they are.
        binding.topArrow.setOnClickListener {
            binding.selectionTB.visibility = View.GONE
            binding.topArrowCheckBox.setChecked(false)
            binding.idBtnDelete.visibility = View.GONE
            binding.toolbar.visibility = View.VISIBLE
        }
        binding.topArrowCheckBox.setOnClickListener {
            // Checking the box selects every item, and unchecking clears the selection.
            if (binding.topArrowCheckBox.isChecked) {
                adapter.selectAll()
            } else {
                adapter.deselectAll()
            }
        }
        binding.idBtnDelete.setOnClickListener {
            if (isSelectionMode) {
                subscription = FileSizeFormatter.showPermanentDeleteDialog(this@DuplicatedImagesActivity) {
                    val list = adapter.differ.currentList
                    val toRemove = adapter.getSelectedItems()
                    val updatedList = list.filterNot { it in toRemove }
                    adapter.submitList(updatedList)
                }

            }
        }
        // Swallows clicks so they do not reach the views below the overlay
        binding.idConstraintDeletions.idConstraintParent.setOnClickListener { }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root must be the content view before init wires listeners on its views;
        // inset failures are swallowed.
        setContentView(binding.root)
        runCatching {
            FileSizeFormatter.applyInsets(binding.root, null)
        }
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialog here avoids leaking its window once the activity is destroyed.
        subscription?.dismiss()
    }

    companion object {
        /** The class-init triggers the Java listeners read. */
        const val DEFAULT_FLAG = 0
        const val initFlag = 0
    }
}
