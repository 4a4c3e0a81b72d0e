/*
 * Shows a swipeable, full-screen list of image paths in a ViewPager2 and offers share, open-with,
 * use-as, file info and delete actions for the image on screen. onCreate builds the path list,
 * either from a single shared Uri or from the default list argument. onCreateView inflates the
 * binding, and onActivityCreated then wires the toolbar, the adapter, the pager and the bottom
 * bars. The order matters because onActivityCreated reads both paths and binding. currentPath ties
 * the pager position back to paths for the share menu and the title.
 */
package app.imageviewer

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.x1_2
import androidx.viewpager2.adapter.c_2
import a5.ZoomOutPageTransformer
import cc.InsetsConfig
import app.args.ArgsLazy
import java.io.File
import java.util.Locale
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.databinding.ImageViewerFragmentBinding
import app.ext.AppUtils
import app.cleanup.AppState
import of.Logger
import app.files2.MimeType
import app.files2.mimeType
import cleaner.FileSizeFormatter.getFileUri
import app.cleaner.FilesViewModel
import app.util2.applyDefaultConstraints
import app.util2.finishHostActivity
import app.util2.getApplication
import app.ext.AppUtils.startActivitySafely
import app.cleaner.CleanerViewModel

/**
 * The host activity must be an AppCompatActivity, because onActivityCreated casts it so it can
 * install the toolbar as the action bar.
 */
class ImageViewerFragment : Fragment() {

    /**
     * Filled in onCreate and passed to the adapter, so pager positions index straight into this
     * list.
     */
    lateinit var paths: ArrayList<String>

    lateinit var binding: ImageViewerFragmentBinding

    lateinit var adapter: ImageViewerAdapter

    /**
     * Set in onActivityCreated only when viewerMode is 1 or 3, and null otherwise.
     */
    var filesViewModel: FilesViewModel? = null

    /**
     * Set in onActivityCreated only when viewerMode is 2.
     */
    var cleanerViewModel: CleanerViewModel? = null

    /**
     * The app's cleaner view model under the names the viewer's delete callback reads: sharedConfig
     * for the duplicate modes (1 and 3), appSettings for the WhatsApp mode (2).
     */
    @JvmField var sharedConfig: CleanerViewModel? = FileManagerApp.instance.cleanerViewModel
    @JvmField var appSettings: CleanerViewModel? = sharedConfig

    var flag: Boolean = false

    /** Set once a file was deleted here, so the opening list reloads (the isDeleted result). */
    @JvmField var shouldRefresh: Boolean = false

    /**
     * Supplies the launching intent and the startPosition the pager opens on.
     */
    val viewModel: SummaryFragment by ArgsLazy(SummaryFragment::class, x1_2(2, this))
    private val defaultPaths by lazy(ImageViewerLazyValue(this, 1))
    private val shareModeFlag by lazy(ImageViewerLazyValue(this, 2))
    private val viewerModeValue by lazy(ImageViewerLazyValue(this, 3))
    private val extraArgument by lazy(ImageViewerLazyValue(this, 4))

    /**
     * The source list code (isFromImageStatus) as the viewer's Java steps read it: in mode 2 it
     * names the WhatsApp list that a delete refreshes.
     */
    @JvmField val layoutMode = runtime.ImagesVideosBindingLazy { extraArgument }

    /**
     * The lazy value goes through Number, so any boxed numeric type converts. A non-numeric value
     * throws ClassCastException.
     */
    val viewerMode: Int
        get() = (viewerModeValue as Number).toInt()

    val isShareMode: Boolean
        get() = shareModeFlag as Boolean

    /**
     * Gives "" when the list is empty or the pager position falls outside it. For example, with
     * three paths and currentItem 3 the result is "".
     */
    val currentPath: String
        get() {
            if (paths.isNotEmpty()) {
                val position: Int = binding.viewPager.currentItem
                if (position >= 0 && position < paths.size) {
                    val path: String = paths[position]
                    return path
                }
            }
            return ""
        }

    /**
     * Acts only while attached with a non-empty list, and then clears the activity title to an
     * empty string.
     */
    fun updateTitle() {
        if (isAdded && activity != null && paths.size > 0) {
            currentPath
            requireActivity().title = ""
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        paths.size
        viewModel.intent.getBooleanExtra("IsThisParty", true)
        viewModel.intent.data?.path
        Logger.log()
        // An empty list finishes the host activity and returns before the adapter or any listener
        // is set up.
        if (paths.isEmpty()) {
            if (isAdded && activity != null) {
                finishHostActivity()
            }
            return
        }
        val mHostActivity = activity as AppCompatActivity
        mHostActivity.setSupportActionBar(binding.toolbar)
        // The !! holds because setSupportActionBar just installed the toolbar as the action bar.
        mHostActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(ImageViewerActivityClickListener(this, mHostActivity, 0))
        // A color value of 0 is fully transparent in ARGB, so the app bar draws under the status
        // bar.
        mHostActivity.window.statusBarColor = 0
        InsetsConfig().apply {
            mask = 7
            edge = 0
        }.applyTo(binding.appBarLayout)
        binding.idBottomNavInc.idImageViewerBottomNav.applyDefaultConstraints()
        binding.idBottomNavInc1.idImageViewerBottomNav1.applyDefaultConstraints()
        // Modes 1 and 3 share the files view model and mode 2 takes the cleaner one. Any other
        // value, such as MODE_DEFAULT, leaves both view models null.
        when (viewerMode) {
            1 -> filesViewModel = (mHostActivity.application as FileManagerApp).filesViewModel
            2 -> cleanerViewModel = (mHostActivity.application as FileManagerApp).cleanerViewModel
            3 -> filesViewModel = (mHostActivity.application as FileManagerApp).filesViewModel
        }
        adapter = ImageViewerAdapter(
            viewLifecycleOwner,
            ImageViewerAdapterCallback(this, 0),
            ImageViewerAdapterCallback(this, 1)
        )
        // The adapter gets paths before it is attached, so the pager has every page when the start
        // position is applied.
        adapter.setItems(paths)
        binding.viewPager.adapter = adapter
        // Jumps without animation. This call must follow the adapter assignment, since a pager
        // with no adapter has no page to move to.
        binding.viewPager.setCurrentItem(viewModel.startPosition, false)
        binding.viewPager.setPageTransformer(ZoomOutPageTransformer.instance)
        binding.viewPager.registerOnPageChangeCallback(c_2(4, this))
        // The bottom nav items are looked up on the included root view
        val bottomNav = binding.idBottomNavInc.idImageViewerBottomNav
        // Shared content is a single outside Uri, so delete, open-with and file info are hidden
        // there and shown in every other case.
        if (isShareMode) {
            bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutDelete).visibility = View.GONE
            bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutOpenWith).visibility = View.GONE
            bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutFileInfo).visibility = View.GONE
        } else {
            bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutDelete).visibility = View.VISIBLE
            bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutOpenWith).visibility = View.VISIBLE
            bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutFileInfo).visibility = View.VISIBLE
        }
        binding.idBottomNavInc1.idImageViewerBottomNav1.findViewById<AppCompatButton>(R.id.idCleanerCleanImageBtn)
            .setOnClickListener(ImageViewerActivityClickListener(this, mHostActivity, 1))
        bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutOpenWith)
            .setOnClickListener(ImageViewerClickListener(this, 0))
        bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutUseAs)
            .setOnClickListener(ImageViewerClickListener(this, 1))
        bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutFileInfo)
            .setOnClickListener(ImageViewerActivityClickListener(this, mHostActivity, 2))
        bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutDelete)
            .setOnClickListener(ImageViewerActivityClickListener(this, mHostActivity, 3))
        if (AppState.isAdEnabled) {
            Logger.log()
            if (AppState.isFirstRun) {
                // This branch already requires isFirstRun, so the condition reduces to
                // !isShareMode. Visibility 0 is VISIBLE and 8 is GONE, so share mode gives 8 and
                // hides delete.
                bottomNav.findViewById<LinearLayout>(R.id.idLinearLayoutDelete).visibility =
                    if (AppState.isFirstRun && !isShareMode) 0 else 8
                binding.idBottomNavInc1.idImageViewerBottomNav1.visibility = View.GONE
            } else {
                binding.idBottomNavInc.idImageViewerBottomNav.visibility = View.GONE
                binding.idBottomNavInc1.idImageViewerBottomNav1.visibility = View.VISIBLE
            }
        } else {
            Logger.log()
            binding.idBottomNavInc.idImageViewerBottomNav.visibility = View.GONE
            binding.idBottomNavInc1.idImageViewerBottomNav1.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kotlin's toString on a null Uri gives the text "null". In share mode the list therefore
        // always holds one entry, even when the intent has no data.
        var strPath: String = (viewModel.intent.data as Uri?).toString()
        // A SEND intent carries its content in EXTRA_STREAM rather than in the intent data.
        if (isShareMode && viewModel.intent.action == "android.intent.action.SEND") {
            strPath = viewModel.intent.getParcelableExtra<Uri>("android.intent.extra.STREAM").toString()
        }
        @Suppress("UNCHECKED_CAST")
        this.paths = if (isShareMode) ArrayList(listOf(strPath)) else ArrayList(defaultPaths as List<String>)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.image_viewer_share_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageViewerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here, and every other item falls through to the default
        // handling.
        if (item.itemId != R.id.share_image) {
            return super.onOptionsItemSelected(item)
        }
        val strPath: String = currentPath
        if (isAdded && activity != null) {
            val hostActivity = requireActivity()
            val mimeType: String = File(strPath).mimeType()
            val fileUri: Uri = getFileUri(hostActivity, strPath)
            // Builds an intent that is not kept, so only shareIntent and chooserIntent reach the
            // chooser.
            Intent("android.intent.action.SEND").addFlags(1)
            val shareIntent: Intent = AppUtils.createShareIntent(listOf(fileUri), listOf(MimeType(mimeType)))
            val chooserIntent: Intent = Intent.createChooser(shareIntent, "Share")
            // Keep this app out of its own share chooser
            val excludedComponents = ArrayList<ComponentName>()
            // Matches by lowercased package name against this app's package and collects each
            // matching activity.
            for (info in requireActivity().packageManager.queryIntentActivities(shareIntent, 0)) {
                val packageName: String = info.activityInfo.packageName
                if (packageName.lowercase(Locale.getDefault()) == getApplication().packageName) {
                    excludedComponents.add(ComponentName(packageName, info.activityInfo.name))
                }
            }
            // The chooser reads EXTRA_EXCLUDE_COMPONENTS as a Parcelable array, which is why the
            // list becomes an array here.
            chooserIntent.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", excludedComponents.toTypedArray())
            startActivitySafely(chooserIntent)
        }
        // Returns true even when the fragment is detached, so the menu click counts as handled.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onActivityCreated, so the same empty-list guard keeps the title
        // untouched while the host finishes.
        if (paths.isEmpty()) {
            return
        }
        updateTitle()
    }

    companion object {
        /**
         * No branch of the viewerMode switch matches this value.
         */
        const val MODE_DEFAULT: Int = 0
    }
}
