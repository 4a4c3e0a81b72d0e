/*
 * Shows one album's media files in a grid, lets the user select them and opens a tapped file in
 * the matching viewer, player or external app. The fragment owns a MediaGridAdapter that calls
 * back into it through SelectionListener, FileActionListener and RenameListener. A fragment-scoped
 * AdsManager view model loads the media on an I/O coroutine, and a MultiObserver watches its
 * mediaFiles. Buttons are wired to FragmentClickListener instances keyed by integer codes.
 * Deletion, progress and rename results arrive through callbacks that post their work to the UI
 * thread. onViewCreated must run before any selection or click callback, because it assigns the
 * lateinit adapter.
 */
package app.filebrowser

import android.content.Intent
import app.actions.ActionHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import explorer.AdsManager
import app.callbacks.RenameResultCallback
import app.cleaner.ui.NavigationClickListener
import app.cleanup.AppState
import app.databinding.FragmentMediaListBinding
import app.ext.RenameListenerUI
import app.ext.AppUtils.startActivitySafely
import app.files2.FileActionListener
import app.files2.FileItem
import app.files2.FileRecord
import app.files2.FileTypeChecker
import app.files2.FileItemKt.getMimeType
import app.player.PlaylistHolder
import app.ext.AppUtils.createViewIntent
import app.player.MediaPlayerLauncher
import app.rename.RenameListener
import app.settings.AppPreferences
import app.storage.applyWindowInsets
import app.storage.getFileUri
import app.ui.MultiObserver
import app.util.ProgressUpdateTask
import app.util.StringUtils
import app.viewer.addPositionExtra
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity as ImagesActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity as ViewerActivity

class FileBrowserFragment :  Fragment(), SelectionListener, FileActionListener, RenameListener {

    /**
     * Emptied in onDestroyView.
     */
    private var cachedViews: MutableMap<Int, View> = mutableMapOf()

    lateinit var adapter: MediaGridAdapter

    @JvmField var actionMode: ActionHandler? = null

    /**
     * Set by showDeletionProgress and cleared by either delete-complete callback before its
     * follow-up work is posted.
     */
    @JvmField var isDeleting: Boolean = false


    @JvmField var filterText = ""
    val placeholderText = ""
    var title:String =""

    /**
     * Inflated once on first use and kept for the fragment instance, so onCreateView returns the
     * same root view even after onDestroyView.
     */
    val binding by lazy { FragmentMediaListBinding.inflate(layoutInflater) }

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's
     * removal.
     */
    val viewModel: AdsManager by viewModels()

    /**
     * Returns true when some loaded item's name matches newName under StringUtils.isSameName, and
     * false for an empty list; only the in-memory fileItems list is searched.
     */
    override fun isNameAllowed(newName: String): Boolean {
        return fileItems.any {
            StringUtils.isSameName(it.name, newName)
        }
    }
    /**
     * Clears the adapter's selection and the select-all toggle together, so the toggle does not
     * stay highlighted after the selection is cleared.
     */
    fun resetSelection() {
        adapter.clearSelection()
        binding.idSelectAll.isSelected = false
    }
    /**
     * Marks the file as visible again and refreshes the selection state.
     *
     * @param file The file to be unhidden.
     */
    fun unhideFile(file: FileRecord) {
        this@FileBrowserFragment.viewModel.setHidden(file, false)

        this@FileBrowserFragment.viewModel.updateFile(file, false)


        // The host must be an ImagesActivity, since this cast throws ClassCastException for any
        // other host; when detached, activity is null and nothing here runs.
        activity?.let {
            resetSelection()

            // Tells the host activity that its content changed
            (it as ImagesActivity).needsRefresh = true
        }
    }

    /**
     * Marks the file as hidden and refreshes the selection state.
     *
     * @param file The file to be hidden.
     */
    fun hideFile(file: FileRecord) {
        this@FileBrowserFragment.viewModel.setHidden(file, true)

        this@FileBrowserFragment.viewModel.updateFile(file,false)


        // Same rule as unhideFile: skipped when detached, and the cast needs an ImagesActivity
        // host.
        activity?.let {
            resetSelection()
            // Tells the host activity that its content changed
            (it as ImagesActivity).needsRefresh = true
        }
    }


    /**
     * displayedItems below is this same list object, so changes made through either name show in
     * both.
     */
    @JvmField val fileItems: ArrayList<FileItem> = ArrayList()

    /** The files shown in the grid, under the name the media observer fills them by (fileItems). */
    @JvmField val displayedItems: ArrayList<FileItem> = fileItems

    /**
     * The album's folder (the "extra_path" argument): the grid shows the loaded files that sit
     * directly in it.
     */
    @JvmField var currentPath: String = ""
    /**
     * Builds the ordered path list the image viewer pages through and writes the clicked file's
     * index into the intent. The currentPath parameter shadows the field of the same name.
     * Example: adapter items a.jpg, b.mp4, c.png with c.png clicked give the list a.jpg, c.png and
     * index 1. If the type check fails or the path is absent, neither AppState.selectedItems nor
     * the intent is touched.
     */
    fun prepareViewerList(intent: Intent, currentPath: String, mimeType: String?) {
        // Proceed only if it's an image type
        if (!FileTypeChecker.isImageType(mimeType)) return


        val mediaList: MutableList<String> = mutableListOf()

        // Collect the image paths shown by the adapter
        val currentList = adapter.differ.currentList
        val items = currentList.filterIsInstance<FileItem>()
        items.forEach { item ->
            val path = item.path
            val type = item.mimeType
            // The clicked path is kept even when its own mimeType lacks "image", so the index
            // lookup below can find it.
            if (type.contains("image") || path == currentPath) {
                mediaList.add(path)
            }
        }

        // indexOf returns the first match, so a path listed twice starts the viewer at its first
        // position.
        val startIndex = mediaList.indexOf(currentPath)
        if (startIndex == -1) return // If current file not found, don't start

        // Store the ordered list for the viewer
        AppState.selectedItems = ArrayList(mediaList)

        // Add the index to intent
        intent.addPositionExtra(startIndex)
    }


    /**
     * Keeps the select-all toggle, the selection menu and the two toolbars in step with the
     * adapter's selection.
     */
    override fun onSelectionChanged(selectedCount: Int, selectedItems: LinkedHashSet<FileItem>) {
        val adapterSize = adapter.selectedItems?.size
        val totalCount = adapter.differ?.currentList?.size

        // The toggle is on when the selection is as large as the current list, e.g. 3 of 3; it is
        // also on when both sizes are 0, or when both lookups give null.
        binding.idSelectAll.isSelected = adapterSize == totalCount
        println("Rename Cancelled selection")


        // Any failure in this block, such as getString on a detached fragment, falls back to a
        // label with the literal word.
        runCatching {
            with(binding) {
                idConstraintItemMenu.root.isVisible = selectedCount > 0
                with(idConstraintItemMenu.idActionInfo) {
                    // Info and rename show for a count of 0 or 1 and are GONE from 2 up.
                    visibility = if (selectedCount < 2) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                with(idConstraintItemMenu.idActionRename) {
                    visibility = if (selectedCount < 2) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

            }

            binding.idSelectedCount.text = "$selectedCount ${getString(R.string.selected)}"

        }.onFailure {
            binding.idSelectedCount.text = "$selectedCount ${"selected"}"

        }

        // Switch between the selection toolbar and the regular toolbar
        if (selectedCount > 0) {
            binding.selectionTBAllApps.isVisible = true
            // INVISIBLE keeps the regular toolbar's space in the layout while the selection
            // toolbar shows.
            binding.idToolbar.visibility = View.INVISIBLE

        } else {
            binding.selectionTBAllApps.isVisible = false
            binding.idToolbar.isVisible = true
            adapter.setSelectionMode(false)

        }
    }


    // Opens the file in the image viewer, the player or an external app, depending on its type
    private fun openImage(media: FileItem) {
        val file = media.path
        // Branching uses the value getMimeType returns, not media.mimeType. Only the video
        // branch also accepts media.mimeType.
        val normalizedPath = getMimeType(File(file))
        val mimeType = media.mimeType
        println("Check If Type.ts-->$normalizedPath-->$mimeType")
        // Branches are tried in the order image, audio, video, then any other type.
        if (normalizedPath.contains("image"))  {
            val intent = Intent(requireContext(), ViewerActivity::class.java)
            prepareViewerList(intent, file, normalizedPath)
            startActivityForResult(intent, 1320)

        }
        else if (normalizedPath.contains("audio") ){
            // A type that contains "audio" but that isAudioType rejects opens nothing, since no
            // later branch runs.
            if(FileTypeChecker.isAudioType(normalizedPath)){
                val list = arrayListOf<String>()
                val currentList = adapter.differ.currentList
                val items = currentList.filterIsInstance<FileItem>()
                // The playlist holds every audio and video item in adapter order, plus the clicked
                // path. Example: song.mp3, pic.jpg, clip.ogg with clip.ogg clicked give song.mp3,
                // clip.ogg and index 1.
                items.forEach { item ->
                    val it2 = item.path
                    val mime  = item.mimeType
                    if (mime.contains("audio")
                        ||
                        mime.contains("video")
                        || it2 == file
                    ) {
                        list.add(it2)
                    }
                }
                val index = list.indexOf(file)
                // If the clicked path is not in the adapter's current list, PlaylistHolder is left
                // unchanged and nothing opens.
                if (index != -1) {
                    PlaylistHolder.paths = list
                    context?.let {
                        MediaPlayerLauncher.open(index, it)
                    }
                }
            }
        }
        else if (normalizedPath.contains("video") || mimeType.contains("video") )  {


            // The playlist is built exactly as in the audio branch, so the player also receives a
            // mix of audio and video paths.
            if (FileTypeChecker.isVideoType(normalizedPath) || mimeType.contains("video")) {
                val list = arrayListOf<String>()
                val currentList = adapter.differ.currentList
                val items = currentList.filterIsInstance<FileItem>()
                items.forEach { item ->
                    val it2 = item.path
                    val mimeType  = item.mimeType
                    if (mimeType.contains("video") || mimeType.contains("audio") || it2 == file) {
                        list.add(it2)
                    }
                }
                val index = list.indexOf(file)
                if (index != -1) {
                    PlaylistHolder.paths = list
                    context?.let {
                        MediaPlayerLauncher.open(index, it)
                    }
                }
            }
        } else {
            // Other types go to another app through a view intent, with a URI from getFileUri
            // rather than the raw path.
            val fileUri = requireContext().getFileUri(file)
            val intent = createViewIntent(fileUri, normalizedPath)
            prepareViewerList(intent, file, normalizedPath)
            startActivitySafely(intent)

        }

    }

    override fun onMediaClick(media: FileItem) {
        openImage(media)
    }

    override fun onDeleteStarted() {}

    /**
     * Posts FileObserver with the deleted files to the UI thread; nothing is posted while
     * detached.
     */
    override fun onDeleteComplete(deletedFiles: List<FileItem>) {
        isDeleting = false
        val activityx = activity
        activityx?.runOnUiThread(FileObserver(this, deletedFiles))
    }

    /**
     * Marks a deletion as running and shows the progress overlay; the overlay is not hidden here.
     */
    override fun showDeletionProgress() {
        isDeleting = true
        binding.idConstraintDeletions.idProgressLayout.isVisible = true
        binding.idConstraintDeletions.idConstraintParent.isVisible = true


    }

    /**
     * Same as onDeleteComplete but uses the other FileObserver constructor, and any Throwable from
     * posting is caught and dropped.
     */
    override fun onDeleteCompleteGuarded(deletedFiles: List<FileItem>) {
        isDeleting = false
        try {
            val activityx = activity
            activityx?.runOnUiThread(FileObserver(deletedFiles, this))
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }

    }

    /**
     * Hands the rename to the activity's RenameListenerUI extension, together with the view model
     * and a RenameResultCallback on this fragment; skipped while detached.
     */
    override fun onRename(
        file: FileItem, newName: String
    ) {
        activity?.let {
            it.RenameListenerUI(
                file,
                newName,
                viewModel,
                RenameResultCallback(13, this)

            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity throws when detached, and the cast fails for a host that is not an
        // AppCompatActivity; this activity is the one passed to loadMedia.
        val baseActivity = requireActivity() as AppCompatActivity
        // Failures while applying insets are ignored, so the screen still loads.
        runCatching {
            binding.root.applyWindowInsets(null)

        }
        // Runs only on first creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            try {
                // LiveData hands its current value to a new active observer, so clearing it first
                // means ResultObserver starts with null rather than an earlier result.
                viewModel.renameEvent.setValue(null)
                viewModel.renameEvent.observe(viewLifecycleOwner, ResultObserver(2))
                with(viewModel) {
                    // runBlocking holds the main thread until the default directory is read.
                    val dir = runBlocking { AppPreferences.getDefaultDirectory() }
                    setDirectory(dir)
                }
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }
        // A missing "extra_string" gives the text "null", because toString is applied to a null
        // String?; a missing "extra_path" gives an empty string.
        title = arguments?.getString("extra_string").toString()
        currentPath = arguments?.getString("extra_path").orEmpty()

        // Runs on the I/O dispatcher in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadMedia(baseActivity, title)
        }
        binding.idTitle.text = title
        // The lateinit adapter is assigned before the mediaFiles observer and the click listeners
        // are registered.
        adapter = MediaGridAdapter(this)

        adapter.attachGridLayoutManager(binding.idRecyclerAllItems)
        binding.idRecyclerAllItems.adapter = adapter
        // With no item animator, list updates redraw without change animations.
        binding.idRecyclerAllItems.itemAnimator = null

        activity?.let {
            viewModel.mediaFiles.observe(viewLifecycleOwner, MultiObserver(3, this))
        }


        setupClickListeners()

    }

    /**
     * Sets up all click listeners for UI components in the fragment.
     */
    private fun setupClickListeners() = with(binding) {
        // Each button gets a FragmentClickListener on this fragment with its own code: 0 and 2 to
        // 6 here, 7 to 10 for the selection menu and 1 for share.
        idBack.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 0))
        idSearch.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 2))
        idSort.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 3))

        idSelectAll.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 4))
        idGrid.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 5))

        idMore.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 6))

        // Actions of the selection menu
        idConstraintItemMenu.idActionDelete.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 7))
        idConstraintItemMenu.idActionHide.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 8))
        idConstraintItemMenu.idActionRename.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 9))
        idConstraintItemMenu.idActionInfo.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 10))

       idConstraintItemMenu.idActionShare.setOnClickListener(FragmentClickListener(this@FileBrowserFragment, 1))

        // Clicks on the menu's background go to a NavigationClickListener, separate from the
        // buttons' listeners.
        idConstraintItemMenu.root.setOnClickListener(NavigationClickListener(6))

        // Back press handling
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressHandler(5, this@FileBrowserFragment)
        )
    }


    /**
     * Posts a ProgressUpdateTask for the value to the UI thread; updates that arrive while
     * detached are dropped.
     */
    override fun updateProgress(progress: Int) {
        activity?.let {
            it.runOnUiThread(ProgressUpdateTask(progress, 8, this))
        }
    }

    companion object {
        /** The marker the no-op NavigationClickListener reads; always 0. */
        const val initFlag = 0

        /** The value the screen's Java steps read as the fragment's class marker; always 0. */
        const val INITIAL_VALUE: Int = 0
    }
}
