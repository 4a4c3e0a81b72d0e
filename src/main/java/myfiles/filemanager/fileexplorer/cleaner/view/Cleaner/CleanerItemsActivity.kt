/*
 * Hosts one CleanerItemsFragment that lists a single category of cleaner items, chosen by the
 * "DataType" intent extra, and sends back presses through it. onCreate either adds a new fragment
 * carrying the launching intent wrapped in IntentHolder, or, after recreation, finds the one the
 * fragment manager restored, so the lateinit field is set before onBackPressed can run. It also
 * makes the system bars white, titles the toolbar from DataType, and, when "is_through_duplicate"
 * is set, shows a loading overlay and posts CleanerItemsTask 300 ms later. onBackPressed gives the
 * fragment the press first; if the fragment does not use it, the activity may try an interstitial
 * and then closes as usual.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.MaterialToolbar
import extra.blue.line.adsmanager.InterDelayTimer
import helpers.BindingHelper
import app.dispatch.BaseActivity
import app.compress.CompressionCache
import edge.EdgeToEdgeController
import app.util2.putParcelableArgument
import cleaner.FileSizeFormatter
import app.info.WindowInsetsHolder
import app.dispatch.FragmentHost
import insets.ApiLevel26InsetsController
import insets.ApiLevel30InsetsController
import insets.LegacyWindowInsetsController
import app.cleaner.items.CleanerItemsFragment
import app.cleaner.items.IntentHolder
import logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.ui.CleanerItemsTask
import app.ext.AppUtils

class CleanerItemsActivity : BaseActivity(), FragmentHost {
    /**
     * Set in onCreate on both the new-start and restored paths, and read by onBackPressed, so it
     * must not be touched before onCreate runs.
     */
    lateinit var fragment: CleanerItemsFragment

    /**
     * True only when DataType is exactly "documents" (lowercase); onBackPressed takes the same
     * steps whichever value it holds.
     */
    var isDocuments = false
    /**
     * Copied from the "is_through_deep" extra, default false; only this flag lets a back press
     * attempt an interstitial.
     */
    var isThroughDeep = false
    /**
     * Copied from "is_through_duplicate", default false; shows the duplicates loading overlay and
     * starts the delayed task.
     */
    var isThroughDuplicate = false

    override fun onBackPressed() {
        // If the fragment is not attached, for example before the add transaction commits, the
        // press goes straight to the default handling.
        if (fragment.isAdded) {
            if (isDocuments) {
                // A true result means the fragment used the press itself, so the activity returns
                // and stays open.
                if (fragment.handleBackPress()) {
                    return
                } else {
                    // An interstitial is attempted only when the app holds a result ad, the shared
                    // delay timer has run out and AppUtils.isEnabled is false; either way control
                    // falls through to super.onBackPressed.
                    if (isThroughDeep) {
                        (application as? FileManagerApp?)?.resultInterAd?.let { interAd ->
                            if (InterDelayTimer.isDelaySpent()) {
                                if (!AppUtils.isEnabled(this)) {
                                    BindingHelper.showInterstitial(
                                        this,
                                        false,
                                        false,
                                        false,
                                        false,
                                        true,
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                if (fragment.handleBackPress()) {
                    return
                } else {
                    if (isThroughDeep) {
                        (application as? FileManagerApp?)?.resultInterAd?.let { interAd ->
                            if (InterDelayTimer.isDelaySpent()) {
                                if (!AppUtils.isEnabled(this)) {
                                    BindingHelper.showInterstitial(
                                        this,
                                        false,
                                        false,
                                        false,
                                        false,
                                        true,
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever the fragment did not consume the press, including after an interstitial
        // call.
        super.onBackPressed()
    }
    
    companion object {
        const val defaultCode: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cleaner_items)

        findViewById<View>(R.id.idFragmentContainerCleanerAc)

        LoggerHolder.log(intent.getStringExtra("DataType"))
        // The comparison is case-sensitive, and a missing extra gives null, so anything other than
        // "documents" takes the else branch.
        if(intent.getStringExtra("DataType") == "documents")
        {
            isDocuments = true
            // On a new start the fragment is created and given the launching intent as a
            // parcelable argument. On recreation the fragment manager has already restored it into
            // the container, and adding again would stack a second copy.
            if (savedInstanceState == null) {
                fragment = CleanerItemsFragment()
                fragment.putParcelableArgument(IntentHolder(intent), IntentHolder::class)
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.idFragmentContainerCleanerAc,
                        fragment
                    )
                    .commit()
            } else {
                // The cast throws if the container holds no CleanerItemsFragment, and the field is
                // then never set.
                fragment = supportFragmentManager.findFragmentById(
                    R.id.idFragmentContainerCleanerAc
                ) as CleanerItemsFragment
            }
        }
        else {
            isDocuments = false
            if (savedInstanceState == null) {
                fragment = CleanerItemsFragment()
                fragment.putParcelableArgument(IntentHolder(intent), IntentHolder::class)
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.idFragmentContainerCleanerAc,
                        fragment
                    )
                    .commit()
            } else {
                fragment = supportFragmentManager.findFragmentById(
                    R.id.idFragmentContainerCleanerAc
                ) as CleanerItemsFragment
            }
        }

        // set status bar color
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This assignment replaces every earlier flag on the decor view with only the
        // light-status-bar flag, so dark icons are drawn on the white status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        // Any throwable from the navigation-bar colour or the insets controller is caught and
        // dropped, so the screen still opens with only the status bar styled.
        try {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            val insetsHolder = WindowInsetsHolder(window.decorView)
            val sdk = Build.VERSION.SDK_INT
            // pick the insets controller matching the API level
            val c: EdgeToEdgeController = if (sdk >= 30) {
                // Example: SDK 33 takes the API 30 controller, SDK 28 the API 26 one, and SDK 24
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



        // The toolbar's navigation icon calls the same back logic, so the fragment can consume
        // this press too.
        findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc).setNavigationOnClickListener {
            onBackPressed()
        }

        isThroughDeep = intent.getBooleanExtra("is_through_deep", false)
        isThroughDuplicate = intent.getBooleanExtra("is_through_duplicate", false)


        // The overlay stays hidden unless the duplicates flow was requested.
        findViewById<ConstraintLayout>(R.id.waLoadAnimationLayDuplicates)?.visibility =
            if (isThroughDuplicate) View.VISIBLE else View.GONE

        if (isThroughDuplicate) {
            // Show animation view and content
            findViewById<ConstraintLayout>(R.id.waLoadAnimationLayDuplicates)?.visibility =
                View.VISIBLE
            findViewById<NestedScrollView>(R.id.idScrollDuplicates)?.visibility =
                View.VISIBLE


            // The dots animate in the loading text while CleanerItemsTask waits. The task runs 300
            // ms later on the current thread's looper, or on the main looper if this thread has
            // none.
            FileSizeFormatter.startLoadingDots(
                this,
                findViewById<TextView>(R.id.waLoadDotsTxtDuplicates)
            )

            // Post the task after a 300 ms delay
            Handler((Looper.myLooper() ?: Looper.getMainLooper())).postDelayed(
                CleanerItemsTask(
                    this,
                    0
                ), 300
            )
        }

        // toString() turns a missing extra into "null", which matches no branch and leaves the
        // layout's own title. "documents" has no branch here either.
        when (intent.getStringExtra("DataType").toString()) {

            "Images" -> {
              findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc).title = getString(R.string.images)

            }
            "Videos" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc).title = getString(R.string.videos)
            }
            "apk" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc).title = getString(R.string.apk)
            }
            "Duplicate photos" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc).title = getString(
                    R.string.duplicate_photos
                )
            }
            "Apps Files" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc).title = getString(
                    R.string.apps_manager
                )
            }
            "Big Files" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc).title = getString(
                    R.string.large_file
                )
            }
            "Screenshots" -> {
                findViewById<MaterialToolbar>(R.id.topAppBarCleanerItemsAc).title = getString(
                    R.string.screenshots
                )
            }
        }

        try {
            // Empties the shared pending-paths collection each time this screen is created, so
            // paths queued by an earlier screen are not carried in; any throwable is ignored.
            CompressionCache.pendingPaths.clear()
        } catch (t: Throwable) {
            Result.failure<Unit>(t)
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /** A view of this screen by id (the progress ticker's counter and dots). */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /** The loading task's name for [findCachedViewById]. */
    fun findCachedView(id: Int): View? = findViewById(id)
}
