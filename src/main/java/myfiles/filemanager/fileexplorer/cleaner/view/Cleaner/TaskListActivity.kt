/*
 * Shows the cleaner's task list, works out how many of its tasks are done from three flags on
 * FileManagerApp, and sends taps on task rows to the screens or helpers behind them. onCreate
 * inflates the binding, reads remote config and the launch extra, sets up an optional native or
 * banner ad, shows or hides the first-run tutorial overlay and wires each row to a
 * TaskListClickListener code or to a helper method. onResume runs after onCreate and again on
 * every return. Each time it rereads isInterAdShowing, isAdLoading and isAdEnabled, writes the "n
 * out of total" text and taskState, hides rows whose flag is set, and restarts the pulsing
 * animation. taskState carries over between resumes: it starts at -1, and the tutorial lock-out in
 * onResume applies only while it is still -1.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import helpers.BindingHelper
import ui.binding.ActivityTaskListBinding
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import app.dispatch.FragmentHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.ext.AppUtils as NavigationUtils
import app.permissions.RateUsDialog
import remoteconfig.RemoteConfigHelper
import app.ext.AppUtils
import app.ui.TaskListClickListener

class TaskListActivity : AppCompatActivity(), FragmentHost {

    /**
     * Read from remote config in onCreate; when true, the total task count shown is 3 instead of
     * 2, and the Saver row is left to its flag rather than forced done.
     */
    private var showBatteryManager = false

    /**
     * Held so that each onResume can cancel the previous pulse before starting a new one, so
     * animators never stack.
     */
    private var progressAnimator: ValueAnimator? = null

    // -1 until the number of completed tasks has been evaluated
    @JvmField var taskState: Int = -1
    /**
     * Defaults to true and is overwritten from the "is_from_splash" extra, which also defaults to
     * true, so an intent without the extra takes the splash path.
     */
    private var isFromSplash = true

    var descriptionText: String = ""

    private val handler: Handler = Handler()

    /**
     * Lazy with no locking, so it must be first touched on the main thread; onCreate does that
     * through setContentView.
     */
    val binding: ActivityTaskListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTaskListBinding.inflate(layoutInflater)
    }
    /**
     * Backed by a SupervisorJob, so a failing child coroutine does not cancel the other work
     * launched in this scope.
     */
    @JvmField val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        const val INITIAL_STATE = 0
    }

    /** The view with [id] in this screen, as the task list's Java steps look it up. */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /** The same lookup under the Kotlin synthetic-view name the binding factory calls. */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is first built here, and every later binding access in onCreate and onResume
        // reuses this inflated view tree.
        setContentView(binding.root)

        // Any exception from applying insets is swallowed, so the rest of onCreate still runs.
        runCatching {
            AppUtils.applyInsets(binding.root, null)
        }

        val w = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Assigns the flag rather than OR-ing it in, so this leaves only the light-status-bar flag
        // set and the status bar icons are drawn dark.
        w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        showBatteryManager =
            RemoteConfigHelper.getInstance()
                .getBoolean("show_battery_manager")

        descriptionText = getString(R.string.textDescTaskList)
        isFromSplash = intent.getBooleanExtra("is_from_splash", true)
        LoggerHolder.logger.debug()


        // With the battery manager turned off, isInterAdShowing is forced true before onResume
        // reads it. The Saver row then stays hidden, and with no other flag set the count reads "0
        // out of 2" with taskState 2.
        if (!showBatteryManager) {
            (application as FileManagerApp).isInterAdShowing = true
        }

        if (AppUtils.shouldShowAds(this@TaskListActivity)) {
            // 1 selects the native ad slot, 2 the banner, and any other value shows no ad even
            // when ads are allowed.
            val setNativeBanner = BindingHelper.getRemoteInt("show_task_list_native_or_banner")
            when {
                setNativeBanner == 1 -> {
                    binding.idIncludeCleanerItems.uicNative?.isVisible = true
                    binding.idIncludeCleanerItems.adNativePlaceHolder?.isVisible = true
                    // The native ad load is started on the IO dispatcher in the activity's
                    // lifecycle scope, so it is cancelled when the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        BindingHelper.loadNativeAd(this@TaskListActivity)
                    }
                }

                setNativeBanner == 2 ->
                {
                    binding.idIncludeCleanerItems.showAnyAds?.isVisible = true
                    // The banner load is posted 1000 ms after onCreate, once the container has
                    // been attached.
                    binding.idIncludeCleanerItems.bannerAdContainer?.postDelayed({
                        BindingHelper.banner(
                            this@TaskListActivity
                        )
                    }, 1000)
                }

            }
        }


        // Coming from splash always hides the tutorial. Otherwise the tutorial appears until
        // "is_skip_titorial" is saved as true, with an overlay-coloured status bar and its
        // highlight animation shown 1 second later.
        if (isFromSplash) {
            setStatusBarWhite()
            binding.idTutorialLayout.root.isVisible = false
        } else if (!AppUtils.getConfig(this)
                .prefs
                .getBoolean("is_skip_titorial", false)
        ) {
            w.statusBarColor = ContextCompat.getColor(this@TaskListActivity, R.color.overlay)
            binding.idTutorialLayout.root.isVisible = true
            binding.idTutorialLayout.ltHightline.postDelayed({
                binding.idTutorialLayout.ltHightline.isVisible = true
            }, 1000)
            // The native placeholder is hidden while the tutorial covers the list.
            binding.idIncludeCleanerItems.adNativePlaceHolder.isVisible = false
        } else {
            setStatusBarWhite()
        }


        // Routed through the dispatcher so the toolbar arrow reaches the same callback registered
        // at the end of onCreate.
        binding.topAppBarTask.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Each row hands itself to a fresh TaskListClickListener with an integer code that picks
        // the action; the codes are interpreted only inside that listener.
        binding.idIncludeCleanerItems.idConstraintTaskItemBoost.setOnClickListener {
            TaskListClickListener(this, 11).onClick(it)
        }

        binding.idIncludeCleanerItems.cleanDeepCacheButton.setOnClickListener {
            TaskListClickListener(this, 16).onClick(it)
        }

        binding.idIncludeCleanerItems.idConstraintTaskItemSaver.setOnClickListener {
            openBatteryManagerOrAd()
        }

        binding.idIncludeCleanerItems.cleanThumbnailButton.setOnClickListener {
            TaskListClickListener(this, 10).onClick(it)
        }

        binding.idIncludeCleanerItems.idConstraintTaskItemDeepCleaner.setOnClickListener {
            // The Deep Cleaner row starts an interstitial load first, then dispatches code 15.
            loadInterstitialAd()
            TaskListClickListener(this, 15).onClick(it)
        }

        // The mail, download and antivirus rows all run the same storage-permission check and open
        // nothing else here.
        binding.idIncludeCleanerItems.idTaskMailContainer.setOnClickListener {
            checkStoragePermission()
        }

        binding.idIncludeCleanerItems.idConstraintTaskItemWhatsAppCleaner.setOnClickListener {
            TaskListClickListener(this, 17).onClick(it)
        }

        binding.idIncludeCleanerItems.idTaskDownloadContainer.setOnClickListener {
            checkStoragePermission()
        }

        binding.idIncludeCleanerItems.idConstraintTaskItemJunks.setOnClickListener {
            TaskListClickListener(this, 1).onClick(it)
        }

        binding.idIncludeCleanerItems.idTaskAntiVirusContainer.setOnClickListener {
            checkStoragePermission()
        }

        // Dismissing the tutorial dispatches code 2, saves the skip preference that onCreate and
        // onResume read, and restores the white status bar.
        binding.idTutorialLayout.txtGotIt.setOnClickListener {
            TaskListClickListener(this, 2).onClick(it)
            AppUtils.getConfig(this)
                .setTutorialSkipped()
            setStatusBarWhite()
        }

        binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemJunks1.setOnClickListener {
            TaskListClickListener(this, 3).onClick(it)
        }

        // The tutorial's deep-cleaner row reuses code 16, the same code as the main deep-cache
        // button.
        binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemDeepCleaner1.setOnClickListener {
            TaskListClickListener(this, 16).onClick(it)
        }

        binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemBoost1.setOnClickListener {
            TaskListClickListener(this, 5).onClick(it)
        }

        binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemDeleteDuplicateData1.setOnClickListener {
            TaskListClickListener(this, 10).onClick(it)
        }

        binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemSaver1.setOnClickListener {
            openBatteryManagerOrAd()
        }

        binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemWhatsAppCleaner1.setOnClickListener {
            TaskListClickListener(this, 18).onClick(it)
        }

        binding.idIncludeCleanerItems.idConstraintTaskItemDeleteDuplicateData.setOnClickListener {
            TaskListClickListener(this, 9).onClick(it)
        }

        binding.idIncludeCleanerItems.cleanRamButton.setOnClickListener {
            TaskListClickListener(this, 12).onClick(it)
        }

        // Registered with this activity as lifecycle owner and enabled from the start, so back
        // simply finishes the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
    }


    override fun onResume() {
        super.onResume()
        // Example: with the battery manager shown and only isAdLoading set, the text reads "1 out
        // of 3" and taskState becomes 2.
        val totalChance = if (showBatteryManager) 3 else 2

        // The splash path has no fallback branch, so with no flag set the text and taskState are
        // left untouched.
        if (isFromSplash) {
            when {
                (application as FileManagerApp).isInterAdShowing
                        && (application as FileManagerApp).isAdLoading
                        && (application as FileManagerApp).isAdEnabled -> {
                    // When all three flags are set on the splash path, the three extra rows are
                    // revealed and the congratulation text replaces the counter here. The
                    // non-splash path does the same later, in its taskState == 3 block.
                    binding.idIncludeCleanerItems.idConstraintTaskItemWhatsAppCleaner.isVisible = true
                    binding.idIncludeCleanerItems.idConstraintTaskItemDeepCleaner.isVisible = true
                    binding.idIncludeCleanerItems.idConstraintTaskItemDeleteDuplicateData.isVisible = true
                    binding.static1.setImageResource(R.drawable.task_reminder_bot)
                    binding.idTextHooreyTaskList.isVisible = true
                    binding.idTextTaskList.isVisible = false
                    taskState = 3
                }

                (application as FileManagerApp).isInterAdShowing
                        && !(application as FileManagerApp).isAdLoading
                        && !(application as FileManagerApp).isAdEnabled -> {
                    // When only isInterAdShowing is set, the count credits one task only if the
                    // battery manager is shown: "1 out of 3", otherwise "0 out of 2".
                    val message =
                        if (showBatteryManager) "1 out of $totalChance" else "0 out of $totalChance"
                    binding.idTextTaskList.text = message
                    taskState = 2
                }

                !(application as FileManagerApp).isInterAdShowing
                        && (application as FileManagerApp).isAdLoading
                        && !(application as FileManagerApp).isAdEnabled -> {
                    binding.idTextTaskList.text = "1 out of $totalChance"
                    taskState = 2
                }

                !(application as FileManagerApp).isInterAdShowing
                        && !(application as FileManagerApp).isAdLoading
                        && (application as FileManagerApp).isAdEnabled -> {
                    binding.idTextTaskList.text = "1 out of $totalChance"
                    taskState = 2
                }

                !(application as FileManagerApp).isInterAdShowing
                        && (application as FileManagerApp).isAdLoading
                        && (application as FileManagerApp).isAdEnabled -> {
                    binding.idTextTaskList.text = "2 out of $totalChance"
                    taskState = 1
                }

                (application as FileManagerApp).isInterAdShowing
                        && (application as FileManagerApp).isAdLoading
                        && !(application as FileManagerApp).isAdEnabled -> {
                    val message =
                        if (showBatteryManager) "2 out of $totalChance" else "1 out of $totalChance"
                    binding.idTextTaskList.text = message
                    taskState = 1
                }


                (application as FileManagerApp).isInterAdShowing
                        && !(application as FileManagerApp).isAdLoading
                        && (application as FileManagerApp).isAdEnabled -> {
                    val message =
                        if (showBatteryManager) "2 out of $totalChance" else "1 out of $totalChance"
                    binding.idTextTaskList.text = message
                    taskState = 1
                }
            }
        } else {
            // First visit without the tutorial skipped and with no count yet: the whole task list
            // and the toolbar are disabled, and the no-task icon and red text are shown. This
            // happens before the count below runs.
            if (!AppUtils.getConfig(this)
                    .prefs
                    .getBoolean("is_skip_titorial", false)
                && taskState == -1
            ) {
                setEnabledRecursively(findViewById<ConstraintLayout>(R.id.idConstrainTaskItems), false)
                setEnabledRecursively(findViewById<MaterialToolbar>(R.id.topAppBarTask), false)
                binding.static1.setImageResource(R.drawable.ic_no_task_done_icon)
                binding.idTextTaskList.setTextColor(
                    getColor(R.color.material_red)
                )
            }

            // Re-enabled here because the recursive disable above can reach this text view.
            binding.idTextTaskList.isEnabled = true
            when {
                (application as FileManagerApp).isInterAdShowing
                        && (application as FileManagerApp).isAdLoading
                        && (application as FileManagerApp).isAdEnabled -> {
                    binding.idTextTaskList.isVisible = false
                    taskState = 3
                }

                (application as FileManagerApp).isInterAdShowing
                        && !(application as FileManagerApp).isAdLoading
                        && !(application as FileManagerApp).isAdEnabled -> {
                    binding.idTextTaskList.text =
                        if (showBatteryManager) "1 out of $totalChance" else "0 out of $totalChance"
                    taskState = 2
                }

                !(application as FileManagerApp).isInterAdShowing
                        && (application as FileManagerApp).isAdLoading
                        && !(application as FileManagerApp).isAdEnabled -> {
                    binding.idTextTaskList.text = "1 out of $totalChance"
                    taskState = 2
                }

                !(application as FileManagerApp).isInterAdShowing
                        && !(application as FileManagerApp).isAdLoading
                        && (application as FileManagerApp).isAdEnabled -> {
                    binding.idTextTaskList.text = "1 out of $totalChance"
                    taskState = 2
                }

                !(application as FileManagerApp).isInterAdShowing
                        && (application as FileManagerApp).isAdLoading
                        && (application as FileManagerApp).isAdEnabled -> {
                    binding.idTextTaskList.text = "2 out of $totalChance"
                    taskState = 1
                }

                (application as FileManagerApp).isInterAdShowing
                        && (application as FileManagerApp).isAdLoading
                        && !(application as FileManagerApp).isAdEnabled -> {
                    val message =
                        if (showBatteryManager) "2 out of $totalChance" else "1 out of $totalChance"
                    binding.idTextTaskList.text = message
                    taskState = 1
                }

                (application as FileManagerApp).isInterAdShowing
                        && !(application as FileManagerApp).isAdLoading
                        && (application as FileManagerApp).isAdEnabled -> {
                    val message =
                        if (showBatteryManager) "2 out of $totalChance" else "1 out of $totalChance"
                    binding.idTextTaskList.text = message
                    taskState = 1
                }

                else -> {
                    binding.idTextTaskList.text = "0 out of $totalChance"
                }
            }

            LoggerHolder.logger.debug()
            when {
                // All tasks done: re-enables everything the first-visit lock disabled, hides the
                // tutorial for good by saving the skip flag, and may offer the rating sheet.
                taskState == 3 -> {
                    setStatusBarWhite()
                    binding.idIncludeCleanerItems.idConstraintTaskItemWhatsAppCleaner.isVisible = true
                    binding.idIncludeCleanerItems.idConstraintTaskItemDeepCleaner.isVisible = true
                    binding.idIncludeCleanerItems.idConstraintTaskItemDeleteDuplicateData.isVisible = true
                    binding.idTextTaskList.isVisible = false
                    setEnabledRecursively(
                        findViewById<ConstraintLayout>(R.id.idConstrainTaskItems),
                        true
                    )
                    setEnabledRecursively(findViewById<MaterialToolbar>(R.id.topAppBarTask), true)
                    binding.static1.setImageResource(R.drawable.task_reminder_bot)
                    binding.idTextHooreyTaskList.isVisible = true
                    binding.idTextTaskList.setTextColor(
                        getColor(R.color.task_list_done_item_color)
                    )
                    binding.idTextTaskList.isVisible = false
                    binding.idTutorialLayout.root.isVisible = false

                    AppUtils.getConfig(this)
                        .setTutorialSkipped()

                    if (!AppUtils.getConfig(this)
                            .prefs
                            .getBoolean("is_rating_done", false)
                    ) {
                        // isPremiumUser is set true before the sheet is shown, so later resumes
                        // skip the sheet while that flag stays true, even if rating was never
                        // finished.
                        if (!(application as FileManagerApp).isPremiumUser) {
                            (application as FileManagerApp).isPremiumUser = true
                            RateUsDialog(0).show(supportFragmentManager, "RateUsBottomSheet")
                        }
                    }
                }

                // One or two flags set: the icon and text colour mark partial progress, and the
                // lock from the first visit is not lifted here.
                taskState > 0 -> {
                    binding.static1.setImageResource(R.drawable.ic_task_complete)
                    binding.idTextTaskList.setTextColor(
                        getColor(R.color.task_list_done_item_color)
                    )
                }
            }
        }



        val textView = binding.idTextTaskList
        val animator = progressAnimator
        if (animator != null) {
            animator.cancel()
        }
        // Pulses the counter's alpha 1 → 0.5 → 0.8 → 1 over 1000 ms. repeatCount 3 plays it four
        // times in all, about 4 seconds, ending fully opaque.
        progressAnimator = ValueAnimator.ofFloat(1.0f, 0.5f, 0.8f, 1.0f).apply {
            repeatCount = 3
            repeatMode = ValueAnimator.RESTART
            duration = 1000
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                textView.alpha = value
            }
            start()
        }

        // Each main row is hidden while its own app flag is set: Boost by isAdLoading, Saver by
        // isInterAdShowing, Junks by isAdEnabled.
        binding.idIncludeCleanerItems.idConstraintTaskItemBoost.isVisible =
            !(application as FileManagerApp).isAdLoading
        binding.idIncludeCleanerItems.idConstraintTaskItemSaver.isVisible =
            !(application as FileManagerApp).isInterAdShowing
        binding.idIncludeCleanerItems.idConstraintTaskItemJunks.isVisible =
            !(application as FileManagerApp).isAdEnabled

        LoggerHolder.logger.debug()
        // The tutorial rows mirror the main rows, but only the first still-visible one is kept, in
        // the order Junks, Boost, Saver. Example: isAdEnabled true and isAdLoading false leaves
        // only Boost1, with the process-manager heading.
        if (!isFromSplash && !AppUtils.getConfig(this)
                .prefs
                .getBoolean("is_skip_titorial", false)
        ) {
            binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemJunks1.isVisible =
                !(application as FileManagerApp).isAdEnabled

            binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemBoost1.isVisible =
                !(application as FileManagerApp).isAdLoading

            binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemSaver1.isVisible =
                !(application as FileManagerApp).isInterAdShowing

            if (binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemJunks1.isVisible) {
                binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemBoost1.isVisible = false
                binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemSaver1.isVisible = false
                // Returns early so the later checks cannot change the heading or reveal a second
                // tutorial row.
                return
            }

            if (binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemBoost1.isVisible) {
                binding.idTutorialLayout.tutTaskListHeading.text =
                    getString(R.string.process_manager_query)
                binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemJunks1.isVisible = false
                binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemSaver1.isVisible = false
                return
            }

            if (binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemSaver1.isVisible) {
                binding.idTutorialLayout.tutTaskListHeading.text =
                    getString(R.string.battery_manager_query)
                binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemBoost1.isVisible = false
                binding.idTutorialLayout.tutorialTaskItems.idConstraintTaskItemJunks1.isVisible = false
            }
        }
    }

    /**
     * Walks the view tree depth-first, setting enabled on every group and leaf.
     */
    fun setEnabledRecursively(layout: ViewGroup, enabled: Boolean) {
        layout.isEnabled = enabled
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            when (child) {
                is ViewGroup -> setEnabledRecursively(child, enabled)
                else -> child.isEnabled = enabled
            }
        }
        // Runs after each group is handled, including every nested call, so the cleaning animation
        // view stays enabled even when the rest of the tree is disabled.
        findViewById<LottieAnimationView>(R.id.after_cleaning_animation).isEnabled = true
    }

    fun checkStoragePermission() {
        // On API 30 and up, all-files access decides the result: it is saved as granted or not,
        // and a request starts when it is missing.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                AppUtils.getConfig(this).setPermissionGranted(false)
                AppUtils.requestStoragePermission(this) {}
            } else {
                AppUtils.getConfig(this).setPermissionGranted(true)
            }
        } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (!AppUtils.getConfig(this).prefs.getBoolean("is_page_loaded", false)) {
                AppUtils.requestStoragePermission(this) {}
            } else {
                AppUtils.openAppSettings(this)
            }
        } else {
            AppUtils.getConfig(this).setPermissionGranted(true)
        }
    }

    /**
     * The same isInterAdShowing flag that hides the Saver row decides the route: when set, the tap
     * goes to NavigationUtils.openTaskList with true instead of opening BatteryManagerActivity.
     */
    fun openBatteryManagerOrAd() {
        if ((application as FileManagerApp).isInterAdShowing) {
            NavigationUtils.openTaskList(this, true)
        } else {
            startActivity(Intent(this, BatteryManagerActivity::class.java))
        }
    }

    fun loadInterstitialAd() {
        InterDelayTimer.isDelaySpent()
        LoggerHolder.logger.debug()
        // A load starts only when the app holds no interstitial result yet, so an already loaded
        // ad is kept rather than replaced.
        if ((application as? FileManagerApp)?.resultInterAd == null) {
            (application as FileManagerApp).loadInterstitialAd(
                ADUnitPlacements.DEEP_CLEANER,
                true,
                {},
                {},
                {})
        }
    }

    /**
     * Used whenever the tutorial overlay is absent or dismissed, undoing the overlay colour set in
     * onCreate.
     */
    fun setStatusBarWhite() {
        window.statusBarColor = ContextCompat
            .getColor(this, R.color.white)
    }

}
