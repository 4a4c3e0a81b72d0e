/*
 * Shows current memory use. A tap on the kill-process button plays a done animation whose end runs
 * ProcessManagerTask, and the screen then leaves through finishWithAd. onCreate fills the memory
 * readout, starts loading an interstitial when the config allows, and gathers installed
 * applications into pendingItems on an IO coroutine. canExit, set by that button, blocks back
 * presses. Together with isResumed and the application's isAdLoading flag, it decides in
 * finishWithAd when the screen closes and whether an interstitial is shown. Views are looked up
 * once through findCachedView and kept in viewCache.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.animation.Animator
import android.app.ActivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.dispatch.FragmentHost
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import ui.binding.ConstraintEmptyBinding
import extensions.logEvent
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.loadInterstitialAd
import cleaner.FileSizeFormatter
import helpers.ContextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import helpers.BindingHelper
import app.ext.AppUtils

class ProcessManagerActivity : AppCompatActivity(), FragmentHost {
    /**
     * Maps view ids to found views so repeated lookups skip findViewById.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    private val bindingLazy = lazy { ConstraintEmptyBinding.inflate(layoutInflater) }
    private val binding: ConstraintEmptyBinding by bindingLazy
    var animation: Animation? = null
    private var isResumed = false // Tracks activity visibility
    private var canExit = false // Set once the run is done; back presses are ignored from then on
    @JvmField var adPending = false

    @JvmField val pendingItems = ArrayList<Any>()

    /**
     * Returns the cached view or finds and stores it; a null result is not stored, so a missing id
     * is searched again on every call.
     */
    fun findCachedView(id: Int): View? =
        viewCache[id]
            ?: findViewById<View>(id)?.also { view -> viewCache[id] = view }

    /** The process manager task's name for [findCachedView]. */
    fun findCachedViewById(id: Int): View? = findCachedView(id)

    companion object {

        // Hides the header and progress area, shows the done container in front, and adds a
        // listener that acts when the animation ends. The casts require these ids to be
        // ConstraintLayouts, and each call adds one more listener.
        @JvmStatic fun showDoneAnimation(activity: ProcessManagerActivity) {
            (activity.findCachedView(R.id.idConstraintHeaderProcessManager) as ConstraintLayout).visibility = View.GONE
            (activity.findCachedView(R.id.idAnimationView) as ConstraintLayout).visibility = View.GONE
            (activity.findCachedView(R.id.idDoneAnimationViewMain) as ConstraintLayout).visibility = View.VISIBLE
            (activity.findCachedView(R.id.idDoneAnimationViewMain) as ConstraintLayout).bringToFront()
            val animView = activity.findCachedView(R.id.idDoneAnimationView) as LottieAnimationView?
            animView?.addAnimatorListener(ProcessAnimationListener(activity))
        }
    }

    private class ProcessAnimationListener(private val activity: ProcessManagerActivity) : Animator.AnimatorListener {

        override fun onAnimationEnd(animation: Animator) {
            // The end of the done animation runs ProcessManagerTask with this activity and 1.
            app.ui.ProcessManagerTask(activity, 1).run()
        }

        override fun onAnimationStart(animation: Animator) {
            // No-op
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    fun finishWithAd() {
        try{
            LoggerHolder.logger.log()
            // Runs only when the screen is resumed, the run is done and the application reports
            // isAdLoading. canExit is then reset so the block runs once, and the activity finishes
            // before any interstitial is shown.
            if (isResumed && canExit) {
                if ((application as FileManagerApp).isAdLoading) {
                    canExit = false
                    (application as FileManagerApp).isAdLoading = true
                    finish()
                    AppUtils.setAdFlag(this, true)
                    // The interstitial is shown only if one was loaded and the user is not
                    // ad-free.
                    if ((application as? FileManagerApp)?.homeInterAd != null) {
                        if (!AppUtils.isAdFree(this)) {
                            LoggerHolder.logger.log()
                            BindingHelper.showInterAd(
                                this,
                                false,
                                false,
                                true,
                                false,
                            )

                        }
                    }
                }
            }
        }catch (ex:Exception){

            // Any failure along this path still closes the screen.
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        runCatching {
            FileSizeFormatter.applyInsets(binding.root, null)

            // Bar color setup is wrapped so a failure here does not stop onCreate.
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            val decorView = window.decorView
            val controller = WindowInsetsControllerCompat(window, decorView)
            controller.isAppearanceLightStatusBars = true
            controller.isAppearanceLightNavigationBars = true

        }
        val window = window
        // A second, unguarded pass gives a white status bar with dark icons through the window
        // flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        runCatching {
            logEvent(this, "process_manager")
            // When ads can't be shown, any cached interstitial is dropped so finishWithAd skips
            // it.
            if (!ContextUtils.canShowAds(this)) {
                (application as? FileManagerApp)?.homeInterAd = null
            }
        }
        val adEnum = BindingHelper.getConfigInt("all_inter_ads")
        // Loading starts only for config values 1, 2 or 4 and when nothing is cached. A loaded ad
        // is stored in homeInterAd, and the second callback calls finishWithAd.
        if (adEnum == 1 || adEnum == 2 || adEnum == 4) {
            val app = application as FileManagerApp
            val placement = ADUnitPlacements.PROCESS_MANAGER
            if (app.homeInterAd == null) {
                app.loadInterstitialAd(
                    placement,
                    false,
                    { interAdPair -> app.homeInterAd = interAdPair },
                    { finishWithAd() },
                    {},
                    "show_process_manager_inter_ad",
                    "ProcessManagerInterStitial"
                )
            }
        }
        (findCachedView(R.id.processManagerTopAppBar) as MaterialToolbar).setOnMenuItemClickListener {
            // Menu and navigation clicks both go through onBackPressed, so they do nothing once
            // canExit is set.
            onBackPressed()
            true
        }
        (findCachedView(R.id.processManagerTopAppBar) as MaterialToolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        (findCachedView(R.id.idBtnTaskKillerProcess) as Button).setOnClickListener {
            // canExit is set before the animation starts, so back presses are ignored during it.
            canExit = true
            showDoneAnimation(this)
        }

        try {
            // Zero placeholders appear until the coroutine below fills in real values; lookup
            // failures are swallowed.
            findCachedView(R.id.idTextUsedMemPercent)?.let { view ->
                if (view is TextView) {
                    view.text = FileSizeFormatter.formatPercent(0f)
                }
            }
            findCachedView(R.id.idTextFreeMemory)?.let { view ->
                if (view is TextView) {
                    view.text = FileSizeFormatter.formatMemorySize(0L)
                }
            }
        } catch (e: Throwable) {
        }

        CoroutineScope(Dispatchers.Main).launch {
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // Used share of total memory. Example: totalMem 8 GiB and availMem 2 GiB give (8 − 2)
            // × 100 / 8 = 75.
            val usedPercent = (memoryInfo.totalMem - memoryInfo.availMem) * 100f / memoryInfo.totalMem
            (findCachedView(R.id.idTextUsedMemPercent) as TextView?)?.text = FileSizeFormatter.formatPercent(usedPercent)
            (findCachedView(R.id.idTextFreeMemory) as TextView?)?.text = FileSizeFormatter.formatMemorySize(memoryInfo.availMem)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val installedApps = packageManager.getInstalledApplications(0)
            // Clearing first makes pendingItems hold a single snapshot of installed applications.
            pendingItems.clear()
            pendingItems.addAll(installedApps)
        }
    }





    override fun onResume() {
        // isResumed is set before finishWithAd so its check can pass when the screen returns from
        // another one.
        isResumed = true
        runCatching {
            if (canExit) {
                (application as FileManagerApp).appOpenManager?.isShowingAd = false
            }
        }
        // Called on every resume, so a finish that could not happen while paused happens here.
        finishWithAd()
        super.onResume()
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onBackPressed() {
        if (!canExit) super.onBackPressed()
    }
   
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            // Drops the animation reference when the activity is destroyed.
            animation = null
        }
    }


}
