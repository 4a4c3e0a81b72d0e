/*
 * Hosts the main screen: a ViewPager2 of pages that the bottom navigation view switches, a
 * collapsible adaptive banner at the bottom, and storage permission handling. onCreate records the
 * current storage access in prefs and registers an install-state listener on the update manager
 * kept in the application object. It may then ask for app update info, wires the pager and
 * navigation, loads the banner, and may show an interstitial on every second creation. Storage
 * results arrive through onActivityResult, onRequestPermissionsResult and onResult; each updates
 * the stored grant flag and, on a grant, refreshes pages 0 and 1 if they are added. onDestroy
 * resets the application ad flags and unregisters the listener registered in onCreate.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.d_2
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.q0_2
import androidx.viewpager2.widget.ViewPager2
import app.cleaner.ui.FilePagerAdapter
import helpers.BindingHelper as AdsHelper
import banner.ADController
import banner.CollapsibleBannerAd
import app.dispatch.BaseActivity
import app.ext.BestShotsBinding
import databinding.HomeBinding
import app.permissions.RateUsDialog
import app.permissions.ResultListener
import app.cleaner.ui2.CleanerFragment
import app.cleaner.ui2.StorageFragment
import app.cleanup.DelayedAdAction
import app.cleanup.HomeInstallStateListener
import app.cleanup.HomeNavigationHandler
import app.dispatch.FragmentHost
import listeners.ProcessManagerAnimListener
import logging.LoggerHolder
import pager.HomePageChangeCallback
import remoteconfig.AdsConfig
import app.ext.AppUtils
import utils.PermissionUtil
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.ADUnitType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.da_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener

class HomeActivity : BaseActivity(), FragmentHost, ResultListener {

    /**
     * Memoises findViewById results by id. getOrPut treats a stored null as absent, so an id whose
     * view is missing is looked up again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * The first call for an id performs the lookup, so this must only run after setContentView in
     * onCreate.
     */
    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    /**
     * Shows the ad area and, when ads are allowed, requests an AdMob anchored adaptive banner with
     * the collapsible extra set to "bottom". A missing ad unit id or any exception clears the
     * container and routes to onAdHide, which hides both views. When AppUtils disallows ads, the
     * placeholder is hidden but the ad layout stays visible.
     */
    fun loadCollapsibleBannerAd(ad_native: FrameLayout) {
        if (AppUtils.isAdsAllowed(this)) {

            getCachedView(R.id.idRelativeLayoutAd)?.visibility = View.VISIBLE
            getCachedView(R.id.ad_nativePlaceHolder)?.visibility = View.VISIBLE
            val bannerAd = CollapsibleBannerAd(9)
            val adUnitType: ADUnitType = ADUnitPlacements.MM_COLLAPSABLE_BANNER_AD
            // onAdshown swaps the placeholder for the ad layout. onAdHide collapses both views and
            // is also the path taken by every failure branch below.
            val adListener = object : ADController.AdListener {

                override fun onAdshown() {
                    getCachedView(R.id.idRelativeLayoutAd)?.visibility = View.VISIBLE
                    getCachedView(R.id.ad_nativePlaceHolder)?.visibility = View.GONE
                }

                override fun onAdHide(msg: String?) {
                    getCachedView(R.id.idRelativeLayoutAd)?.visibility = View.GONE
                    getCachedView(R.id.ad_nativePlaceHolder)?.visibility = View.GONE
                }
            }
            try {
                // The banner is only requested when AdsConfig.isEnabled is false and the remote
                // flag "home_collapsible_banner_ad" is true. Otherwise the container is hidden and
                // a runnable holding adListener is posted 300 ms later.
                if (!AdsConfig.isEnabled(this) && AdsConfig.getRemoteBoolean("home_collapsible_banner_ad")) {
                    // adUnitIDAM is parsed with toInt and used as a string resource id. A
                    // non-numeric value throws NumberFormatException, which the catch below
                    // handles like a hidden ad.
                    val adUnitId: String? = adUnitType.adUnitIDAM?.let { getString(it.toInt()) }
                    if (adUnitId != null && adUnitId.isNotEmpty()) {
                        ad_native.visibility = View.VISIBLE
                        val adView = AdView(this)
                        bannerAd.adView = adView
                        adView.adUnitId = adUnitId
                        bannerAd.adView?.let { view ->
                            val outMetrics = DisplayMetrics()
                            windowManager.defaultDisplay.getMetrics(outMetrics)
                            // The adaptive size takes a width in dp, computed as px / density. For
                            // example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
                            val density = outMetrics.density
                            // Falls back to the screen width while the container is not laid out yet
                            var adWidthPixels = ad_native.width.toFloat()
                            if (adWidthPixels == 0f) {
                                adWidthPixels = outMetrics.widthPixels.toFloat()
                            }
                            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                this, (adWidthPixels / density).toInt()
                            )
                            view.setAdSize(adSize)
                        }
                        val extras = Bundle()
                        // The "collapsible" network extra set to "bottom" asks AdMob for a banner
                        // that collapses toward the bottom edge.
                        extras.putString("collapsible", "bottom")
                        val adRequest = AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            .build()
                        bannerAd.adView?.loadAd(adRequest)
                        bannerAd.adView?.adListener = da_2(bannerAd, ad_native, adListener, this, 1)
                    } else {
                        // An empty or unresolved ad unit id empties the container so no stale
                        // AdView remains, then reports the ad as hidden.
                        ad_native.removeAllViews()
                        ad_native.visibility = View.GONE
                        adListener.onAdHide("Ad Unit Id Invalid")
                    }
                } else {
                    ad_native.visibility = View.GONE
                    ad_native.postDelayed(d_2(24, adListener), 300L)
                }
            } catch (e: Exception) {
                // Any failure while building or loading the banner leaves the container empty and
                // gone. It also collapses both ad views through onAdHide.
                ad_native.removeAllViews()
                ad_native.visibility = View.GONE
                Log.e(bannerAd.tag, e.message.toString())
                adListener.onAdHide(e.message.toString())
            }

        } else {
            // This branch is reached only when AppUtils.isAdsAllowed returns false.
            getCachedView(R.id.ad_nativePlaceHolder)?.visibility = View.GONE
            getCachedView(R.id.idRelativeLayoutAd)?.visibility = View.VISIBLE
        }
    }

    /**
     * Created on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { HomeBinding(this) }
    /**
     * On R and later, this checks all-files access: if it is missing, it stores false and shows a
     * dialog whose action opens the all-files-access request. Below R, it checks
     * WRITE_EXTERNAL_STORAGE instead. The dialog's keyCode argument is ignored in every branch.
     */
    fun requestStoragePermission() {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                AppUtils.prefsOf(this).setStorageGranted(false)
                AppUtils.showPermissionDialog(this) { keyCode ->
                    AppUtils.requestAllFilesAccess(this)
                }
            } else {
                AppUtils.prefsOf(this).setStorageGranted(true)
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // The "is_page_loaded" pref picks the flow. When it is false,
                // grantStoragePermission runs. When it is true, the prompt state is reset and
                // requestAllStoragePermission runs.
                if (!AppUtils.prefsOf(this).prefs.getBoolean("is_page_loaded", false)) {
                    AppUtils.showPermissionDialog(this) { keyCode ->
                        PermissionUtil.grantStoragePermission(this)
                    }
                } else {
                    AppUtils.resetStoragePrompt(this)
                    AppUtils.showPermissionDialog(this) { keyCode ->
                        PermissionUtil.requestAllStoragePermission(this)
                    }
                }
            } else {
                AppUtils.prefsOf(this).setStorageGranted(true)
            }
        }
    }

    fun preloadDeepCleanerAd() {
        // Loads only when no result interstitial is held, so repeated calls do not start
        // overlapping loads.
        if ((application as? FileManagerApp)?.resultInterAd == null) {
            (application as FileManagerApp).loadInterstitialAd(
                ADUnitPlacements.DEEP_CLEANER,
                true,
                DelayedAdAction.STEP_3, DelayedAdAction.STEP_4, DelayedAdAction.STEP_5
            )
        }
    }

    /**
     * This is dismissed when permission is granted, after returning with request code 2, and in
     * onDestroy.
     */
    var adController: BestShotsBinding? = null
    /**
     * On a grant, this relaunches HomeActivity with CLEAR_TOP and SINGLE_TOP. If this instance is
     * on top, it receives the intent through onNewIntent and is not recreated.
     */
    override fun onResult(granted: Boolean) // permission
    {
        if (granted) {
            AppUtils.prefsOf(this).setStorageGranted(true)
            adController?.dismiss()
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            Log.e("TAG", "onPermissionChanged: $granted")
        } else {
            AppUtils.prefsOf(this).setStorageGranted(false)
            Log.e("TAG", "onPermissionChanged: $granted")
        }
    }

    companion object {
        /**
         * Used both as page index 0 in the fragment list and as index 0 into the permission result
         * arrays.
         */
        const val PAGE_ZERO: Int = 0
    }

    /**
     * Assigned in onCreate. The permission callbacks read it, and accessing it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: FilePagerAdapter



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 2 is handled; all other codes fall through to the superclass behaviour
        // alone.
        when (requestCode) {
            2 -> {
                if (SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        AppUtils.prefsOf(this).setStorageGranted(true)
                        LoggerHolder.logEvent()
                        // The isAdded checks keep refresh calls away from pages the adapter has
                        // not attached yet.
                        if ((adapter.fragmentList[1] as? StorageFragment)?.isAdded == true) {
                            (adapter.fragmentList[1] as? StorageFragment)
                                ?.loadFilesIfPermitted()
                        }
                        if ((adapter.fragmentList[PAGE_ZERO] as? CleanerFragment)?.isAdded == true) {
                            (adapter.fragmentList[PAGE_ZERO] as? CleanerFragment)
                                ?.refreshBatteryView()
                        }
                    } else {
                        AppUtils.resetStoragePrompt(this)
                    }
                    // runCatching swallows any exception from dismissing the controller, so the
                    // result handling above always completes.
                    runCatching {
                        adController?.dismiss()
                    }
                } else {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        AppUtils.prefsOf(this).setStorageDenied(false)
                        // The permission is already granted here, so this call only reaches the
                        // branch that stores true.
                        requestStoragePermission()
                        if ((adapter.fragmentList[1] as? StorageFragment)?.isAdded == true) {
                            (adapter.fragmentList[1] as? StorageFragment)
                                ?.loadFilesIfPermitted()
                        }
                        if ((adapter.fragmentList[PAGE_ZERO] as? CleanerFragment)?.isAdded == true) {
                            (adapter.fragmentList[PAGE_ZERO] as? CleanerFragment)
                                ?.refreshBatteryView()
                        }
                    } else {
                        AppUtils.resetStoragePrompt(this)
                    }
                    runCatching {
                        adController?.dismiss()
                    }
                }
            }
        }


    }

    /**
     * Order matters: the binding must be set as content before any getCachedView call. The adapter
     * must be assigned before permission callbacks can arrive.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        // Toolbar and inset setup failures are swallowed so creation continues. The insets
        // listener is only installed on API 33 and later.
        runCatching {
            AppUtils.setupToolbar(null, binding.toolbar)

            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ViewCompat.setOnApplyWindowInsetsListener(binding.contentView, ProcessManagerAnimListener(7))
            }
        }

        // Extra ads load only when a back interstitial already exists and AdsConfig.isEnabled is
        // false.
        if ((application as? FileManagerApp)?.backInterAd != null && !AdsConfig.isEnabled(this)) {
            AdsHelper.loadAds(this, true, false, false, false, false)
        }


        // Refreshes the stored grant flag on every creation, since access can change while the app
        // is away.
        if (SDK_INT >= Build.VERSION_CODES.R) {
            AppUtils.prefsOf(this).setStorageGranted(Environment.isExternalStorageManager())
        } else {
            AppUtils.prefsOf(this).setStorageGranted(
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            )
        }

        (application as? FileManagerApp)?.lifecycleObserver = AppUpdateManagerFactory.create(
            applicationContext)


        (application as? FileManagerApp)?.lifecycleObserver?.registerListener(updateListener)

        // The update check runs only when no back interstitial is held and the activity is not
        // finishing.
        if ((application as? FileManagerApp)?.backInterAd == null && !isFinishing) {
            requestAppUpdate()
        }


        (application as? FileManagerApp)?.let { }

        val w: Window = this.window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Masking with the inverse clears only the light-status-bar bit. The status bar icons
        // therefore draw light over app_color01, and other flags are left as they were.
        w.decorView.systemUiVisibility =
            w.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        w.statusBarColor = ContextCompat.getColor(this, R.color.app_color01)
        w.navigationBarColor = ContextCompat.getColor(this, R.color.white)


        val navView: BottomNavigationView =
            getCachedView(R.id.bottom_nav_view) as BottomNavigationView
        // Navigation selections are handled by HomeNavigationHandler, which is given this
        // activity.
        navView.setOnNavigationItemSelectedListener(HomeNavigationHandler(this))

        adapter = FilePagerAdapter(this, 0)




        // Swiping is disabled, so pages change only through code such as the navigation handler.
        // The page-change callback receives this activity and its window.
        val viewPager = getCachedView(R.id.viewPager) as ViewPager2

        viewPager.adapter = adapter
        (getCachedView(R.id.viewPager) as ViewPager2).isUserInputEnabled = false
        (getCachedView(R.id.viewPager) as ViewPager2).registerOnPageChangeCallback(
            HomePageChangeCallback(
                this,
                w
            )
        )




        // A missing ad_native container makes the non-null assignment throw; that exception is
        // caught and printed here.
        try {
            getCachedView(R.id.idSepe1)?.visibility = View.VISIBLE
            val ad_native: FrameLayout = findViewById(R.id.ad_native)
            loadCollapsibleBannerAd(ad_native)
        } catch (e: Exception) {
            e.printStackTrace()
        }



        // adRetryCount grows by one on each creation, and the interstitial is tried only when the
        // new value is even. For example, going from 1 to 2 shows it, while 2 to 3 does not.
        runCatching {
            (application as FileManagerApp).adRetryCount += 1
            LoggerHolder.logEvent()

            if ((application as FileManagerApp).adRetryCount % 2 == 0) {
                AppUtils.showInterstitialIfReady(this)
            }
        }



        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, q0_2(6, this))
    }


    /**
     * Reads the update-info task from the manager stored in onCreate and handles success on the
     * main thread. If no manager is set, the method does nothing.
     */
    fun requestAppUpdate() {

        val appUpdateManager: Task<AppUpdateInfo>? =
            (application as? FileManagerApp)?.lifecycleObserver?.appUpdateInfo

        appUpdateManager?.addOnSuccessListener(TaskExecutors.MAIN_THREAD, HomeNavigationHandler(this))
    }



    /**
     * Clears the application-wide ad flags and resets "rate_count" to 0, which restarts the
     * rate-prompt cadence checked in onResume.
     */
    override fun onDestroy() {
        adController?.dismiss()
        (application as? FileManagerApp)?.isAdLoading = false
        (application as? FileManagerApp)?.isInterAdShowing = false
        (application as? FileManagerApp)?.isAdEnabled = false
        AppUtils.prefsOf(this).prefs.edit().putInt("rate_count", 0).apply()
        super.onDestroy()
        runCatching {
            (application as? FileManagerApp)?.lifecycleObserver?.unregisterListener(updateListener)
        }
    }


    /**
     * Property initializers run during construction, so this listener exists before onCreate
     * registers it.
     */
    private val updateListener: InstallStateUpdatedListener = HomeInstallStateListener(this)
    @Keep
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val searchFragment =
            (adapter.fragmentList[1] as? StorageFragment)
        // Only the first permission and result are examined. Empty arrays, or page 1 not being a
        // StorageFragment, leave everything unchanged.
        if (searchFragment != null &&
            permissions.isNotEmpty()
            && grantResults.isNotEmpty()
        ) {
            if (permissions[PAGE_ZERO] == Manifest.permission.WRITE_EXTERNAL_STORAGE &&
                grantResults[PAGE_ZERO] == PackageManager.PERMISSION_GRANTED
            ) {
                // The activity null check keeps requireActivity from throwing when the fragment is
                // detached.
                if (searchFragment.activity != null) {
                    AppUtils.prefsOf(searchFragment.requireActivity()).setStorageGranted(
                        true
                    )
                    searchFragment.loadFilesIfPermitted()
                }
            } else if (searchFragment.activity != null) {
                // A denial with no rationale to show means the system will not prompt again, so
                // the denial is stored.
                if (!searchFragment.shouldShowRequestPermissionRationale(permissions[PAGE_ZERO])) {
                    if (searchFragment.activity != null) {
                        AppUtils.prefsOf(searchFragment.requireActivity()).setStorageDenied(
                            true
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The rate dialog shows only when rating is not done and "rate_count" is positive and
        // even. For example, 2 or 4 shows it while 3 does not, and the count then resets to 0.
        if (!AppUtils.prefsOf(this).prefs.getBoolean("is_rating_done", false) &&
            AppUtils.prefsOf(this).prefs.getInt("rate_count", 0) > 0 &&
            AppUtils.prefsOf(this).prefs.getInt("rate_count", 0) % 2 == 0
        ) {
            val bottomSheet = RateUsDialog(0)
            bottomSheet.show(supportFragmentManager, "RateUsBottomSheet")
            AppUtils.prefsOf(this).prefs.edit().putInt("rate_count", 0).apply()
        }

        runCatching {
            // When AdsConfig.isEnabled is true, all three ad views are hidden on every resume,
            // whatever loadCollapsibleBannerAd set earlier.
            if (AdsConfig.isEnabled(this)) {
                binding.adNative.visibility = View.GONE
                binding.adNativePlaceHolder.visibility = View.GONE
                binding.idRelativeLayoutAd.visibility = View.GONE
            }
        }
    }

    /**
     * Only prints a line to standard output and releases nothing.
     */
    override fun onTrimMemory(trimLevel: Int) {
        super.onTrimMemory(trimLevel)
        println("Phone Cleaner TrimMemory::Check home trim memory::")
    }
}
