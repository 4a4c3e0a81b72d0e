/*
 * Runs a deep junk scan and cleanup screen. At creation it inflates the binding, wires four
 * JunkItemAdapter lists to DeepCleanViewModel selection callbacks, starts scanJunkFiles and
 * observes the view model's LiveData to fill the lists and drive a time-based progress bar. When
 * the bar reaches progressLimit, or the toolbar back is pressed with the content visible,
 * showCleanResult switches the screen to its result state. startCleaning hands the work back to
 * the view model and runs a countdown of the junk size. Exits go through finishAndShowAd, which
 * completes only while isResumed is true and may show a cached interstitial.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.deepCleaner

import adapter.JunkItemAdapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import helpers.BindingHelper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import cleaner.DeepCleanViewModel
import cleaner.ExpandableSection

import com.google.android.gms.internal.measurement.C1_2
import com.google.android.material.appbar.MaterialToolbar

import databinding.ActivityDeepCleanupBinding

import extensions.applySystemBarColors
import helpers.BindingHelper.formatFileSize
import extensions.setupExpandable

import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import app.dispatch.FragmentHost as AOAListener
import extra.blue.line.adsmanager.checkIfPremium
import extra.blue.line.adsmanager.getIntRemotely
import extra.blue.line.adsmanager.loadInterstitialAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

import utils.applyWindowInsets
import utils.prefsManager
import utils.setupAdContainer

class DeepCleanupActivity : AppCompatActivity(), AOAListener {

    /**
     * Holds the progress-bar loop started by the junkSize observer; a new loop starts only when
     * this job is null or no longer active.
     */
    private var cleanResultRes: Job? = null
    private var cleanFailedRes: Job? = null

    /**
     * Set in onResume and cleared in onPause; finishAndShowAd completes only while this is true.
     */
    private var isResumed = false

    companion object {
        const val defaultMode: Int = 0
    }

    var isEnabled = false

    /**
     * Starts true; startCleaning and the toolbar navigation set it false. After that every list
     * observer and the junkSize observer ignore new emissions.
     */
    var isCleanRunning = true

    private var isPaused: Boolean = false

    /**
     * Once true it stays true, so each later onResume retries finishAndShowAd.
     */
    var isAdEligible = false

    /**
     * Mirrors viewModel.scanDone and feeds the progress loop's early stop near the limit.
     */
    var isScanDone = false

    private var isReady: Boolean = false

    private var junkListAdapter: JunkItemAdapter? = null

    private var cacheListAdapter: JunkItemAdapter? = null

    private var residualListAdapter: JunkItemAdapter? = null

    private var thumbnailListAdapter: JunkItemAdapter? = null

    /**
     * Maximum value the progress loop writes; reaching it is what triggers showCleanResult(true).
     */
    private val progressLimit = 420

    private var isFirstRun = true
    private var isInitialized = true
    private var isLoaded = true

    private val logTag = "DeepCleanupActivity::"

    /**
     * Only the success fade from showCleanResult is kept here, so onDestroy and a repeated
     * showCleanResult can cancel it.
     */
    private var colorAnimator: ValueAnimator? = null


    private var isFromMain = true

    private val viewModel: DeepCleanViewModel by viewModels()

    /**
     * Lazy so the layout is inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityDeepCleanupBinding by lazy {
        ActivityDeepCleanupBinding.inflate(layoutInflater)
    }

    /**
     * The four lists start empty and only grow or shrink through the LiveData observers in
     * onCreate. Each change is followed by a matching adapter notify call.
     */
    val cacheItems: ArrayList<Any> =
        arrayListOf(
        )

    val junkItems: ArrayList<Any> =
        arrayListOf(
        )

    val residualItems: ArrayList<Any> =
        arrayListOf()

    val thumbnailItems: ArrayList<Any> =
        arrayListOf()

    /**
     * Counts the shown size down to zero in 61 frames (i from 60 to 0) about 33 ms apart. Integer
     * division gives 2000 / 60 = 33 ms, so the countdown takes roughly 2 s. For example, a
     * startSize of 6000 shows 3000 at i = 30. The final "0 B" is written after the loop, so the
     * last text does not depend on formatFileSize.
     */
    suspend fun animateSizeText(startSize: Long, textView: TextView) {

        val durationMs = 2000L
        val steps = 60 // number of animation steps
        val intervalMs = durationMs / steps

        for (i in steps downTo 0) {
            val currentSize = (startSize * (i / steps.toFloat())).toLong()
            val (fString, sString) = currentSize.formatFileSize()
            textView.text = "$fString $sString"
            delay(intervalMs)
        }
        textView.text = "0 B"
    }

    /**
     * Each call launches its own countdown in lifecycleScope, and nothing here cancels an earlier
     * one. Each coroutine is cancelled when the activity is destroyed.
     */
    fun animateSizeAndFinalize(size: Long) {
        println("$logTag animateSizeAndFinalize::$size")
        lifecycleScope.launch { animateSizeText(size, binding.tvJunkSize) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Defaults to true when the extra is missing; finishAndShowAd uses it to pick which C1_2
        // call follows finish().
        isFromMain = intent.getBooleanExtra("_isFromMain", true)


        // The landing ad is shown only when the app object is a FileManagerApp with a landingAd
        // and the user is not premium. Any exception here finishes the activity.
        if (intent.getBooleanExtra("_isFromLanding", false)) {
            try {
                if (!isFinishing) {
                    var mApp = application as? FileManagerApp
                    if (mApp?.landingAd != null) {
                        if (!checkIfPremium(this@DeepCleanupActivity)) {
                            // Shows the ad loaded for the landing screen
                            BindingHelper.showInterAd(this@DeepCleanupActivity, false, false, false, false, false, true)
                        }
                    }
                }
            } catch (e: Exception) {
                finish()
            }
        }
        // Any failure while applying insets or bar colors is swallowed, and the screen continues
        // without them.
        runCatching {
            applyWindowInsets(binding.root, binding.headerLayout)


            this@DeepCleanupActivity.applySystemBarColors(2131099679, 2131100894, false, true)
        }

        // System back always takes the finishAndShowAd path, even mid-scan.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishAndShowAd()
                }
            })

        cacheListAdapter = JunkItemAdapter(this@DeepCleanupActivity, cacheItems) {
            viewModel.onCacheItemSelected(it)
        }
        junkListAdapter = JunkItemAdapter(this@DeepCleanupActivity, junkItems) {
            viewModel.onJunkItemSelected(it)
        }
        thumbnailListAdapter = JunkItemAdapter(this@DeepCleanupActivity, thumbnailItems) {
            viewModel.onThumbnailItemSelected(it)
        }
        residualListAdapter = JunkItemAdapter(this@DeepCleanupActivity, residualItems) {
            viewModel.onResidualItemSelected(it)
        }

        binding.rvJunk.adapter = junkListAdapter

        binding.rvCache.adapter = cacheListAdapter

        binding.rvResidual.adapter = residualListAdapter

        binding.rvThumbnail.adapter = thumbnailListAdapter

        setupAdContainer(this@DeepCleanupActivity, binding.adContainer)

        // The scan flag is the negation of the app's isJunkLoaded.
        if (!(application as FileManagerApp).isJunkLoaded) {
            viewModel.viewModelScope.launch { viewModel.scanJunkFiles(true) }
        } else {
            viewModel.viewModelScope.launch { viewModel.scanJunkFiles(false) }
        }

        binding.thumbnailHeader.visibility = if (com.bumptech.glide.c_2.p()) VISIBLE else GONE


        viewModel.scanInfo.observe(this@DeepCleanupActivity) { _ ->
        }
        // While the scanning content is visible, an emission starts the progress loop; once the
        // result layout is visible, an emission restarts the size countdown instead. A null size
        // counts down from 0.
        viewModel.junkSize().observe(this@DeepCleanupActivity) { junkData ->

            if (isCleanRunning) {
                if (binding.contentLayout.visibility == VISIBLE) {

                    val startMs = System.currentTimeMillis()

                    if (cleanResultRes?.isActive != true) cleanResultRes = lifecycleScope.launch(Dispatchers.IO) {

                        while (binding.progressBar.progress < progressLimit && isCleanRunning) {

                            // Early stop at 418 or above while neither isScanDone nor isReady is
                            // true. The bar is then below the limit, so no result is shown.
                            // Because the job is no longer active, a later junkSize emission can
                            // start a fresh loop with a new startMs.
                            if (binding.progressBar.progress >= progressLimit - 2 && (!isScanDone && !isReady)) {
                                break
                            }

                            if (binding.progressBar.visibility != VISIBLE) {
                                break
                            }

                            val durationMs = (System.currentTimeMillis() - startMs).toDouble()
                            // Progress is elapsed milliseconds divided by 600, capped at
                            // progressLimit (420). For example, 60 s gives 100, and the limit is
                            // reached after 252 s. The loop also ends when isCleanRunning turns
                            // false, the bar is hidden, or the early stop above fires.
                            var x = (durationMs / 600)
                            if (x > progressLimit) {
                                x = progressLimit.toDouble()
                            }
                            binding.progressBar.progress = x.toInt()
                            delay(100)
                        }
                        // Checked once the loop ends: a bar at the limit shows the result.
                        withContext(Dispatchers.Main) {
                            if (binding.progressBar.progress >= progressLimit) {
                                showCleanResult(true)
                            }
                        }
                    }
                } else if (binding.resultSizeLayout.visibility == VISIBLE) {
                    val systemData = junkData

                    if (systemData != null) {
                        animateSizeAndFinalize(systemData)
                    } else {
                        animateSizeAndFinalize(0)
                    }
                }
            }
        }

        // This only records the flag; the progress loop reads it on its next pass.
        viewModel.scanDone.observe(this@DeepCleanupActivity) { done ->
            isScanDone = done
        }

        // New items are appended, then the adapter is told about the range starting at the old
        // size. For example, with 5 existing items and 3 new ones, it is notified of range (5, 3)
        // because 8 - 3 = 5.
        viewModel.junkFiles.observe(this@DeepCleanupActivity) { junkData ->


            println("$logTag onCreate::Junks Added::$junkData")
            if (isCleanRunning) {

                // The list is shown only once it has at least one item; it is never hidden again
                // here.
                junkItems.addAll(junkData)
                if (junkItems.isNotEmpty()) {
                    binding.rvJunk.visibility = VISIBLE
                }
                junkListAdapter?.notifyItemRangeInserted(junkItems.size - junkData.size, junkData.size)
            }
        }

        viewModel.thumbnails.observe(this@DeepCleanupActivity) { junkData ->

            println("$logTag onCreate::Thumbnails Added::$junkData")
            if (isCleanRunning) {
                thumbnailItems.addAll(junkData)
                if (thumbnailItems.isNotEmpty()) {
                    binding.rvThumbnail.visibility = VISIBLE
                }
                thumbnailListAdapter?.notifyItemRangeInserted(thumbnailItems.size - junkData.size, junkData.size)
            }
        }
        viewModel.residualFiles.observe(this@DeepCleanupActivity) { junkData ->

            println("$logTag onCreate::Residuals Added::$junkData")
            if (isCleanRunning) {
                residualItems.addAll(junkData)
                if (residualItems.isNotEmpty()) {
                    binding.rvResidual.visibility = VISIBLE
                }
                residualListAdapter?.notifyItemRangeInserted(residualItems.size - junkData.size, junkData.size)
            }
        }

        // Items are added one at a time, each followed by notifyItemInserted at the new last
        // index.
        viewModel.newJunkItems.observe(this@DeepCleanupActivity) { junkData ->
            if (isCleanRunning) {
                for (item in junkData) {

                    junkItems.add(item)
                    (junkItems.size - 1).let { junkListAdapter?.notifyItemInserted(it) }
                }
            }
        }

        viewModel.cacheFiles.observe(this@DeepCleanupActivity) { junkData ->
            println("$logTag onCreate::Cache APK Added::$junkData")
            if (isCleanRunning) {
                cacheItems.addAll(junkData)
                if (cacheItems.isNotEmpty()) {
                    binding.rvCache.visibility = VISIBLE
                }
                cacheListAdapter?.notifyItemRangeInserted(cacheItems.size - junkData.size, junkData.size)
            }
        }

        // Each removed entry deletes the first equal item and notifies that index. Entries not
        // found are skipped, and a repeated entry removes the next equal item.
        viewModel.removedCacheFiles.observe(this@DeepCleanupActivity) { junkData ->
            if (isCleanRunning) {
                for (item in junkData) {
                    val startIndex = cacheItems.indexOfFirst {
                        it == item
                    }

                    if (startIndex != -1) {
                        cacheItems.removeAt(startIndex)
                        startIndex.let { (cacheListAdapter?.notifyItemRemoved(it)) }
                    }
                }
            }
        }

        val expandableViews = listOf<ViewGroup>(binding.junkContent, binding.rvCache, binding.rvResidual, binding.rvThumbnail)
        val arrowViews = listOf<ImageView>(binding.junkArrow, binding.cacheArrow, binding.residualArrow, binding.thumbnailArrow)
        // Each header below looks up its own section with first, which throws if no section
        // matches its view. The whole list is passed to setupExpandable alongside it.
        val mappings = listOf(
            ExpandableSection(binding.junkContent, binding.junkArrow),
            ExpandableSection(binding.rvCache, binding.cacheArrow),
            ExpandableSection(binding.rvResidual, binding.residualArrow),
            ExpandableSection(binding.rvThumbnail, binding.thumbnailArrow),
        )

        binding.cleaningOverlay.isVisible = true
        // The empty listener makes the overlay clickable, so taps are consumed there instead of
        // reaching the views beneath it.
        binding.cleaningOverlay.setOnClickListener {
        }
        (binding.toolbarLayout.toolbar as MaterialToolbar).setNavigationOnClickListener {

            // Stopping the observers before the result is shown keeps later scan emissions from
            // adding items or restarting the progress loop.
            isCleanRunning = false
            isInitialized = false
            if (binding.contentLayout.isVisible) {
                // Passing false skips the success background fade but still swaps in the result
                // buttons and the size countdown.
                showCleanResult(false)
            } else {
                finishAndShowAd()
            }

        }
        val llExpandableJunkContainer: ConstraintLayout = binding.junkHeader
        val rlJunkHeader = binding.junkContent

        llExpandableJunkContainer.setupExpandable(
            mappings.first { it.view == rlJunkHeader }, mappings, null
        )

        val llExpandableCacheContainer: ConstraintLayout = binding.cacheHeader
        val rlCacheHeader = binding.rvCache

        llExpandableCacheContainer.setupExpandable(
            mappings.first { it.view == rlCacheHeader }, mappings, null
        )


        val ewAsJunkFile: ConstraintLayout = binding.residualHeader
        val rlEwAsJunkHeader = binding.rvResidual

        ewAsJunkFile.setupExpandable(
            mappings.first { it.view == rlEwAsJunkHeader },
            mappings,
            { }
        )

        val mlExpandableMLContainer: ConstraintLayout = binding.thumbnailHeader
        val rlMlHeader = binding.rvThumbnail

        mlExpandableMLContainer.setupExpandable(
            mappings.first { it.view == rlMlHeader },
            mappings,
            { }
        )

        binding.resultActionButton.setOnClickListener {

            startCleaning()

        }
        binding.resultFooter.setOnClickListener {

            finishAndShowAd()

        }
        binding.resultBottomButton.setOnClickListener {

            finishAndShowAd()

        }
        binding.resultCloseButton.setOnClickListener {
            finishAndShowAd()
        }
        binding.btnClean.setOnClickListener {
            startCleaning()
        }
        // Only remote values 1, 2 and 3 preload the cleaner interstitial; any other value leaves
        // ad loading to other code.
        when (getIntRemotely("all_inter_ads")) {
            1, 2, 3 -> {
                val app = application as FileManagerApp
                val placements = ADUnitPlacements.Cleaner_Clean
                val onAdLoaded: () -> Unit = {
                }
                // Waits 400 ms after dismissal, then exits through finishAndShowAd. If that
                // throws, it is called a second time.
                val onAdDismissed: () -> Unit = {
                    lifecycleScope.launch {
                        delay(400)
                        try {
                            if (!isFinishing) {
                                finishAndShowAd()
                            }
                        } catch (e: Exception) {
                            finishAndShowAd()
                        }
                    }
                }
                val onAdFailed: () -> Unit = {
                }
                // Load the interstitial only when none is cached yet
                if (app.interstitialAd == null) {
                    loadInterstitialAd(
                        app, placements, false,
                        { ad ->
                            app.interstitialAd = ad
                            onAdLoaded()
                        },
                        onAdDismissed, onAdFailed,
                        "show_junks_inter_ad", "JunksInterStitial"
                    )
                }
            }
        }

    }

    /**
     * Switches from the scan to the cleaning state, stores the shown size, plays a 2 s background
     * fade, launches the clean and cache-clear work, and then counts the size down to zero.
     */
    fun startCleaning() {
        binding.btnClean.isVisible = false
        isCleanRunning = false
        isInitialized = false
        binding.cleaningOverlay.isVisible = true
        binding.contentLayout.isVisible = false
        // Text and unit are trimmed and joined with no space; for example "12.5" and "MB" give
        // "12.5MB".
        val spCleanDataVal = binding.tvJunkSize.text.toString().trim() + binding.tvJunkUnit.text.toString().trim()

        (prefsManager(this@DeepCleanupActivity).b as SharedPreferences).edit()
            .putString("SP_CLEAN_Data_VALUE", spCleanDataVal).apply()

        // This animator is local and is not stored in colorAnimator, so onDestroy does not cancel
        // it.
        val colorAnim = ValueAnimator.ofObject(
            ArgbEvaluator(), ContextCompat.getColor(
                this@DeepCleanupActivity, 2131100642
            ), ContextCompat.getColor(
                this@DeepCleanupActivity, 2131100444
            )
        ).apply {
            duration = 2000
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                binding.root.setBackgroundColor(animatedValue)
            }
        }
        colorAnim.start()
        binding.junkContent.isVisible = false
        binding.rvResidual.isVisible = false
        binding.rvCache.isVisible = false
        binding.rvThumbnail.isVisible = false
        // Runs on Dispatchers.Default inside lifecycleScope, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            viewModel.cleanJunkFiles(this@DeepCleanupActivity)
        }

        // Uses a standalone scope rather than lifecycleScope, so this work keeps running after the
        // activity finishes.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.clearJunkCache()
        }

        // Read once here; the countdown starts 100 ms later from this value, or from 0 when the
        // LiveData has no value yet.
        val initialSize = viewModel.junkSize()?.value ?: 0L
        binding.tvJunkSize.postDelayed(
            {
                animateSizeAndFinalize(initialSize)
            }, 100
        )
    }

    override fun onDestroy() {
        colorAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Puts the screen into its result state: it hides the scanning views and the ad container and
     * swaps each scan control for its result counterpart. It then counts the junk size down. Only
     * a successful call plays the 4 s background fade.
     */
    fun showCleanResult(isSuccess: Boolean) {
        binding.contentLayout.isVisible = true
        binding.scanningLayout.visibility = INVISIBLE
        binding.resultSizeLayout.visibility = VISIBLE
        binding.scanningTitle.visibility = GONE
        binding.adContainer.visibility = GONE
        binding.scanningSubtitle.visibility = GONE

        if (isSuccess) {
            // An earlier fade is cancelled first, so only one fade writes the background at a
            // time.
            colorAnimator?.cancel()
            colorAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(), ContextCompat.getColor(
                    this@DeepCleanupActivity, 2131099679
                ), ContextCompat.getColor(
                    this@DeepCleanupActivity, 2131100643
                )
            ).apply {
                duration = 4000
                addUpdateListener { animator ->
                    val animatedValue = animator.animatedValue as Int
                    binding.root.setBackgroundColor(animatedValue)
                }
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                        }
                    }
                )
            }
            colorAnimator?.start()
        }
        binding.scanCloseButton.isVisible = false
        binding.resultCloseButton.isVisible = true

        binding.scanActionButton.isVisible = false
        binding.resultActionButton.isVisible = true
        binding.scanBottomButton.isVisible = false
        binding.resultBottomButton.isVisible = true

        binding.scanFooter.isVisible = false
        binding.resultFooter.isVisible = true

        // A missing size value counts down from 0.
        val totalJunkSize = viewModel.junkSize().value
        println("$logTag animateSizeAndFinalize::Size::$totalJunkSize")
        val size = viewModel.junkSize().value
        if (size != null) {
            animateSizeAndFinalize(size)
        } else {
            animateSizeAndFinalize(0)
        }
    }

    /**
     * Sets isAdEligible, then finishes only while the activity is resumed. A call made while
     * paused takes effect on the next resume.
     */
    fun finishAndShowAd() {
        // The flag is set before the resume check, so a call made while paused is replayed by
        // onResume.
        isAdEligible = true
        try {
            if (isResumed && isAdEligible) {
                (application as FileManagerApp).isCleanerFinished = true
                finish()
                if (isFromMain) {
                    C1_2.r(this@DeepCleanupActivity)
                } else {
                    C1_2.q(this@DeepCleanupActivity, false)
                }
                // The interstitial is shown only when one is cached, the user is not premium and
                // the InterDelayTimer delay has elapsed.
                if ((application as? FileManagerApp)?.interstitialAd != null) {

                    if (!checkIfPremium(this@DeepCleanupActivity)) {
                        if (InterDelayTimer.isDelaySpent()) {
                            // Shows the loaded interstitial ad
                            BindingHelper.showInterAd(this@DeepCleanupActivity, false, false, false, true, false, null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception still finishes the activity, but the app flag and the C1_2 call may be
            // skipped.
            finish()
        }
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        // isResumed must be true before the deferred finishAndShowAd call below, or that call
        // would do nothing again.
        isResumed = true

        runCatching {
            // When an exit is pending, the app-open manager's isAdShow is reset to false; any
            // failure here is ignored.
            if (isAdEligible) {
                (application as? FileManagerApp)?.appOpenManager?.isAdShow = false
            }
        }
        if (isAdEligible) finishAndShowAd()
        super.onResume()
    }
}
