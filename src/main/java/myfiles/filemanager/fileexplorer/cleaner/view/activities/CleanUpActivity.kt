/*
 * Runs a junk-cleaning screen with four sections: obsolete files, residuals, ad junk and trashed
 * items. Each section has a list of AllFilesModel rows and a CleanableFilesAdapter built over that
 * list. onCreate sends every clickable view to onClick, builds the adapters, then starts
 * background loaders; their step codes depend on storage permission, and the trashed loader runs
 * only on API 30 and up. stepCounter counts sections as they finish loading, and a delayed step
 * hides the counting header. Select-all toggles reset a section's size and selection and pass the
 * new state to a background coroutine, while startCleaning, onBackPressed and the lifecycle
 * callbacks coordinate through shared flags such as isCleaning, isStopAllowed and isResumed.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar

import app.cleanable.CleanableFilesAdapter
import helpers.BindingHelper
import app.dispatch.FragmentHost
import app.dispatch.BaseActivity
import app.ads.InterAdLoadCallback
import cleaner.FileSizeFormatter
import app.cleanup.CleanUpBindingFactory
import app.cleanup.CleanUpDelayCoroutine
import app.cleanup.CleanUpLaunchSuspend
import app.cleanup.LoadApkFilesCoroutine
import cleanup.CleanUpScanCoroutine
import app.cleanup.CleanUpSelectFilesA
import app.cleanup.CleanUpSelectFilesB
import app.cleanup.CleanUpSelectFilesC
import app.cleanup.CleanUpSelectionListener
import app.cleanup.CleanUpStepAction
import app.cleanup.CleanUpTask
import app.cleanup.CleanUpUiCoroutine
import app.cleanup.DelayedAdAction
import app.cleanup.JunkFileScanner
import app.cleanup.SelectAllFilesCoroutine
import app.cleanup.SlideOutAnimationListener
import app.cleanup.StatusBarColorUpdater
import app.cleanup.TrashedFilesLoader
import app.coroutines.DispatcherProvider
import ui.binding.TwoConstraintBinding
import app.ui.BackPressBottomSheet
import dispatchers.DefaultDispatcher
import app.util2.launchCoroutineJob
import app.util2.logFirebaseEvent
import app.util2.startHomeActivity
import app.files.FileUtils
import app.ext.AppUtils
import app.fileops.ClickDispatcher
import logging.Logger
import app.refs.MediaItemRef
import text.StringFormatter
import text.StringUtils
import app.ui.UiUpdateRunnable
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import extra.blue.line.adsmanager.loadInterstitialAd

import java.util.ArrayList
import java.util.Objects

class CleanUpActivity : BaseActivity(), View.OnClickListener, FragmentHost {

    // region State Fields
    @get:JvmName("bindingLazy") private val binding: TwoConstraintBinding by lazy { TwoConstraintBinding.inflate(layoutInflater) }

    /**
     * The four adapters are assigned in onCreate before any loader is launched. Reading one before
     * that throws UninitializedPropertyAccessException, and the mObsoleteAdapter and
     * mResidualsAdapter aliases inherit the same rule.
     */
    lateinit var residualsAdapter: CleanableFilesAdapter
    lateinit var obsoleteAdapter: CleanableFilesAdapter
    lateinit var trashedAdapter: CleanableFilesAdapter
    lateinit var adJunkAdapter: CleanableFilesAdapter

    /**
     * Only read in this file, by handleExit, onResume and onBackPressed. While it is true, the
     * stop sheet and the no-permission leave sheet are skipped on back press, and returning to the
     * screen sends handleExit down its leave path.
     */
    @JvmField
    var isCleaning: Boolean = false
    /**
     * Set true at the start of onResume and false in onPause. handleExit acts only while both this
     * and isCleaning are true.
     */
    @get:JvmName("isScreenResumed") @set:JvmName("setScreenResumed") var isResumed: Boolean = false
    @JvmField
    var stopRequested: Boolean = false
    @JvmField
    var leaveRequested: Boolean = false
    var isScanComplete: Boolean = false
    /**
     * Chooses which stop sheet a back press shows. True gives the plain, non-cancelable sheet with
     * listener mode 4. False gives the cancelable sheet that starts with the cleanable size in
     * red, with listener mode 7.
     */
    @JvmField
    var showStopDialog: Boolean = true
    /**
     * onBackPressed checks this before anything else. When it is false and nothing is left to
     * clean, the leave sheet with listener mode 5 is shown and no other branch runs.
     */
    @JvmField
    var allowLeave: Boolean = true
    /**
     * Gates the stop sheets in onBackPressed. startCleaning clears it, and a main-thread post sets
     * it back to true 100 ms later.
     */
    @JvmField
    var isStopAllowed: Boolean = true
    /**
     * Number of sections counted as loaded; loadCount and mCount read and write this same value.
     * In this file it rises when the trashed section is skipped below API 30 and when
     * checkAndLoadAd skips the ad junk scan.
     */
    var stepCounter: Int = 0
    var trashedTooltipShown: Boolean = false
    var adJunkTooltipShown: Boolean = false
    var isFromLanding: Boolean = false
    /**
     * Bytes the Clean button offers to remove. updateCleanableSize adds to it or subtracts from it
     * and clamps it at 0, and onBackPressed compares it with 0 to choose a sheet.
     */
    var cleanableSize: Long = 0L

    /**
     * Read from the "_isFromMain" extra with a default of true, and passed to
     * AppUtils.openTaskList by handleExit.
     */
    @JvmField
    var isFromMain: Boolean = true

    /**
     * Exposed read-only through layoutHeight.
     */
    val itemHeight: Int = 420
    /**
     * Duration in milliseconds that slideOutJunkItem sets on the slide-out animation, replacing
     * the one in the animation resource.
     */
    @JvmField
    val animDuration: Long = 400L

    val allFiles = ArrayList<Any>()
    /**
     * Passed to obsoleteAdapter in onCreate. A tap on the obsolete header expands the section only
     * while this list is non-empty, and selectedFilesSize sums it.
     */
    @JvmField
    val obsoleteFiles = ArrayList<AllFilesModel>()
    /**
     * Cleared by the obsolete select-all toggle before its coroutine is launched; getTotalFileSize
     * sums it.
     */
    val selectedObsoleteFiles = ArrayList<AllFilesModel>()
    /**
     * Passed to residualsAdapter. The residual header expands only while this list is non-empty,
     * and selectedFilesSize sums it.
     */
    @JvmField
    val residualFiles = ArrayList<AllFilesModel>()
    /**
     * Passed to adJunkAdapter. The ad junk header expands only while this list is non-empty, and
     * selectedFilesSize sums it.
     */
    @JvmField
    val adJunkFiles = ArrayList<AllFilesModel>()
    /**
     * Passed to trashedAdapter. It gates the trashed header tap the same way but is not part of
     * either size sum.
     */
    @JvmField
    val trashedFiles = ArrayList<AllFilesModel>()
    /**
     * Cleared by the trashed select-all toggle. Neither getTotalFileSize nor selectedFilesSize
     * includes it.
     */
    val selectedTrashedFiles = ArrayList<AllFilesModel>()
    /**
     * Cleared by the residual select-all toggle before CleanUpSelectFilesC is launched;
     * getTotalFileSize sums it.
     */
    val selectedResidualFiles = ArrayList<AllFilesModel>()
    /**
     * Cleared by the ad junk select-all toggle and by the blocked-ads path of checkAndLoadAd;
     * getTotalFileSize sums it.
     */
    val selectedAdJunkFiles = ArrayList<AllFilesModel>()

    /**
     * Reset to 0 by the obsolete select-all toggle.
     */
    @JvmField
    var obsoleteSize: Long = 0L
    /**
     * Reset to 0 by the trashed select-all toggle.
     */
    @JvmField
    var trashedSize: Long = 0L
    var junkSize: Long = 0L
    var selectedSize: Long = 0L
    /**
     * Reset to 0 by the residual select-all toggle. unusedSizeR reads and writes this same field.
     */
    @JvmField
    var residualSize: Long = 0L
    var adSize: Long = 0L
    @JvmField
    var totalSize: Long = 0L
    var cleanedSize: Long = 0L

    /**
     * These three are fixed at true. The residual and ad junk select icons start selected from
     * them, and unusedFlagB, residualSelected and adJunkSelected take their first values from
     * them.
     */
    val obsoleteChecked = true
    val residualsChecked = true
    val adJunkChecked = true

    // region Members the section loaders and listeners use
    // The loaders keep two lists a section: the rows shown (xxxItems) and the rows selected for
    // cleaning (the xxxFiles lists above); the counters and sizes below are what they report to.
    @JvmField
    val obsoleteItems = ArrayList<AllFilesModel>()
    @JvmField
    val residualItems = ArrayList<AllFilesModel>()
    @JvmField
    val adJunkItems = ArrayList<AllFilesModel>()
    @JvmField
    val trashedItems = ArrayList<AllFilesModel>()

    /** Names of the files the scans went through. */
    val pendingList = ArrayList<String>()

    /** Sections loaded so far; the counting header hides when all four are in. */
    var loadCount: Int
        get() = stepCounter
        set(value) {
            stepCounter = value
        }
    /**
     * A second alias of stepCounter, so a write through loadCount, mCount or stepCounter is seen
     * by all three names.
     */
    var mCount: Int
        get() = stepCounter
        set(value) {
            stepCounter = value
        }

    /** Size of every APK found, installed or not. */
    @JvmField
    var unusedSizeA: Long = 0L
    @JvmField
    var unusedSizeB: Long = 0L
    @JvmField
    var unusedSizeC: Long = 0L

    /** The cleanable total when the scan finished. */
    @JvmField
    var unusedSizeD: Long = 0L
    /**
     * Alias of residualSize, so the residual toggle's reset to 0 shows here too.
     */
    var unusedSizeR: Long
        get() = residualSize
        set(value) {
            residualSize = value
        }
    /** Size of the ad junk found (the scan adds to it; the Java steps read it as a field). */
    @JvmField
    var adJunkSize: Long = 0L
    @JvmField
    var totalCleanableSize: Long = 0L
    @JvmField
    var trashedSelectedSize: Long = 0L
    @JvmField
    var unusedFlagA: Boolean = false
    @JvmField
    var unusedFlagB: Boolean = obsoleteChecked
    @JvmField
    var residualSelected: Boolean = residualsChecked
    @JvmField
    var adJunkSelected: Boolean = adJunkChecked
    @JvmField
    var shouldResumeScan: Boolean = false

    /**
     * layoutHeight and the two adapter aliases are read-only. They always return the current
     * target value, since each get() reads the target again.
     */
    val layoutHeight: Int get() = itemHeight
    val mObsoleteAdapter: CleanableFilesAdapter get() = obsoleteAdapter
    val mResidualsAdapter: CleanableFilesAdapter get() = residualsAdapter

    /** Size of the rows selected for cleaning, trashed rows not counted. */
    @get:JvmName("selectedFilesSize")
    val totalFileSize: Long
        get() = (adJunkFiles + residualFiles + obsoleteFiles).sumOf { it.file_size ?: 0L }

    /**
     * findCachedView and findCachedViewById both call findViewById directly and keep no cache of
     * their own.
     */
    fun findCachedView(id: Int): View? = findViewById(id)
    fun findCachedViewById(id: Int): View? = findViewById(id)
    /**
     * Alias of scheduleCountingLayoutHide; each call posts one more delayed hide.
     */
    fun scheduleCountingHide() = scheduleCountingLayoutHide()
    // endregion
    // endregion

    companion object {
        const val DEFAULT_STATE = 0

        // Posts UiUpdateRunnable with mode 5 one second later. It uses the calling thread's
        // Looper, or the main Looper when that thread has none, so a caller on a thread without a
        // Looper still has the update run on the main thread.
        @JvmStatic
        fun postDelayedTextUpdate(activity: CleanUpActivity, view: TextView) {
            Handler(Looper.myLooper() ?: Looper.getMainLooper())
                .postDelayed(UiUpdateRunnable(activity, 5, view), 1000L)
        }

        // Size strings end with a two-letter unit (KB, MB, GB) or a single "B".
        @JvmStatic
        fun extractSizeUnit(size: String): String =
            if (!StringUtils.contains(size, "MB", false) && !StringUtils.contains(size, "KB", false) &&
                !StringUtils.contains(size, "GB", false)
            ) StringFormatter.takeLast(1, size) else StringFormatter.takeLast(2, size)

        // Sets the layout's height to 390 and assigns the params back to the view, because
        // changing the height on the params object alone does not make the view lay itself out
        // again. A null layout leaves everything unchanged.
        @JvmStatic
        fun setCompactHeight(layout: ConstraintLayout?) {
            val layoutParams = layout?.layoutParams
            if (layoutParams != null) {
                layoutParams.height = 390
            }
            layout?.layoutParams = layoutParams
        }

        @JvmStatic
        fun scheduleTextUpdate(activity: CleanUpActivity, view: TextView) =
            postDelayedTextUpdate(activity, view)

        /** [extractSizeUnit] under the name the size count-downs use. */
        @JvmStatic
        fun sizeUnit(size: String): String = extractSizeUnit(size)

        /** [setCompactHeight] under the name the count-up step uses for a long list. */
        @JvmStatic
        fun resizeList(layout: ConstraintLayout?) = setCompactHeight(layout)
    }

    /**
     * Gives callers outside the class the lazily inflated binding; a call before onCreate would
     * inflate it at that point.
     */
    fun getBinding(): TwoConstraintBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every findViewById below looks up views in this content view, so it has to be set first.
        setContentView(binding.root)

        // The header and all its children stay disabled until toggleLayout re-enables them.
        val rootContainer = findViewById<ConstraintLayout>(R.id.idConstraintHeaderCleanUp)
        setEnabledRecursive(rootContainer, false)

        // Failures while applying insets or bar colours are swallowed so the screen still opens.
        runCatching {
            FileSizeFormatter.applyWindowInsets(binding.root, binding.contentLayout)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            WindowInsetsControllerCompat(window, window.decorView).run {
                isAppearanceLightNavigationBars = true
                isAppearanceLightStatusBars = false
            }
        }

        isFromLanding = intent.getBooleanExtra("_isFromLanding", false)
        // A remote value of 1, 2 or 3 starts loading the cleaner interstitial; any other value
        // skips it.
        val interAdsMode = BindingHelper.getRemoteInt("all_inter_ads")
        if (interAdsMode == 1 || interAdsMode == 2 || interAdsMode == 3) {
            val app = application as FileManagerApp
            val placement = ADUnitPlacements.Cleaner_Clean
            loadInterstitialAd(
                app,
                placement,
                false,
                InterAdLoadCallback(placement, app, DelayedAdAction.STEP_0, 2),
                CleanUpBindingFactory(this, 1),
                DelayedAdAction.STEP_1,
                "show_junks_inter_ad",
                "JunksInterStitial"
            )
        }

        // A failure while logging the event is ignored.
        runCatching {
            logFirebaseEvent(this, "files_cleaner")
        }

        isFromMain = intent.getBooleanExtra("_isFromMain", true)

        // Assigning systemUiVisibility replaces the whole flag set with only the
        // light-navigation-bar flag, so any other flag set on the decor view before this point is
        // cleared.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.app_color01)

        // The toolbar is found inside the app bar layout. The same lookup is repeated below to
        // attach ClickDispatcher with mode 9 as the navigation handler.
        val topAppBar = findViewById<View>(R.id.cleanerAppBarLayout)
            .findViewById<MaterialToolbar>(R.id.conversationTopAppBar)
        topAppBar.setTitle(R.string.cleaner)
        findViewById<View>(R.id.cleanerAppBarLayout)
            .findViewById<MaterialToolbar>(R.id.conversationTopAppBar)
            .setNavigationOnClickListener(
                ClickDispatcher(
                    9,
                    this
                )
            )

        // This value does not last: setItemsClickable(false) later overwrites it, then writes true
        // only when permission is granted, so the stored value ends up matching the permission
        // check.
        FileSizeFormatter.getAppPreferences(this).prefs.edit().putBoolean("is_items_click_able", true).apply()

        // The Clean button, the done button, each section header and each select-all icon layout
        // all route to onClick, which dispatches on the view id.
        findViewById<TextView>(R.id.bottom_done_btn).setOnClickListener(this@CleanUpActivity)
        findViewById<ConstraintLayout>(R.id.obsolete_files_item).setOnClickListener(
            this@CleanUpActivity
        )
        findViewById<ConstraintLayout>(R.id.residuals_item).setOnClickListener(
            this@CleanUpActivity
        )
        findViewById<ConstraintLayout>(R.id.ad_junk_item).setOnClickListener(
            this@CleanUpActivity
        )
        findViewById<ConstraintLayout>(R.id.idTrashedItems).setOnClickListener(
            this@CleanUpActivity
        )
        findViewById<ConstraintLayout>(R.id.obsolete_files_ok_icon_layout)
            .setOnClickListener(this@CleanUpActivity)
        findViewById<ConstraintLayout>(R.id.residuals_files_ok_icon_layout)
            .setOnClickListener(this@CleanUpActivity)
        findViewById<ConstraintLayout>(R.id.ad_junk_files_ok_icon_layout)
            .setOnClickListener(this@CleanUpActivity)
        findViewById<TextView>(R.id.cleanable_data_main_btn_card).setOnClickListener(this@CleanUpActivity)
        findViewById<ConstraintLayout>(R.id.idTrashedItems_ok_icon_layout)
            .setOnClickListener(this@CleanUpActivity)

        // The residual and ad junk select icons start selected. The obsolete and trashed icons
        // keep the state they have in the layout.
        findViewById<ImageView>(R.id.residual_files_ok_icon).setSelected(residualsChecked)
        findViewById<ImageView>(R.id.ad_junk_files_ok_icon).setSelected(adJunkChecked)

        // The listener mode numbers pair with sections: 2 is residuals, 1 obsolete, 3 trashed and
        // 0 ad junk. onBackPressed uses modes 4 to 7 of the same listener class for its sheets.
        residualsAdapter = CleanableFilesAdapter(
            this@CleanUpActivity,
            residualFiles,
            CleanUpSelectionListener(this@CleanUpActivity, 2)
        )

        obsoleteAdapter = CleanableFilesAdapter(
            this@CleanUpActivity,
            obsoleteFiles,
            CleanUpSelectionListener(this@CleanUpActivity, 1)
        )

        trashedAdapter = CleanableFilesAdapter(
            this@CleanUpActivity,
            trashedFiles,
            CleanUpSelectionListener(this@CleanUpActivity, 3)
        )

        adJunkAdapter = CleanableFilesAdapter(
            this@CleanUpActivity,
            adJunkFiles,
            CleanUpSelectionListener(this@CleanUpActivity, 0)
        )

        // Both branches start the scan, the APK loader, the ad junk step and the trashed step, but
        // with different step codes: 2, 3 and 4 with permission, 5, 0 and 1 without.
        // checkAndLoadAd runs before the trashed step when permission is granted and after it
        // otherwise.
        if (FileUtils.isPermissionGranted(this)) {
            launchCoroutineJob(
                lifecycleScope,
                DispatcherProvider.background,
                lamda = CleanUpScanCoroutine(
                    this@CleanUpActivity,
                    CleanUpStepAction(this@CleanUpActivity, 2)
                )
            )

            launchCoroutineJob(
                lifecycleScope,
                DispatcherProvider.background,
                lamda = LoadApkFilesCoroutine(
                    this@CleanUpActivity,
                    CleanUpStepAction(this@CleanUpActivity, 3)
                )
            )

            checkAndLoadAd()
            // Trashed items are loaded only on API 30 and up. Below that, the section header and
            // list are hidden and the section is counted as loaded, so stepCounter can still reach
            // all four sections.
            if (Build.VERSION.SDK_INT >= 30) {
                launchCoroutineJob(
                    lifecycleScope,
                    DispatcherProvider.background,
                    lamda = TrashedFilesLoader(
                        this@CleanUpActivity,
                        CleanUpStepAction(this@CleanUpActivity, 4)
                    )
                )

            } else {
                findViewById<ConstraintLayout>(R.id.idTrashedItems)?.setVisibility(View.GONE)
                findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)?.setVisibility(View.GONE)
                stepCounter++
            }
        } else {
            launchCoroutineJob(
                lifecycleScope,
                DispatcherProvider.background,
                lamda = CleanUpScanCoroutine(
                    this@CleanUpActivity,
                    CleanUpStepAction(this@CleanUpActivity, 5)
                )
            )

            launchCoroutineJob(
                lifecycleScope,
                DispatcherProvider.background,
                lamda = LoadApkFilesCoroutine(
                    this@CleanUpActivity,
                    CleanUpStepAction(this@CleanUpActivity, 0)
                )
            )

            // Same API 30 split as the granted branch, but the trashed loader gets step code 1.
            if (Build.VERSION.SDK_INT >= 30) {
                launchCoroutineJob(
                    lifecycleScope,
                    DispatcherProvider.background,
                    lamda = TrashedFilesLoader(
                        this@CleanUpActivity,
                        CleanUpStepAction(this@CleanUpActivity, 1)
                    )
                )
            } else {
                findViewById<ConstraintLayout>(R.id.idTrashedItems)?.setVisibility(View.GONE)
                findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)?.setVisibility(View.GONE)
                stepCounter++
            }

            checkAndLoadAd()
        }

        // Clicks end up disabled, then enabled again only when permission is granted. Each change
        // is stored in preferences and applied on the UI thread.
        setItemsClickable(false)
        if (FileUtils.isPermissionGranted(this)) {
            setItemsClickable(true)
        }

        Objects.toString((application as? FileManagerApp)?.featureInterAd)
        Logger.log()

        // When the screen was opened from the landing screen, the feature interstitial is shown if
        // one is loaded and the user is not ad-free. Any exception while showing it closes the
        // screen.
        if (isFromLanding) {
            try {
                if (!isFinishing) {
                    val adToShow = (application as? FileManagerApp)?.featureInterAd
                    if (adToShow != null && !AppUtils.isAdFree(this)) {
                        BindingHelper.showInterstitialAd(
                            this,
                            false,
                            false,
                            false,
                            false,
                            false,
                            true
                        )
                    }
                }
            } catch (ignored: Exception) {
                finish()
            }
        }

        // Starts the loading-dots animation on the waiting text.
        FileSizeFormatter.startLoadingDots(this, findViewById<TextView>(R.id.waLoadDotsTxt))
    }

    /** [setEnabledRecursive] under the name the count-up step uses once the final size shows. */
    fun toggleLayout(layout: ConstraintLayout, enabled: Boolean) = setEnabledRecursive(layout, enabled)

    /**
     * Walks the view tree depth-first, setting the group itself and then every child, and
     * recursing into nested groups. For example, a header holding a row with two icons gets all
     * four views set to the same enabled state.
     */
    fun setEnabledRecursive(view: ViewGroup, enabled: Boolean) {
        view.isEnabled = enabled
        for (index in 0 until view.childCount) {
            val child = view.getChildAt(index)
            if (child is ViewGroup) {
                setEnabledRecursive(child, enabled)
            } else {
                child.isEnabled = enabled
            }
        }
    }

    /**
     * When app-open ads are blocked, the ad junk scan never runs: the section is counted as loaded
     * at once, shows a zero size and is hidden two seconds later. Otherwise JunkFileScanner runs
     * on the background dispatcher and reports its results on its own.
     */
    fun checkAndLoadAd() {
        val app = application as FileManagerApp
        val isAdBlocked = app.isAppOpenAdBlocked

        if (isAdBlocked) {
            // The blocked path still launches CleanUpDelayCoroutine, while the steps below run
            // straight away on the calling thread.
            launchCoroutineJob(
                lifecycleScope,
                DispatcherProvider.background,
                lamda = { CleanUpDelayCoroutine(
                    this@CleanUpActivity,
                    true
                ).invoke(this, null) }
            )
            // This increment counts the ad junk section. The header hide is scheduled here only
            // when this increment makes the count exactly 4, for example when the other three
            // sections were already counted.
            stepCounter++
            Log.e("", "mCount$stepCounter")

            if (stepCounter == 4) {
                scheduleCountingLayoutHide()
            }

            // Shows a zero size and clears any ad junk selection, so nothing from this section is
            // counted for cleaning.
            findViewById<TextView>(R.id.ad_junk_files_ok_size).setText(
                FileSizeFormatter.formatSize(0L)
            )
            runCatching {
                selectedAdJunkFiles.clear()
            }

            // Two seconds later the ad junk header and list are hidden and the tooltip flag is
            // reset, on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                adJunkTooltipShown = false
                findViewById<ConstraintLayout>(R.id.ad_junk_item).setVisibility(View.GONE)
                findViewById<RecyclerView>(R.id.ad_junk_recyclerview).setVisibility(View.GONE)
            }, 2000L)

            findViewById<ImageView>(R.id.ad_junk_indicatore_icon)?.setVisibility(View.GONE)
        } else {
            launchCoroutineJob(
                lifecycleScope,
                DispatcherProvider.background,
                lamda = JunkFileScanner(
                    this@CleanUpActivity
                )
            )
        }
    }

    /**
     * The post goes to the counting layout, so CleanUpStepRunnable with mode 4 runs on the UI
     * thread three seconds later. Calling this twice schedules two runs.
     */
    fun scheduleCountingLayoutHide() {
        findViewById<ConstraintLayout>(R.id.clean_top_counting_cleaning_lay).postDelayed({
            app.cleanup.CleanUpStepRunnable(this, 4).run()
        }, 3000L)
    }

    /**
     * Sums only the selected lists of ad junk, residuals and obsolete files, counting a missing
     * size as 0; trashed selections are left out. Example: selected ad junk of 200 and 300, one
     * residual with a null size and obsolete files of 500 give 1000. selectedFilesSize differs: it
     * sums the three section lists instead.
     */
    fun getTotalFileSize(): Long {
        var totalAdSize: Long = 0
        for (file in selectedAdJunkFiles) {
            totalAdSize += file.file_size ?: 0L
        }

        var totalResidualSize: Long = 0
        for (file in selectedResidualFiles) {
            totalResidualSize += file.file_size ?: 0L
        }

        var totalObsoleteSize: Long = 0
        for (file in selectedObsoleteFiles) {
            totalObsoleteSize += file.file_size ?: 0L
        }

        return totalAdSize + totalResidualSize + totalObsoleteSize
    }

    /**
     * Order of steps: lock the UI and reset the flags, save the displayed size, start the colour
     * animation, collapse the lists, launch the two coroutines, then allow stopping again after
     * 100 ms.
     */
    fun startCleaning() {
        val mainButton = findViewById<TextView>(R.id.cleanable_data_main_btn_card)
        mainButton.setVisibility(View.GONE)

        // Clearing stopRequested keeps an earlier stop sheet from carrying over. Setting
        // isStopAllowed to false keeps back presses from opening a stop sheet during the first 100
        // ms.
        stopRequested = false
        isStopAllowed = false
        setItemsClickable(false)

        val noDataLayout =
            findViewById<ConstraintLayout>(R.id.cleaning_no_personal_data_txt_layout)
        noDataLayout.setVisibility(View.GONE)

        // Saves the size shown on screen as the trimmed value followed by the trimmed unit, with
        // no space between them. For example, "12.5" and "MB" are saved as "12.5MB".
        FileSizeFormatter.getAppPreferences(this).prefs.edit().putString(
            "SP_CLEAN_Data_VALUE", StringUtils.trim(
                findViewById<TextView>(R.id.sizeValueTextView).getText()
                    .toString()
            )
                .toString() + StringUtils.trim(
                findViewById<TextView>(R.id.byteTypeTextView).getText()
                    .toString()
            ).toString()
        ).apply()

        val color1 = ContextCompat.getColor(this, R.color.material_red)
        val color2 = ContextCompat.getColor(this, R.color.material_green)

        // The colour goes from material_red to material_green over two seconds, and
        // StatusBarColorUpdater with mode 0 receives each frame's value.
        val animator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            color1,
            color2
        )
        animator.setDuration(2000L)
        animator.addUpdateListener(StatusBarColorUpdater(this@CleanUpActivity, 0))
        animator.start()

        // All four lists are collapsed once cleaning starts.
        findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent).setVisibility(View.GONE)
        findViewById<RecyclerView>(R.id.ad_junk_recyclerview).setVisibility(View.GONE)
        findViewById<RecyclerView>(R.id.residuals_recyclerview).setVisibility(View.GONE)
        findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview).setVisibility(View.GONE)

        // The UI coroutine runs in lifecycleScope on the background dispatcher. The cleaning work
        // below runs in a separate scope built from DefaultDispatcher.instance, not in
        // lifecycleScope.
        launchCoroutineJob(
            lifecycleScope,
            DispatcherProvider.background,
            lamda = { CleanUpUiCoroutine(this@CleanUpActivity).invoke(this, null) }
        )

        selectedResidualFiles.size
        Logger.log()

        launchCoroutineJob(
            AppUtils.createScope(DefaultDispatcher.instance),
            lamda = CleanUpLaunchSuspend(this)
        )

        // Runs on the main thread 100 ms after cleaning starts, so the stop sheets are possible
        // again from then on.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                isStopAllowed = true
            }
        }, 100L)
    }

    /**
     * Adds sizeBytes to cleanableSize or subtracts it, shows and enables the Clean button while
     * the total is positive, and hides and disables it otherwise, then rewrites the label.
     * Example: a total of 1000 minus 1500 gives -500, so the button is hidden and the total is
     * clamped to 0 before the label is built.
     */
    fun updateCleanableSize(sizeBytes: Long, isAdding: Boolean) {
        FileSizeFormatter.formatSize(cleanableSize)
        FileSizeFormatter.formatSize(sizeBytes)
        Logger.log()

        if (isAdding) {
            cleanableSize += sizeBytes
        } else {
            cleanableSize -= sizeBytes
        }

        FileSizeFormatter.formatSize(sizeBytes)
        Logger.log()

        if (cleanableSize <= 0) {
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)
                .setVisibility(View.GONE)
            findViewById<TextView>(R.id.cleanable_data_main_btn_card).setClickable(
                false
            )
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)
                .setEnabled(false)
        } else {
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)
                .setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.cleanable_data_main_btn_card).setClickable(true)
            findViewById<TextView>(R.id.cleanable_data_main_btn_card).setEnabled(true)
        }

        // The label joins the string resource with the parts of formatSize's output before and
        // after a space. Both branches build it the same way; the first one resets a negative or
        // zero total to 0 first.
        if (cleanableSize <= 0) {
            cleanableSize = 0L
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)
                .setText(
                    getString(R.string.cleaner_text_clean) + " " + StringUtils.substringBefore(
                        FileSizeFormatter.formatSize(cleanableSize), " "
                    ) + " " + StringUtils.substringAfter(
                        FileSizeFormatter.formatSize(cleanableSize), " "
                    )
                )
        } else {
            findViewById<TextView>(R.id.cleanable_data_main_btn_card)
                .setText(
                    getString(R.string.cleaner_text_clean) + " " + StringUtils.substringBefore(
                        FileSizeFormatter.formatSize(cleanableSize), " "
                    ) + " " + StringUtils.substringAfter(
                        FileSizeFormatter.formatSize(cleanableSize), " "
                    )
                )
        }
    }

    /**
     * Stores the flag in preferences, then passes the view work to CleanUpTask with mode 1 through
     * runOnUiThread. That runs it at once when called on the UI thread and posts it when called
     * from any other thread.
     */
    fun setItemsClickable(clickable: Boolean) {
        FileSizeFormatter.getAppPreferences(this).prefs.edit().putBoolean("is_items_click_able", clickable)
            .apply()
        runOnUiThread(CleanUpTask(this, clickable, 1))
    }

    /**
     * Plays the slide-out on the ad junk header with animDuration as its duration.
     * SlideOutAnimationListener with mode 3 receives the animation's events.
     */
    fun slideOutJunkItem() {
        val slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_of_view)
        slideOutAnimation.setDuration(animDuration)
        findViewById<ConstraintLayout>(R.id.ad_junk_item).startAnimation(slideOutAnimation)
        slideOutAnimation.setAnimationListener(
            SlideOutAnimationListener(this@CleanUpActivity, 3)
        )
    }

    /**
     * Leaves the screen only when it is resumed while cleaning runs. It then marks ads as enabled,
     * finishes, opens the task list with isFromMain, and shows the splash interstitial if one is
     * loaded, the user is not ad-free and the interstitial delay has passed. finish() does not end
     * the method, so the calls after it still run; any exception just finishes.
     */
    fun handleExit() {
        try {
            if (isResumed && isCleaning) {
                (application as FileManagerApp).isAdEnabled = true
                finish()

                AppUtils.openTaskList(this, isFromMain)

                val app = application as? FileManagerApp
                if (app?.splashInterAd != null && !AppUtils.isAdFree(this) && InterDelayTimer.isDelaySpent()) {
                    BindingHelper.showInterstitialAd(
                        this,
                        false,
                        false,
                        false,
                        true,
                        false,
                        null
                    )
                }
            }
        } catch (ignored: Exception) {
            finish()
        }
    }

    /**
     * Cleared before the super call, so handleExit cannot pass its check while the screen is
     * paused.
     */
    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    /**
     * isResumed is set before handleExit, which needs it to be true. During cleaning, the app-open
     * manager is told that no ad is showing, and any failure there is ignored.
     */
    override fun onResume() {
        isResumed = true

        runCatching {
            if (isCleaning) {
                (application as? FileManagerApp)?.appOpenManager?.isShowingAd = false
            }
        }

        handleExit()
        super.onResume()
    }

    /**
     * Shows one of three sheets or does nothing, and super.onBackPressed is never called, so a
     * back press alone never closes the screen. The checks run in order: nothing to clean with
     * leaving not allowed; then stopping allowed while not cleaning; then nothing to clean, no
     * permission and not cleaning.
     */
    override fun onBackPressed() {
        // With nothing to clean and allowLeave false, the non-cancelable leave sheet with listener
        // mode 5 is shown and the method returns.
        if (cleanableSize <= 0 && !allowLeave) {
            if (cleanableSize <= 0) {
                val spannableBuilder = SpannableStringBuilder()
                val description = getString(R.string.leave_des)
                val descriptionSpan = SpannableString(description)
                descriptionSpan.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    description.length,
                    0
                )
                spannableBuilder.append(descriptionSpan)

                ContextCompat.getDrawable(this, R.drawable.ic_baseline_block_24)
                BackPressBottomSheet.newInstance(
                    getString(R.string.leave),
                    spannableBuilder,
                    getString(R.string.continue_text),
                    getString(R.string.leave),
                    CleanUpSelectionListener(this@CleanUpActivity, 5)
                ).run {
                    show(supportFragmentManager, "BackPressBottomSheet")
                    isCancelable = false
                }
                return
            }

            if (isFromMain) {
                finish()
            } else {
                finish()
                startHomeActivity(this)
            }
        } else if (isStopAllowed && !isCleaning) {
            // Set before either stop sheet is shown, whichever of the two is chosen.
            stopRequested = true

            if (showStopDialog) {
                val spannableBuilder = SpannableStringBuilder()
                val description = getString(R.string.stop_proccess_dialoge_desc_new)
                val descriptionSpan = SpannableString(description)
                descriptionSpan.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    description.length,
                    0
                )
                spannableBuilder.append(descriptionSpan)

                ContextCompat.getDrawable(this, R.drawable.ic_baseline_block_24)
                BackPressBottomSheet.newInstance(
                    getString(R.string.stop_txt),
                    spannableBuilder,
                    getString(R.string.continue_text),
                    getString(R.string.stop_txt),
                    CleanUpSelectionListener(this@CleanUpActivity, 4)
                ).run {
                    show(supportFragmentManager, "BackPressBottomSheet")
                    isCancelable = false
                }
            } else {
                // In the cancelable variant, the cleanable size comes first in red followed by a
                // space, then the description in black. For example, if formatSize gives "12.5
                // MB", the sheet text starts with "12.5 MB ".
                val spannableBuilder = SpannableStringBuilder()
                val size = FileSizeFormatter.formatSize(cleanableSize)
                val sizeText = size + " "
                val sizeSpan = SpannableString(sizeText)
                sizeSpan.setSpan(ForegroundColorSpan(Color.RED), 0, sizeText.length, 0)
                spannableBuilder.append(sizeSpan)

                val description = getString(R.string.cleaning_stop_proccess_dialoge_desc_new)
                val descriptionSpan = SpannableString(description)
                descriptionSpan.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    description.length,
                    0
                )
                spannableBuilder.append(descriptionSpan)

                ContextCompat.getDrawable(this, R.drawable.ic_baseline_block_24)
                BackPressBottomSheet.newInstance(
                    getString(R.string.stop_txt),
                    spannableBuilder,
                    getString(R.string.continue_text),
                    getString(R.string.stop_txt),
                    CleanUpSelectionListener(this@CleanUpActivity, 7)
                ).run {
                    show(supportFragmentManager, "BackPressBottomSheet")
                    isCancelable = true
                }
            }
        } else if (cleanableSize <= 0 && !FileUtils.isPermissionGranted(this) && !isCleaning) {
            // Third case: nothing to clean, no storage permission and not cleaning. leaveRequested
            // is set and the non-cancelable leave sheet uses listener mode 6. In any other state
            // the press is ignored.
            leaveRequested = true
            val spannableBuilder = SpannableStringBuilder()
            val description = getString(R.string.leave_des)
            val descriptionSpan = SpannableString(description)
            descriptionSpan.setSpan(ForegroundColorSpan(Color.BLACK), 0, description.length, 0)
            spannableBuilder.append(descriptionSpan)

            ContextCompat.getDrawable(this, R.drawable.ic_baseline_block_24)
            BackPressBottomSheet.newInstance(
                getString(R.string.leave),
                spannableBuilder,
                getString(R.string.continue_text),
                getString(R.string.leave),
                CleanUpSelectionListener(this@CleanUpActivity, 6)
            ).run {
                show(supportFragmentManager, "BackPressBottomSheet")
                isCancelable = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Header taps work like an accordion: a non-empty section toggles its own list, and the other
     * three lists collapse with their arrows reset. Select-all taps flip the icon and start that
     * section's coroutine. The done button does nothing.
     */
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.cleanable_data_main_btn_card -> startCleaning()
            view?.id == R.id.bottom_done_btn -> {}
            view?.id == R.id.residuals_item -> {
                // A tap on an empty section is ignored, so its list never opens.
                if (residualFiles.size > 0) {
                    val recyclerView = findViewById<RecyclerView>(R.id.residuals_recyclerview)
                    // After toggling, the visibility is read again to pick the arrow: the
                    // close-expand icon when the list is now open, the expand icon otherwise.
                    var visibility =
                        if (findViewById<RecyclerView>(R.id.residuals_recyclerview).getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
                    recyclerView.setVisibility(visibility)

                    if (findViewById<RecyclerView>(R.id.residuals_recyclerview).getVisibility() == View.VISIBLE) {
                        findViewById<ImageView>(R.id.residuals_indicatore_icon)
                            .setImageResource(R.drawable.ic_cleaner_close_expand_icon)
                    } else {
                        findViewById<ImageView>(R.id.residuals_indicatore_icon)
                            .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    }

                    findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)
                        .setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.ad_junk_recyclerview)
                        .setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)
                        .setVisibility(View.GONE)

                    findViewById<ImageView>(R.id.ad_junk_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                }
            }
            view?.id == R.id.ad_junk_item -> {
                if (adJunkFiles.size > 0) {
                    val recyclerView = findViewById<RecyclerView>(R.id.ad_junk_recyclerview)
                    var visibility =
                        if (findViewById<RecyclerView>(R.id.ad_junk_recyclerview).getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
                    recyclerView.setVisibility(visibility)

                    // The tooltip shows only on the first tap on a non-empty ad junk section. A
                    // Handler on this thread's Looper hides it two seconds later.
                    if (!adJunkTooltipShown) {
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                findViewById<TextView>(R.id.tooltipAdJunk)?.setVisibility(
                                    View.GONE
                                )
                                findViewById<TextView>(R.id.tooltipAdJunk)?.setVisibility(
                                    View.GONE
                                )
                            }
                        }, 2000L)

                        findViewById<TextView>(R.id.tooltipAdJunk)?.setVisibility(View.VISIBLE)
                    }

                    adJunkTooltipShown = true

                    if (findViewById<RecyclerView>(R.id.ad_junk_recyclerview).getVisibility() == View.VISIBLE) {
                        findViewById<ImageView>(R.id.ad_junk_indicatore_icon)
                            .setImageResource(R.drawable.ic_cleaner_close_expand_icon)
                    } else {
                        findViewById<ImageView>(R.id.ad_junk_indicatore_icon)
                            .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    }

                    findViewById<RecyclerView>(R.id.residuals_recyclerview)
                        .setVisibility(View.GONE)
                    findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)
                        .setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)
                        .setVisibility(View.GONE)

                    findViewById<ImageView>(R.id.residuals_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                }

                Logger.log()
            }
            view?.id == R.id.obsolete_files_item -> {
                if (obsoleteFiles.size > 0) {
                    val recyclerView =
                        findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)
                    var visibility =
                        if (findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)
                                .getVisibility() == View.VISIBLE
                        ) View.GONE else View.VISIBLE
                    recyclerView.setVisibility(visibility)

                    if (findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)
                            .getVisibility() == View.VISIBLE
                    ) {
                        findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)
                            .setImageResource(R.drawable.ic_cleaner_close_expand_icon)
                    } else {
                        findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)
                            .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    }

                    findViewById<RecyclerView>(R.id.residuals_recyclerview)
                        .setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.ad_junk_recyclerview)
                        .setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)
                        .setVisibility(View.GONE)

                    findViewById<ImageView>(R.id.residuals_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.ad_junk_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                }
            }
            view?.id == R.id.idTrashedItems -> {
                if (trashedFiles.size > 0) {
                    // The same one-time tooltip for trashed items, shown before the list toggles;
                    // the flag is set after the toggle.
                    if (!trashedTooltipShown) {
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                findViewById<TextView>(R.id.tooltip)
                                    .setVisibility(View.GONE)
                                findViewById<TextView>(R.id.tooltip)
                                    .setVisibility(View.GONE)
                            }
                        }, 2000L)
                        findViewById<TextView>(R.id.tooltip).setVisibility(View.VISIBLE)
                    }

                    val recyclerView = findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)
                    var visibility =
                        if (findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)
                                .getVisibility() == View.VISIBLE
                        ) View.GONE else View.VISIBLE
                    recyclerView.setVisibility(visibility)

                    if (findViewById<RecyclerView>(R.id.idTrashedItems_recyclerview)
                            .getVisibility() == View.VISIBLE
                    ) {
                        findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)
                            .setImageResource(R.drawable.ic_cleaner_close_expand_icon)
                    } else {
                        findViewById<ImageView>(R.id.idTrashedItems_indicatore_icon)
                            .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    }

                    trashedTooltipShown = true

                    findViewById<RecyclerView>(R.id.residuals_recyclerview)
                        .setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.ad_junk_recyclerview)
                        .setVisibility(View.GONE)
                    findViewById<ConstraintLayout>(R.id.obsolete_recyclerview_parent)
                        .setVisibility(View.GONE)

                    findViewById<ImageView>(R.id.residuals_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.ad_junk_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                    findViewById<ImageView>(R.id.obsolete_files_indicatore_icon)
                        .setImageResource(R.drawable.ic_cleaner_expand_icon)
                }
            }
            view?.id == R.id.idTrashedItems_ok_icon_layout -> {
                // Select-all for trashed items resets the size to 0, flips the icon's selection
                // and clears the selected list. The new state, or true when the icon is missing,
                // then goes to SelectAllFilesCoroutine through MediaItemRef.
                trashedSize = 0L

                val mediaItemRef = MediaItemRef()
                mediaItemRef.value = true
                val trashedOkIcon = findViewById<ImageView>(R.id.idTrashedItems_ok_icon)
                if (trashedOkIcon != null) {
                    val selected = trashedOkIcon.isSelected
                    findViewById<ImageView>(R.id.idTrashedItems_ok_icon)?.isSelected = !selected
                    mediaItemRef.value =
                        findViewById<ImageView>(R.id.idTrashedItems_ok_icon)?.isSelected
                }

                // The selected list is already empty when the coroutine is launched below.
                try {
                    selectedTrashedFiles.clear()
                } catch (ignored: Exception) {
                }

                launchCoroutineJob(
                    lifecycleScope,
                    DispatcherProvider.background,
                    lamda = SelectAllFilesCoroutine(
                        mediaItemRef,
                        this@CleanUpActivity
                    )
                )
            }
            view?.id == R.id.obsolete_files_ok_icon_layout -> {
                // The same toggle for obsolete files, handled by CleanUpSelectFilesA.
                obsoleteSize = 0L

                val mediaItemRef = MediaItemRef()
                mediaItemRef.value = true
                val obsoleteOkIcon = findViewById<ImageView>(R.id.obsolete_files_ok_icon)
                if (obsoleteOkIcon != null) {
                    val selected = obsoleteOkIcon.isSelected
                    findViewById<ImageView>(R.id.obsolete_files_ok_icon)?.isSelected = !selected
                    mediaItemRef.value =
                        findViewById<ImageView>(R.id.obsolete_files_ok_icon)?.isSelected
                }

                try {
                    selectedObsoleteFiles.clear()
                } catch (ignored: Exception) {
                }

                launchCoroutineJob(
                    lifecycleScope,
                    DispatcherProvider.background,
                    lamda = CleanUpSelectFilesA(
                        mediaItemRef,
                        this@CleanUpActivity
                    )
                )
            }
            view?.id == R.id.residuals_files_ok_icon_layout -> {
                // The same toggle for residuals, handled by CleanUpSelectFilesC. Resetting
                // residualSize also resets unusedSizeR.
                residualSize = 0L

                val mediaItemRef = MediaItemRef()
                mediaItemRef.value = true
                val residualOkIcon = findViewById<ImageView>(R.id.residual_files_ok_icon)
                if (residualOkIcon != null) {
                    val selected = residualOkIcon.isSelected
                    findViewById<ImageView>(R.id.residual_files_ok_icon)?.isSelected = !selected
                    mediaItemRef.value =
                        findViewById<ImageView>(R.id.residual_files_ok_icon)?.isSelected
                }

                try {
                    selectedResidualFiles.clear()
                } catch (ignored: Exception) {
                }

                launchCoroutineJob(
                    lifecycleScope,
                    DispatcherProvider.background,
                    lamda = CleanUpSelectFilesC(
                        mediaItemRef,
                        this@CleanUpActivity
                    )
                )
            }
            // Same toggle pattern, with adJunkSize and selectedAdJunkFiles reset before
            // CleanUpSelectFilesB runs.
            view?.id == R.id.ad_junk_files_ok_icon_layout -> {
                Logger.log()

                val mediaItemRef = MediaItemRef()
                mediaItemRef.value = true
                adJunkSize = 0L

                val adJunkOkIcon = findViewById<ImageView>(R.id.ad_junk_files_ok_icon)
                if (adJunkOkIcon != null) {
                    val wasSelected = adJunkOkIcon.isSelected
                    findViewById<ImageView>(R.id.ad_junk_files_ok_icon)?.isSelected = !wasSelected
                    val selected = findViewById<ImageView>(R.id.ad_junk_files_ok_icon)
                    mediaItemRef.value = selected?.isSelected
                }

                try {
                    selectedAdJunkFiles.clear()
                } catch (ignored: Exception) {
                }

                // CleanUpSelectFilesB handles the ad junk section, where A handles obsolete files
                // and C handles residuals.
                launchCoroutineJob(
                    lifecycleScope,
                    DispatcherProvider.background,
                    lamda = CleanUpSelectFilesB(
                        mediaItemRef,
                        this@CleanUpActivity
                    )
                )
            }
        }
    }
}
