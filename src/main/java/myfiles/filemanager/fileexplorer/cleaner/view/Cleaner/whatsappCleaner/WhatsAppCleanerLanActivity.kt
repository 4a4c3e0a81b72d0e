/*
 * Builds a landing screen that lists cleanable files in several sections and routes taps on them
 * to detail fragments. onCreate starts every view-model fetch and then subscribes to LiveData.
 * Each section's adapter receives new lists, and each paired section shows only when either of its
 * two source lists is non-empty. The four open methods share one timestamp to drop taps that come
 * within a second of the last navigation, and they pass the chosen type to the new fragment under
 * the "extra_string" argument. Two remotely read integers decide whether a native ad goes in the
 * top or bottom slot, or whether that slot is hidden.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner

import adapters.CleanerFilesAdapter

import analytics.FirebasePerformanceUtils

import app.dispatch.BaseActivity

import databinding.ActivityWhatsAppCleanerLanBinding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import extra.blue.line.adsmanager.ADUnitPlacements
import app.dispatch.FragmentHost as AOAListener
import extra.blue.line.adsmanager.getIntRemotely
import extra.blue.line.adsmanager.loadNativeAd

import fragments.CategoryFilesFragment
import fragments.FileGridFragment
import fragments.FileListFragment
import fragments.FileTabsFragment

import kotlinx.coroutines.launch

import myfiles.filemanager.fileexplorer.cleaner.R

import ui.enableEdgeToEdge

import utils.setupTopInsets
import utils.setupWindowInsets

import viewmodel.WhatsAppCleanerViewModel

class WhatsAppCleanerLanActivity : BaseActivity(), AOAListener {

    private val logTag = "WhatsCleanerLandingScreen::Logs::"
    /**
     * Time in milliseconds of the last accepted navigation, shared by all four open methods.
     * Because it starts at 0, the first tap always passes, since the current time is far above
     * 1000.
     */
    private var lastNavigationTime = 0L

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding refers to that same view tree.
     */
    val binding: ActivityWhatsAppCleanerLanBinding by lazy {
        ActivityWhatsAppCleanerLanBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity by viewModels(), so the fetched lists and selectedType survive
     * configuration changes.
     */
    val viewModel: WhatsAppCleanerViewModel by viewModels()

    /**
     * One adapter per section, matched to the RecyclerViews in onCreate: 1 WhatsApp, 2 audio, 3
     * WhatsApp audio, 4 large files, 5 large videos, 6 APKs, 7 stickers. Each is lazy, so
     * whichever of the observer or the attach step touches it first creates the single instance
     * both use.
     */
    private val adapter1 by lazy { CleanerFilesAdapter() }
    private val adapter2 by lazy { CleanerFilesAdapter() }
    private val adapter3 by lazy { CleanerFilesAdapter() }
    private val adapter4 by lazy { CleanerFilesAdapter() }
    private val adapter5 by lazy { CleanerFilesAdapter() }
    private val adapter6 by lazy { CleanerFilesAdapter() }
    private val adapter7 by lazy { CleanerFilesAdapter() }

    /**
     * Shows the slot and its loading placeholder before requesting the ad. The placeholder is
     * hidden once the ad loads and stays visible if loading fails, so a failed load leaves the
     * placeholder rather than an empty frame.
     */
    fun showNativeAd(
        mainAdParent: RelativeLayout,
        adFrame: FrameLayout,
        lottieParent: FrameLayout,
    ) {

        mainAdParent.visibility = View.VISIBLE
        adFrame.visibility = View.VISIBLE
        lottieParent.visibility = View.VISIBLE

        loadNativeAd(
            adFrame,
            R.layout.native_ad_view_large,
            ADUnitPlacements.MM_WA_CLEANER_NATIVE_AD,
            placementRemoteKey = "show_wa_cleaner_native_ad",
            onAdLoaded_ = {
                lottieParent.isVisible = false
            },
            onAdFailedToLoad = {
                lottieParent.isVisible = true
            },
            tag = "WACleanerNative"
        )
    }

    /**
     * Opens the list fragment for the given type. Example: a tap at 5000 ms opens; one at 5800 ms
     * is dropped because 800 < 1000, and it does not move the timestamp; one at 6000 ms opens.
     */
    fun openFirstScreen(type: String) {
        // Ignore taps that follow the previous navigation too closely
        if (System.currentTimeMillis() - lastNavigationTime < 1000L) {
            return
        }
        lastNavigationTime = System.currentTimeMillis()
        val fragment: Fragment = FileListFragment()
        val bundle = Bundle()
        bundle.putString("extra_string", type)
        fragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        val transaction = androidx.fragment.app.a_2(fragmentManager)
        transaction.k(fragment)
        transaction.c()
        transaction.f()
    }

    /**
     * Same debounce and argument as openFirstScreen, but opens the grid fragment. It is only
     * called from the WhatsApp clean button, with "wa_chats".
     */
    fun openSecondScreen(type: String) {
        if (System.currentTimeMillis() - lastNavigationTime < 1000L) {
            return
        }
        lastNavigationTime = System.currentTimeMillis()
        val fragment: Fragment = FileGridFragment()
        val bundle = Bundle()
        bundle.putString("extra_string", type)
        fragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        val transaction = androidx.fragment.app.a_2(fragmentManager)
        transaction.k(fragment)
        transaction.c()
        transaction.f()
    }

    fun openThirdScreen(type: String) {
        if (System.currentTimeMillis() - lastNavigationTime < 1000L) {
            return
        }
        lastNavigationTime = System.currentTimeMillis()
        // Unlike the list and grid openers, this also stores the type on the activity-scoped view
        // model, so that value follows the last category opened from here.
        viewModel.selectedType = type
        val fragment: Fragment = CategoryFilesFragment()
        val bundle = Bundle()
        bundle.putString("extra_string", type)
        fragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        val transaction = androidx.fragment.app.a_2(fragmentManager)
        transaction.k(fragment)
        transaction.c()
        transaction.f()
    }

    /**
     * Unlike the other openers, this sends an integer position along with the name. Callers pair
     * them as 0 with "Audio" or "large_files", 1 with "Audio_wa", 2 with "Videos", 3 with "APKs"
     * and 4 with "Stickers".
     */
    fun openPositionScreen(position: Int, name: String) {
        if (System.currentTimeMillis() - lastNavigationTime < 1000L) {
            return
        }
        lastNavigationTime = System.currentTimeMillis()
        val fragment: Fragment = FileTabsFragment()
        val bundle = Bundle()
        bundle.putString("extra_string", name)
        bundle.putInt("extra_position", position)
        fragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        val transaction = androidx.fragment.app.a_2(fragmentManager)
        // Adds the fragment on top of the whole content view
        transaction.h(android.R.id.content, fragment, null, 1)
        transaction.c()
        transaction.f()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Failures in inset and edge-to-edge setup are reported and swallowed, so the data loading
        // and listeners below still run.
        try {
            setupWindowInsets(binding.root, null)
            enableEdgeToEdge(this, 2131100894, 2131100894, true, true)
        } catch (e: Throwable) {
            FirebasePerformanceUtils.reportFileManagerInitProblem(e)
        }
        // All fetches start before any observer is attached. LiveData delivers the latest value to
        // each observer once the activity is started, so results that arrive early are not lost.
        viewModel.fetchWaCleanerData()

        viewModel.fetchWaStatusData()

        viewModel.fetchDownloadData()

        viewModel.fetchOldAudioData()

        viewModel.fetchWaAudioData()

        viewModel.fetchLargeFilesData()

        viewModel.fetchRecentFilesData()

        viewModel.fetchLargeVideos()

        viewModel.fetchApkData()

        viewModel.checkWaAppExistence()

        // Each pair holds the WhatsApp and WhatsApp Business lists of one section
        var uriCandidate1: List<Any> = emptyList()
        var uriCandidate2: List<Any> = emptyList()
        var uriCandidate3: List<Any> = emptyList()
        var uriCandidate4: List<Any> = emptyList()
        var uriCandidate5: List<Any> = emptyList()
        var uriCandidate6: List<Any> = emptyList()
        // Observes the source that liveRoot holds at this moment. If liveRoot has no value yet,
        // the safe call skips registration and the clean button keeps its layout state.
        viewModel.liveRoot.value?.observe(this@WhatsAppCleanerLanActivity) { root ->
            binding.whatsAppLayout.cleanButton.isEnabled = root != null
        }
        // Each observer stores its own list and recomputes visibility from both lists of the pair,
        // because either may arrive first. Example: waFiles emits three files while
        // waBusinessFiles is still empty, so 3 + 0 makes the section visible; it hides only when
        // both latest lists are empty.
        viewModel.waFiles.observe(this@WhatsAppCleanerLanActivity) { files ->
            uriCandidate1 = files
            binding.whatsAppLayout.root.isVisible = (uriCandidate1 + uriCandidate2).isNotEmpty()
        }
        viewModel.waBusinessFiles.observe(this@WhatsAppCleanerLanActivity) { files ->
            uriCandidate2 = files
            binding.whatsAppLayout.root.isVisible = (uriCandidate2 + uriCandidate1).isNotEmpty()
        }
        // Adapter contents come from separate item streams, so a section's rows and its visibility
        // update independently.
        viewModel.whatsAppItems.observe(this@WhatsAppCleanerLanActivity) { items ->
            adapter1.submitList(items)
        }
        viewModel.audioFiles.observe(this@WhatsAppCleanerLanActivity) { files ->
            uriCandidate3 = files
            binding.audioLayout.root.isVisible = (uriCandidate3 + uriCandidate4).isNotEmpty()
        }
        viewModel.businessAudioFiles.observe(this@WhatsAppCleanerLanActivity) { files ->
            uriCandidate4 = files
            binding.audioLayout.root.isVisible = (uriCandidate4 + uriCandidate3).isNotEmpty()
        }
        viewModel.audioItems.observe(this@WhatsAppCleanerLanActivity) { items ->
            adapter2.submitList(items)
        }
        viewModel.waAudioFiles.observe(this@WhatsAppCleanerLanActivity) { files ->
            uriCandidate5 = files
            binding.waAudioLayout.root.isVisible = (uriCandidate5 + uriCandidate6).isNotEmpty()
        }
        viewModel.waBusinessAudioFiles.observe(this@WhatsAppCleanerLanActivity) { files ->
            uriCandidate6 = files
            binding.waAudioLayout.root.isVisible = (uriCandidate6 + uriCandidate5).isNotEmpty()
        }
        viewModel.waAudioItems.observe(this@WhatsAppCleanerLanActivity) { items ->
            adapter3.submitList(items)
        }
        // These four sections get no visibility binding in this screen; only their adapters are
        // fed.
        viewModel.largeFiles.observe(this@WhatsAppCleanerLanActivity) { items ->
            adapter4.submitList(items)
        }
        viewModel.largeVideos.observe(this@WhatsAppCleanerLanActivity) { items ->
            adapter5.submitList(items)
        }
        viewModel.apkFiles.observe(this@WhatsAppCleanerLanActivity) { items ->
            adapter6.submitList(items)
        }
        viewModel.stickers.observe(this@WhatsAppCleanerLanActivity) { items ->
            adapter7.submitList(items)
        }

        setupTopInsets(this, binding.appBarLayout)
        // Falls back to the main looper if the current thread has none. onCreate runs on the main
        // thread, so both choices post to the same queue.
        Handler(Looper.myLooper() ?: Looper.getMainLooper())
        .postDelayed({
            // After 300 ms, every section list drops its item animator and layout animation, so
            // later submitList updates redraw rows without change animations.
            binding.whatsAppLayout.recyclerView.itemAnimator = null
            binding.whatsAppLayout.recyclerView.layoutAnimation = null

            binding.audioLayout.recyclerView.itemAnimator = null
            binding.audioLayout.recyclerView.layoutAnimation = null

            binding.waAudioLayout.recyclerView.itemAnimator = null
            binding.waAudioLayout.recyclerView.layoutAnimation = null

            binding.largeFilesLayout.recyclerView.itemAnimator = null
            binding.largeFilesLayout.recyclerView.layoutAnimation = null

            binding.largeVideosLayout.recyclerView.itemAnimator = null
            binding.largeVideosLayout.recyclerView.layoutAnimation = null

            binding.apkLayout.recyclerView.itemAnimator = null
            binding.apkLayout.recyclerView.layoutAnimation = null

            binding.stickersLayout.recyclerView.itemAnimator = null
            binding.stickersLayout.recyclerView.layoutAnimation = null
        }, 300L)
        // The block runs each time the activity reaches RESUMED, so status data is fetched again
        // on every return to this screen, including the first resume right after the fetch above.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.fetchWaStatusData()
            }
        }

        // Adapters are attached after the observers are registered; the lazy delegates make these
        // the same instances the observers submit to.
        binding.whatsAppLayout.recyclerView.adapter = adapter1
        binding.audioLayout.recyclerView.adapter = adapter2
        binding.waAudioLayout.recyclerView.adapter = adapter3
        binding.largeFilesLayout.recyclerView.adapter = adapter4
        binding.largeVideosLayout.recyclerView.adapter = adapter5
        binding.apkLayout.recyclerView.adapter = adapter6
        binding.stickersLayout.recyclerView.adapter = adapter7

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // All header and button taps go through the shared one-second debounce of the open
        // methods.
        binding.whatsAppLayout.headerLayout.setOnClickListener {
            openFirstScreen(("wa_status"))
        }
        binding.whatsAppLayout.cleanButton.setOnClickListener {
            openSecondScreen(("wa_chats"))
        }
        binding.audioLayout.headerLayout.setOnClickListener {
            openThirdScreen(("audio"))
        }
        binding.audioLayout.seeAllButton.setOnClickListener {
            openPositionScreen(0, "Audio")
        }
        binding.waAudioLayout.headerLayout.setOnClickListener {
            openThirdScreen(("audio_wa"))
        }
        binding.waAudioLayout.seeAllButton.setOnClickListener {
            openPositionScreen(1, "Audio_wa")
        }
        binding.largeFilesLayout.headerLayout.setOnClickListener {
            openPositionScreen(0, "large_files")
        }
        // The large files section's button opens the recent files list, while its header opens tab
        // position 0.
        binding.largeFilesLayout.openButton.setOnClickListener {
            openFirstScreen("recent_files")
        }
        binding.largeVideosLayout.headerLayout.setOnClickListener {
            openThirdScreen(("large_videos"))
        }
        binding.largeVideosLayout.openButton.setOnClickListener {
            openPositionScreen(2, "Videos")
        }
        binding.apkLayout.headerLayout.setOnClickListener {
            openThirdScreen(("apk_files"))
        }
        binding.apkLayout.openButton.setOnClickListener {
            openPositionScreen(3, "APKs")
        }
        binding.stickersLayout.headerLayout.setOnClickListener {
            openThirdScreen(("stickers"))
        }
        binding.stickersLayout.seeAllButton.setOnClickListener {
            openPositionScreen(4, "Stickers")
        }

        // Two remote integers control the ad. The first sets placement, 1 for top or 2 for bottom,
        // and the second sets kind, 1 for native or 2 for hidden. Example: placement 2 with kind 1
        // loads a native ad into the bottom slot; any other value of either leaves both slots as
        // laid out.
        val showWaNativeOnTop = getIntRemotely("show_wa_native_on_top")
        val showWaNativeOrBanner = getIntRemotely("show_wa_native_or_banner")
        if (showWaNativeOnTop == 1) {
            if (showWaNativeOrBanner == 1) {
                showNativeAd(binding.topAdContainer, binding.topAdFrame, binding.topAdLoadingLayout)
            } else if (showWaNativeOrBanner == 2) {
                val adContainer = binding.topAdContainer
                val adFrame = binding.topAdFrame
                val loadingLayout = binding.topAdLoadingLayout
                // onCreate already runs on the UI thread, so runOnUiThread executes this block
                // immediately.
                runOnUiThread {
                    adContainer.visibility = View.GONE
                    adFrame.visibility = View.GONE
                    loadingLayout.visibility = View.GONE
                }
            }
        } else if (showWaNativeOnTop == 2) {
            if (showWaNativeOrBanner == 1) {
                showNativeAd(binding.bottomAdContainer, binding.bottomAdFrame, binding.bottomAdLoadingLayout)
            } else if (showWaNativeOrBanner == 2) {
                val adContainer = binding.bottomAdContainer
                val adFrame = binding.bottomAdFrame
                val loadingLayout = binding.bottomAdLoadingLayout
                runOnUiThread {
                    adContainer.visibility = View.GONE
                    adFrame.visibility = View.GONE
                    loadingLayout.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
