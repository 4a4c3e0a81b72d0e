/*
 * Shows a cleanup screen for images and screenshots, where each entry opens
 * BaseCategoryHostActivity with extras naming a category, a mode (browse or cleaner) and a
 * previousScreen code. onCreate sets the content view, styles the system bars white with dark
 * icons, wires the clicks, shows one of two layouts based on a remote config flag, and then
 * attaches observers to the app view model's live data. Each observer is handed this activity.
 * Back handling may show an interstitial ad, and then always finishes the screen.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import app.ext.AppUtils.isAdFree
import helpers.BindingHelper.showAd
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.dispatch.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import ui.binding.ConstraintRootBinding
import edge.EdgeToEdgeController
import extra.blue.line.adsmanager.InterDelayTimer
import hooks.hookAsync
import app.dispatch.FragmentHost
import app.info.WindowInsetsHolder
import insets.ApiLevel26InsetsController
import insets.ApiLevel30InsetsController
import insets.LegacyWindowInsetsController
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.cleanup.DeepCleanerObserver
import app.cleanup.DeepCleanerPhotosObserver
import remoteconfig.RemoteConfigHelper
import app.cleaner.CleanerViewModel

class DeepCleanerPhotosActivity : BaseActivity(), FragmentHost {

    /**
     * Holds true only until onCreate overwrites it with the remote config value; useDefaultLayout
     * returns it.
     */
    var oldDesignEnabled = true
    /**
     * Taken from FileManagerApp in onCreate; the observe calls use safe calls, so a null here just
     * leaves the screen without observers.
     */
    private var viewModel: CleanerViewModel? = null
    /**
     * Lazy, so inflation waits until onCreate's first access, when layoutInflater is ready.
     */
    private val binding = lazy {
        ConstraintRootBinding.inflate(layoutInflater)
    }


    /**
     * An ad is shown only if the application is a FileManagerApp, resultInterAd is non-null, the
     * InterDelayTimer delay has passed and the user is not ad-free; if any check fails, the screen
     * just finishes.
     */
    override fun onBackPressed() {
        val app = application as? FileManagerApp
        app?.let {
            if (it.resultInterAd != null && InterDelayTimer.isDelaySpent()) {
                if (!isAdFree(this)) {
                    showAd(this, false, false, false, false, true, null)
                }
            }
        }

        // Runs on every path, right after any showAd call, so going back never waits for the ad.
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // Any exception from hookAsync is swallowed, so the screen still finishes setting up.
        runCatching {
            hookAsync(binding.value.root, null)
        }

        // A hard cast, unlike the safe cast in onBackPressed: it throws if the application is not
        // a FileManagerApp.
        viewModel = (application as FileManagerApp).appViewModel


        // White status and navigation bars with dark icons
        window.apply {
            // Remove any existing flags to avoid conflicts
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // Let the window draw the system bar backgrounds
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Dark icons on the status bar
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = ContextCompat.getColor(this@DeepCleanerPhotosActivity, R.color.white)

            // If the navigation bar colour or the insets controller throws, the rest of onCreate
            // still runs, and the status bar styling above stays applied.
            runCatching {
                navigationBarColor = ContextCompat.getColor(this@DeepCleanerPhotosActivity, R.color.white)

                // Pick the insets controller matching the running API level
                val insetsHolder = WindowInsetsHolder(decorView)
                val sdkInt = Build.VERSION.SDK_INT
                // For example, SDK 29 fails the first check and passes the second, so it gets
                // ApiLevel26InsetsController; SDK 25 gets LegacyWindowInsetsController.
                val controller: EdgeToEdgeController = if (sdkInt >= 30) {
                    ApiLevel30InsetsController(this, insetsHolder)
                } else if (sdkInt >= 26) {
                    ApiLevel26InsetsController(this, insetsHolder)
                } else {
                    LegacyWindowInsetsController(this, insetsHolder)
                }
                controller.setAppearanceLightStatusBars(true) // true gives dark icons
                controller.setAppearanceLightNavigationBars(true) // true gives dark icons
            }
        }


        // Typed non-null, unlike the lookups below, so this toolbar must exist in the inflated
        // layout.
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.deepCleanerPhotosTopAppBar))

        // The nullable lookup makes the safe call skip this when the layout lacks the view.
        findViewById<ImageView?>(R.id.idWAImagesIcon)?.setImageResource(R.drawable.ic_ss_files_icon)

        findViewById<TextView?>(R.id.idTextViewWCImages)?.text =
            getString(R.string.settings_bookmark_directory_screenshots)

        // Top bar navigation arrow click
        findViewById<MaterialToolbar>(R.id.deepCleanerPhotosTopAppBar).setNavigationOnClickListener {
            // Sends the press through the dispatcher, so any registered back callbacks see it
            // first.
            onBackPressedDispatcher.onBackPressed()
        }

        // images preview
        findViewById<View>(R.id.idIncludeImagesDCP).setOnClickListener {
            // Images use category 0, and browse entries send previousScreen 12; both image preview
            // views send the same extras.
            val intent = Intent(this, BaseCategoryHostActivity::class.java)
            intent.putExtra("selectedCategory", 0)
            intent.putExtra("isBrowseSelected", true)
            intent.putExtra("previousScreen", 12)
            startActivity(intent)
        }

        findViewById<View>(R.id.idIncludeImagesDCPConfig).setOnClickListener {
            val intent = Intent(this, BaseCategoryHostActivity::class.java)
            intent.putExtra("selectedCategory", 0)
            intent.putExtra("isBrowseSelected", true)
            intent.putExtra("previousScreen", 12)
            startActivity(intent)
        }

        // images cleaner
        findViewById<AppCompatButton>(R.id.idDCImagesCleanerViewAllBtnConfig).setOnClickListener {
            // Cleaner entries set isCleanerSelected instead of isBrowseSelected and send
            // previousScreen 13.
            val intent = Intent(this, BaseCategoryHostActivity::class.java)
            intent.putExtra("selectedCategory", 0)
            intent.putExtra("isCleanerSelected", true)
            intent.putExtra("previousScreen", 13)
            startActivity(intent)
        }

        findViewById<AppCompatButton>(R.id.idDCImagesCleanerViewAllBtn).setOnClickListener {
            val intent = Intent(this, BaseCategoryHostActivity::class.java)
            intent.putExtra("selectedCategory", 0)
            intent.putExtra("isCleanerSelected", true)
            intent.putExtra("previousScreen", 13)
            startActivity(intent)
        }

        // screenshots preview
        findViewById<View>(R.id.idIncludeSSDCP).setOnClickListener {
            val intent = Intent(this, BaseCategoryHostActivity::class.java)
            // Screenshots use category 5; the other extras follow the same browse pattern as
            // images.
            intent.putExtra("selectedCategory", 5)
            intent.putExtra("isBrowseSelected", true)
            intent.putExtra("previousScreen", 12)
            startActivity(intent)
        }

        findViewById<View>(R.id.idIncludeSSDCPConfig).setOnClickListener {
            val intent = Intent(this, BaseCategoryHostActivity::class.java)
            intent.putExtra("selectedCategory", 5)
            intent.putExtra("isBrowseSelected", true)
            intent.putExtra("previousScreen", 12)
            startActivity(intent)
        }

        // screenshots cleaner
        findViewById<AppCompatButton>(R.id.idWCImagesCleanerViewAllBtn).setOnClickListener {
            // Screenshot cleaner entries send category 5, isCleanerSelected and previousScreen 13.
            val intent = Intent(this, BaseCategoryHostActivity::class.java)
            intent.putExtra("selectedCategory", 5)
            intent.putExtra("isCleanerSelected", true)
            intent.putExtra("previousScreen", 13)
            startActivity(intent)
        }

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerViewAllBtn).setOnClickListener {
            val intent = Intent(this, BaseCategoryHostActivity::class.java)
            intent.putExtra("selectedCategory", 5)
            intent.putExtra("isCleanerSelected", true)
            intent.putExtra("previousScreen", 13)
            startActivity(intent)
        }

        findViewById<AppCompatButton>(R.id.idDCScrenShotsCleanerViewAllBtnConfi).setOnClickListener {
            val intent = Intent(this, BaseCategoryHostActivity::class.java)
            intent.putExtra("selectedCategory", 5)
            intent.putExtra("isCleanerSelected", true)
            intent.putExtra("previousScreen", 13)
            startActivity(intent)
        }

        // ui part
        oldDesignEnabled = RemoteConfigHelper.getInstance().getBoolean("show_old_design")
        if (oldDesignEnabled) {
            // load old UI
            findViewById<ConstraintLayout>(R.id.idCleanerPhotosConfig2).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idCleanerPhotosConfig1).visibility = View.VISIBLE

        } else {
            // load new UI
            findViewById<ConstraintLayout>(R.id.idCleanerPhotosConfig2).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idCleanerPhotosConfig1).visibility = View.GONE
        }


        // Bound to this activity's lifecycle, so updates arrive only while the screen is active
        // and stop when it is destroyed.
        viewModel?.photosLiveData?.observe(
            this,
            DeepCleanerPhotosObserver(this)
        )


        // The second argument, 0 here and 1 below, is the only thing that separates the two
        // DeepCleanerObserver registrations.
        viewModel?.cleanupLiveData?.observe(
            this,
            DeepCleanerObserver(this, 0)
        )

        // statusLiveData holds a LiveData as its value, and that inner one is observed only if it
        // is already set when onCreate runs; an inner LiveData set later is not picked up here.
        viewModel?.statusLiveData?.value?.observe(
            this,
            DeepCleanerObserver(this, 1)
        )
    }

    /** The screenshots observer's name for [oldDesignEnabled]. */
    val useDefaultLayout: Boolean
        get() = oldDesignEnabled

    /** The view with [id] in this screen, as its observers look their views up. */
    fun findCachedViewById(id: Int): View = findViewById(id)

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onResume() {
        super.onResume()
    }

    companion object {
        /** The constant the screen's click actions (app.cleanup.DeepCleanerClickListener) read; nothing depends on its value. */
        const val DEFAULT_FLAGS = 0
    }
}
