/*
 * Shows the deep-cleaner dashboard of image, video, large-file, APK and recent-file sections,
 * filled from the CleanerViewModel held by the application. onCreate sets up the system bars and
 * launches the ad placer and the loaders as coroutines on lifecycleScope with DispatcherProvider's
 * dispatcher. It then observes the view model's LiveData with observers that update the views
 * through findCachedView. Each clickable section and view-all button gets a
 * DeepCleanerClickListener whose integer code selects its action. Two layout variants carry those
 * listeners, and the remote-config flag "show_old_design" decides which one is visible. A loading
 * animation runs until DeepCleanerLoadRunnable fires 300 ms later. Back always finishes the
 * activity, sometimes after an interstitial.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import extra.blue.line.adsmanager.InterDelayTimer
import kotlinx.coroutines.launch
import helpers.BindingHelper
import ui.binding.SixFrameBinding
import app.cleaner.CleanerViewModel
import app.cleaner.LargeFilesLoader
import app.cleaner.RecentFilesLoader
import cleaner.SelectedImagesHolder
import app.dispatch.BaseActivity as CompatActivity
import remoteconfig.RemoteConfigHelper
import app.coroutines.DispatcherProvider
import delegates.ImagesVideosBindingLazy
import edge.EdgeToEdgeController
import app.util2.logFirebaseEvent
import cleaner.FileSizeFormatter
import app.info.WindowInsetsHolder
import app.dispatch.FragmentHost
import insets.ApiLevel26InsetsController
import insets.ApiLevel30InsetsController
import insets.LegacyWindowInsetsController
import app.ui.CategoryResultObserver
import app.ui.DeepCleanerAdPlacer
import app.ui.DeepCleanerBinder
import app.ui.DeepCleanerClickListener
import app.ui.DeepCleanerLoadRunnable
import app.ui.ImageResultObserver
import app.ext.AppUtils
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

class DeepCleanerActivity : CompatActivity(), FragmentHost {

    companion object {
        const val defaultCode: Int = 0
    }

    @JvmField
    var showAd: Boolean = false
    @JvmField
    var startTime: Long = 0L
    /**
     * This is the application's view model, taken in onCreate and set to null in onDestroy, which
     * is why every use below goes through ?.
     */
    var viewModel: CleanerViewModel? = null
    @JvmField
    var firstLoad: Boolean = true
    /**
     * Overwritten in onCreate from the "show_old_design" flag; true shows Config1 and false shows
     * Config2.
     */
    var useOldDesign: Boolean = true

    /**
     * There is no fragment to consult here. The press always ends in finish(), after an
     * interstitial attempt when showAd is set, the app holds a result ad, the delay timer has run
     * out and AppUtils.isEnabled is false.
     */
    override fun onBackPressed() {
        if (showAd) {
            (application as? FileManagerApp?)?.resultInterAd?.let { interAd ->
                if (InterDelayTimer.isDelaySpent()) {
                    if (!AppUtils.isEnabled(this)) {
                        BindingHelper.showInterstitial(this, false, false, false, false, true, null)
                    }
                }
            }
        }
        finish()
    }

    /**
     * The lazy binding wraps DeepCleanerBinder code 0; its value is first read in onCreate and
     * cast to SixFrameBinding to get the root view.
     */
    val binding = ImagesVideosBindingLazy(DeepCleanerBinder(this, 0))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding.value as SixFrameBinding).root)



        // Any throwable from the view setup, the navigation-bar colour or the insets controller is
        // caught and dropped, so onCreate carries on.
        try {
            FileSizeFormatter.setupView((binding.value as SixFrameBinding).root, null)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            val insetsHolder = WindowInsetsHolder(window.decorView)
            val sdk = Build.VERSION.SDK_INT
            // pick the insets controller matching the API level
            val c: EdgeToEdgeController = if (sdk >= 30) {
                // Example: SDK 31 takes the API 30 controller, SDK 27 the API 26 one, and SDK 23
                // the legacy one.
                ApiLevel30InsetsController(window, insetsHolder)
            } else if (sdk >= 26) {
                ApiLevel26InsetsController(window, insetsHolder)
            } else {
                LegacyWindowInsetsController(window, insetsHolder)
            }
            c.isAppearanceLightStatusBars = true
            c.isAppearanceLightNavigationBars = true

        } catch (t: Throwable) {
            Result.failure<Unit>(t)
        }

        (application as FileManagerApp).getAppViewModel().also {
            // Assigned before the loaders, observers and attachActivity below, each of which reads
            // it through ?. and would be skipped if it were null.
            viewModel = it
        }

        // set status bar color
        val window = window
        // The status bar flags are applied after the insets controller. The systemUiVisibility
        // assignment keeps every flag already set through that property.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

       //set mainToolbar
       val mainToolbar =
            findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.deepCleanerTopAppBar)

        // Makes the toolbar the action bar before its navigation listener is set further down.
        setSupportActionBar(mainToolbar)

        // The ad placer runs as a coroutine tied to this activity's lifecycle, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(DispatcherProvider.dispatcher) {
            DeepCleanerAdPlacer(this@DeepCleanerActivity).invoke()
        }


        try {
            // Logs the "ai_cleaner" event; a failure is ignored so the screen still loads.
            this.logFirebaseEvent("ai_cleaner")

        } catch (t: Throwable) {
            Result.failure<Unit>(t)
        }

        // The dots animate in waLoadDotsTxt until DeepCleanerLoadRunnable runs 300 ms later on the
        // current looper, or on the main looper if this thread has none.
        FileSizeFormatter.startLoadingDots(this, findViewById<TextView>(R.id.waLoadDotsTxt))

        // Post the task after a 300 ms delay
        Handler((Looper.myLooper() ?: Looper.getMainLooper())).postDelayed(
            DeepCleanerLoadRunnable(this, 0),
            300
        )


        // The toolbar's navigation click goes to listener code 0 and not to onBackPressed. Across
        // this screen, codes 0 to 16 are each used once.
        findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.deepCleanerTopAppBar).setNavigationOnClickListener(
            DeepCleanerClickListener(this, 0)
        )


        // Each !! throws if the layout lacks that id, so every view of both design variants must
        // be present even though one is hidden.
        findViewById<View>(R.id.idIncludeLargeFilesDC)!!.setOnClickListener(
            DeepCleanerClickListener(this, 8)
        )

        findViewById<AppCompatButton>(R.id.idLargFilesCleanerViewAllBtn)!!.setOnClickListener(
            DeepCleanerClickListener(this, 9)
        )

        findViewById<AppCompatButton>(R.id.idWCLargeeCleanerViewAllBtnConfig)!!.setOnClickListener(
            DeepCleanerClickListener(this, 10)
        )

        findViewById<View>(R.id.idIncludeImagesDC)!!.setOnClickListener(
            DeepCleanerClickListener(this, 11)
        )

        findViewById<View>(R.id.idIncludeImagesDCConfig)!!.setOnClickListener(
            DeepCleanerClickListener(this, 12)
        )

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerViewAllBtn)!!.setOnClickListener(
            DeepCleanerClickListener(this, 13)
        )

        //config changes
        findViewById<AppCompatButton>(R.id.idWCImagesCleanerViewAllBtnC)!!.setOnClickListener(
            DeepCleanerClickListener(this, 14)
        )

        findViewById<View>(R.id.idIncludeVideoDC)!!.setOnClickListener(
            DeepCleanerClickListener(this, 15)
        )

        findViewById<AppCompatButton>(R.id.idWCVideoCleanerViewAllBtn)!!.setOnClickListener(
            DeepCleanerClickListener(this, 16)
        )

        findViewById<View>(R.id.idIncludeApkDC)!!.setOnClickListener(
            DeepCleanerClickListener(this, 1)
        )

        findViewById<AppCompatButton>(R.id.idApkFileCleanerViewAllBtn)!!.setOnClickListener(
            DeepCleanerClickListener(this, 2)
        )

        //config changes
        findViewById<View>(R.id.idIncludeVideoDCConfig)!!.setOnClickListener(
            DeepCleanerClickListener(this, 3)
        )

        findViewById<AppCompatButton>(R.id.idWCVideoCleanerViewAllBtnConfig)!!.setOnClickListener(
            DeepCleanerClickListener(this, 4)
        )



        //config Wrapper



        findViewById<View>(R.id.idIncludeLargeFilesDCConfig)!!.setOnClickListener(
            DeepCleanerClickListener(this, 5)
        )






        findViewById<View>(R.id.idIncludeApkDCConfig)!!.setOnClickListener(
            DeepCleanerClickListener(this, 6)
        )

        findViewById<AppCompatButton>(R.id.idApkFileCleanerViewAllBtnConfig)!!.setOnClickListener(
            DeepCleanerClickListener(this, 7)
        )

        // Both sets of listeners above stay attached whichever variant this hides.
        useOldDesign = RemoteConfigHelper.getInstance().getBoolean("show_old_design")
        // Registers DeepCleanerBinder code 1 with FileSizeFormatter; code 0 backs the binding
        // field.
        FileSizeFormatter.setupCallback(DeepCleanerBinder(this, 1))

        if (useOldDesign) {
            findViewById<ConstraintLayout>(R.id.idConstraintDeepCleanerConfig2)!!.visibility =
                View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintDeepCleanerConfig1)!!.visibility =
                View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.idConstraintDeepCleanerConfig2)!!.visibility =
                View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintDeepCleanerConfig1)!!.visibility =
                View.GONE
        }

        // The activity is attached to the view model before any observer below is registered.
        viewModel?.attachActivity(this@DeepCleanerActivity)

        // A single list is handed to ImageResultObserver and kept across every emission of
        // imagesLiveData.
        val imagesList = ArrayList<app.data.ImagesData>()


        // With this activity as owner, values are delivered only while it is started, and the
        // observer is removed on destroy.
        viewModel?.imagesLiveData?.observe(
            this, ImageResultObserver(
                imagesList,
                this
            )
        )


        viewModel?.let { vm ->
            lifecycleScope.launch(DispatcherProvider.dispatcher) {
                // The holder is invoked as a function inside a lifecycle coroutine, like the
                // large-file and recent-file loaders below.
                SelectedImagesHolder(this@DeepCleanerActivity, vm)()
            }
        }


        // The integer tells one CategoryResultObserver from another: 0 for videos, 1 for large
        // files, 2 for recent files and 3 for the lazy category.
        viewModel?.videosLiveData?.observe(
            this, CategoryResultObserver(this, 0)
        )


        viewModel?.let { vm ->
            lifecycleScope.launch(DispatcherProvider.dispatcher) {
                LargeFilesLoader(this@DeepCleanerActivity, vm).invoke()
            }
        }

        viewModel?.largeFilesLiveData?.observe(
            this, CategoryResultObserver(
                this, 1
            )
        )

        viewModel?.let { vm ->
            lifecycleScope.launch(DispatcherProvider.dispatcher) {
                RecentFilesLoader(this@DeepCleanerActivity, vm).invoke()
            }
        }

        viewModel?.recentFilesLiveData?.observe(
            this, CategoryResultObserver(this, 2)
        )


        // The inner LiveData is read once here; if its value is still null at this point, no
        // observer is attached and later values are not seen.
        viewModel?.lazyCategoryLiveData?.value?.observe(
            this, CategoryResultObserver(this, 3)
        )


    }

    /** The view with [id] in this screen, as the binders and observers look their views up. */
    fun findCachedView(id: Int): View? = findViewById(id)

    /** The observers' name for [findCachedView]. */
    fun findCachedViewById(id: Int): View? = findCachedView(id)

    override fun onDestroy() {
        super.onDestroy()

        try {
            // Drops the reference to the app-held view model. By this point lifecycleScope's
            // coroutines are cancelled and the owner-bound observers removed.
            viewModel = null
        } catch (t: Throwable) {
            Result.failure<Unit>(t)
        }

    }

}
