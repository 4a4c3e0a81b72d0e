/*
 * Runs the landing screen that asks for storage access before the first clean. The main button
 * calls requestStoragePermission. On Android R and up it checks all-files access and, while that
 * is missing, can start a 200 ms polling timer that reports back through onResult. Below R it
 * checks the runtime WRITE_EXTERNAL_STORAGE grant. onActivityResult (request code 2),
 * onRequestPermissionsResult and onCreate switch the layout to its ready state. Once
 * FileSizeFormatter.ContextMenuBinding returns true, onResume plays landingAnim, and its end
 * starts the cleanup activity and finishes. permissionPoller and lottiePlayed are the state these
 * callbacks share.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.ads.InterAdLoadCallback
import app.ext.AppUtils
import cleaner.FileSizeFormatter
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.dispatch.BaseActivity
import ui.binding.NewLandingBinding
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.loadInterstitialAd
import app.ext.BestShotsBinding
import helper.StoragePermissionHelper
import app.dispatch.FragmentHost
import logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.permissions.ResultListener
import app.permissions.StoragePermissionTask
import app.landing.NewLandingClickListener
import remoteconfig.RemoteConfigHelper
import androidx.core.content.ContextCompat as ColorHelper
import util.getApplicationInstance
import app.util2.startCleanUpActivity
import java.util.Timer

class NewLandingActivity : BaseActivity(), FragmentHost, ResultListener {
    /**
     * Created at most once, by requestStoragePermission, and it keeps the Timer. It is not cleared
     * after stop(), so later taps never schedule a second timer in this activity instance.
     */
    var permissionPoller: BestShotsBinding? = null

    /**
     * Only onAnimationEnd sets this to true. onResume compares it with == false, so a null value
     * would also keep the animation from playing.
     */
    @JvmField var lottiePlayed: Boolean? = false

    /**
     * Inflated on first access. onCreate passes binding.root to setContentView before any other
     * use, so every later access reaches the views on screen.
     */
    val binding by lazy { NewLandingBinding.inflate(layoutInflater) }
    /**
     * Maps a view id to its found View. onCreate fills it only for idTextNewLandingDes, and
     * getOrPut runs findViewById just when the id is absent.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Loads three separate slide_in_view animations so each view gets its own duration: 800 ms for
     * the header and the bot image, 1000 ms for the button. The header is made visible before its
     * animation starts. The attached listeners have empty bodies.
     */
    fun animateViewsIn() {
        binding.idLinearNewLandingHeader.visibility = View.VISIBLE
        val slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_view)
        slideInAnimation.duration = 800
        binding.idLinearNewLandingHeader.startAnimation(slideInAnimation)
        slideInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        }
        )


        val slideInAnimation1 = AnimationUtils.loadAnimation(this, R.anim.slide_in_view)
        slideInAnimation1.duration = 800
        binding.idImageNewLandingBot.startAnimation(slideInAnimation1)
        slideInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        }
        )

        val slideInAnimation2: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide_in_view)
        slideInAnimation2.duration = 1000
        binding.idBtnNewLanding.startAnimation(slideInAnimation2)
        slideInAnimation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        }
        )
    }


    /**
     * Example: on Android 11 without all-files access, it stores not-granted and opens the
     * request. It also clears waitingForPermission, and starts the poller only when
     * isPermissionChecked() is false. With access, it writes the three flags, opens cleanup and
     * finishes.
     */
    fun requestStoragePermission() {
        LoggerHolder.logger.log()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            LoggerHolder.logger.log()
            if (!Environment.isExternalStorageManager()) {
                LoggerHolder.logger.log()
                FileSizeFormatter.prefs(this).setPermissionGranted(false)
                FileSizeFormatter.askStoragePermission(this)
                (application as? FileManagerApp)?.appOpenManager?.waitingForPermission =
                    false // Prevent resume ad
                if (!FileSizeFormatter.prefs(this).isPermissionChecked()) {
                    // Start polling if needed
                    if (permissionPoller == null) {
                        permissionPoller = BestShotsBinding(this, this)
                        // Delay 0 and period 200 ms: StoragePermissionTask runs at once and then
                        // about five times a second, until something stops the poller.
                        val timer = Timer()
                        timer.schedule(StoragePermissionTask(permissionPoller!!), 0, 200)
                        // The poller field is the only place the timer is kept after this method
                        // returns.
                        permissionPoller!!.timer = timer
                    }
                }
            } else {
                LoggerHolder.logger.log()
                FileSizeFormatter.prefs(this).setPermissionGranted(true)
                FileSizeFormatter.prefs(this).markOnboardingDone()
                FileSizeFormatter.prefs(this).markLandingSeen()
                // finish() follows the launch, so Back from the cleanup screen does not return to
                // this landing.
                startCleanUpActivity(this, false, true)
                finish()
            }
        } else {
            LoggerHolder.logger.log()
            // Android 10 (Q) layer
            val readPermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
            // Below R only the runtime WRITE_EXTERNAL_STORAGE grant decides. No poller is started
            // on this path.
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                LoggerHolder.logger.log()
                // If "is_page_loaded" is false (also when it is unset), the request is shown.
                // Otherwise the denied message and a dialog with an empty callback appear instead.
                if (!FileSizeFormatter.prefs(this).preferences.getBoolean(
                        "is_page_loaded",
                        false
                    )
                ) {
                    LoggerHolder.logger.log()
                    FileSizeFormatter.askStoragePermission(this)
                } else {
                    LoggerHolder.logger.log()
                    FileSizeFormatter.showPermissionDeniedMessage(this)
                    FileSizeFormatter.showPermissionDialog(this) {}
                }
            } else {
                LoggerHolder.logger.log()
                FileSizeFormatter.prefs(this).setPermissionGranted(true)
                FileSizeFormatter.prefs(this).markOnboardingDone()
                FileSizeFormatter.prefs(this).markLandingSeen()
                startCleanUpActivity(this, false, true)
                finish()
            }
        }
    }


    /**
     * Called with this activity as the ResultListener passed to BestShotsBinding. A true result
     * stops the poller, writes the flags and calls returnToApp. A false result only stores
     * not-granted and leaves the poller running.
     */
    override fun onResult(hasPermission: Boolean) {
        //ResultListener
        Log.e("Permission-->onPermissionGranted3", "onActivityResult: $hasPermission")
        if (hasPermission) {
            FileSizeFormatter.prefs(this).setPermissionGranted(true)
            permissionPoller?.stop()
            FileSizeFormatter.prefs(this).setPermissionGranted(true)
            FileSizeFormatter.prefs(this).markOnboardingDone()
            FileSizeFormatter.prefs(this).markLandingSeen()
            StoragePermissionHelper.returnToApp(this)
            Log.e("TAG", "onPermissionChanged: $hasPermission")
        } else FileSizeFormatter.prefs(this).setPermissionGranted(false).also {
            Log.e("TAG", "onPermissionChanged: $hasPermission")
        }
    }


    /**
     * The flags are written before the try block, so they stay saved even if a view update throws.
     * The UI part hides every landing view, including the button whose text it has just set, and
     * shows landingAnim. Errors are swallowed.
     */
    private fun showPermissionGrantedUi() {
        FileSizeFormatter.prefs(this).setPermissionGranted(true)
        FileSizeFormatter.prefs(this).markLandingSeen()
        FileSizeFormatter.prefs(this).markOnboardingDone()
        try {
            Log.e("Permission-->onPermissionGranted", "onActivityResult: ")
            binding.idTextNewLandingDes.visibility = View.GONE
            binding.idBtnNewLanding.text = getString(R.string.clean_now_text)
            binding.landingAnim.visibility = View.VISIBLE
            binding.idImageNewLandingBot.visibility = View.GONE
            binding.idLinearNewLandingHeader.visibility = View.GONE
            binding.idTextNewLandingSkip.visibility = View.GONE
            binding.idBtnNewLanding.clearAnimation()
            binding.idBtnNewLanding.visibility = View.GONE
        } catch (e: Throwable) {
        }
    }


    /**
     * Only request code 2 is handled; any other code just reaches super. In both SDK branches the
     * poller is stopped whatever the outcome, and a failing stop is caught by runCatching.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    FileSizeFormatter.prefs(this).setPermissionGranted(true)
                    FileSizeFormatter.prefs(this).markLandingSeen()
                    FileSizeFormatter.prefs(this).markOnboardingDone()
                    runCatching {
                        Log.e("Permission -->STORAGE_PERMISSION_CODE", "onActivityResult: null")
                        binding.idTextNewLandingDes.visibility = View.GONE
                        binding.idBtnNewLanding.text = getString(R.string.clean_now_text)
                        binding.landingAnim.visibility = View.VISIBLE
                        binding.idImageNewLandingBot.visibility = View.GONE
                        binding.idLinearNewLandingHeader.visibility = View.GONE
                        binding.idTextNewLandingSkip.visibility = View.GONE
                        binding.idBtnNewLanding.clearAnimation()
                        // INVISIBLE here, unlike GONE in the other ready-state paths, keeps the
                        // button's layout space.
                        binding.idBtnNewLanding.visibility = View.INVISIBLE
                    }.exceptionOrNull()?.let {
                        Log.e("Permission -->STORAGE_PERMISSION_CODE", "onActivityResult: ")
                    }
                } else {
                    FileSizeFormatter.showPermissionDeniedMessage(this)
                }
                runCatching {
                    permissionPoller?.stop()
                }
            } else {
                val readPermission = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                if (readPermission == PackageManager.PERMISSION_GRANTED) {
                    FileSizeFormatter.prefs(this).setPermissionRequested(false)
                    // With the grant present, requestStoragePermission takes its granted branch:
                    // it opens cleanup and calls finish(). The flag writes and view changes below
                    // still run afterwards in this call.
                    requestStoragePermission()
                    FileSizeFormatter.prefs(this).setPermissionGranted(true)
                    FileSizeFormatter.prefs(this).markOnboardingDone()
                    FileSizeFormatter.prefs(this).markLandingSeen()
                    runCatching {
                        Log.e("Permission -->checkSelfPermission", "onActivityResult: ")
                        binding.idTextNewLandingDes.visibility = View.GONE
                        binding.idBtnNewLanding.text = getString(R.string.clean_now_text)
                        binding.landingAnim.visibility = View.VISIBLE
                        binding.idImageNewLandingBot.visibility = View.GONE
                        binding.idLinearNewLandingHeader.visibility = View.GONE
                        binding.idTextNewLandingSkip.visibility = View.GONE
                        binding.idBtnNewLanding.clearAnimation()
                        binding.idBtnNewLanding.visibility = View.GONE
                    }
                } else {
                    FileSizeFormatter.showPermissionDeniedMessage(this)
                }
                runCatching {
                    permissionPoller?.stop()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Any failure while applying system bar insets is ignored, so layout setup goes on.
        runCatching { FileSizeFormatter.applySystemBarInsets(binding.root, null) }
        // The returned flag is read but not stored or used.
        RemoteConfigHelper.getInstance().getBoolean("show_tutorial")
        val window = this.window
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // A white status bar together with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark status icons
        // on a light background.
        window.statusBarColor = ColorHelper.getColor(this, R.color.white)
        val idTextNewLandingDes = R.id.idTextNewLandingDes
        viewCache.getOrPut(idTextNewLandingDes) {
            findViewById<TextView>(idTextNewLandingDes)
        }.visibility =
            View.VISIBLE


        runCatching {
            // The slide-in plays only when ContextMenuBinding returns false. When it is true, the
            // ready state from the block below is shown instead.
            if (!FileSizeFormatter.ContextMenuBinding(this)) {
                animateViewsIn()
            }
        }

        // The skip link appears after 2000 ms. It marks the landing skipped and opens Home; the
        // main button starts the permission request.
        binding.idTextNewLandingSkip.postDelayed({
            binding.idTextNewLandingSkip.visibility = View.VISIBLE
        }, 2000)

        binding.idTextNewLandingSkip.setOnClickListener(NewLandingClickListener(this, 0))

        binding.idBtnNewLanding.setOnClickListener {
            requestStoragePermission()
        }

        // Permission already granted: show the ready state right away
        runCatching {
            val onGranted = { showPermissionGrantedUi() }
            if (FileSizeFormatter.ContextMenuBinding(this)) onGranted()
        }

        //Load Inter Ad New Landing
        runCatching {
            (application as FileManagerApp).apply {
                // The interstitial is requested only while featureInterAd on the application
                // instance is null. The three empty lambdas mean nothing here reacts to the load.
                if ((getApplicationInstance() as? FileManagerApp)?.featureInterAd == null) {
                    this.loadInterstitialAd(
                        ADUnitPlacements.NEW_LANDING_INTER, false, {}, {}, {}
                    )
                }
            }
        }

        runCatching {
            // Glide loads the drawable into the bot image; a failure is caught and the image is
            // left as it is.
            Glide.with(this).load(R.drawable.new_landing_bot).into(binding.idImageNewLandingBot)
        }
    }

    override fun onDestroy() {
        // The poller is stopped before super.onDestroy, so it is stopped even when the activity
        // goes away without a grant.
        permissionPoller?.stop()
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // requestCode and grantResults are not read. ContextMenuBinding alone picks the granted UI
        // or the denied message.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val onGranted = { showPermissionGrantedUi() }
        val onDenied = { FileSizeFormatter.showPermissionDeniedMessage(this) }

        when {
            FileSizeFormatter.ContextMenuBinding(this) -> onGranted()
            else -> onDenied()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            // A true result stops any running poller before the animation check below.
            if (FileSizeFormatter.ContextMenuBinding(this)) {
                permissionPoller?.stop()
            }

            // The animation plays only until one run has finished. lottiePlayed turns true in
            // onAnimationEnd, so a resume before that plays it again and replaces the listener.
            if (FileSizeFormatter.ContextMenuBinding(this) && lottiePlayed == false) {
                binding.landingAnim.playAnimation() // Play the animation
                // Removing all listeners before adding one leaves exactly one end listener,
                // however many times onResume repeats this block.
                binding.landingAnim.removeAllAnimatorListeners()
                binding.landingAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Remember that the animation has played, then start the first clean
                        lottiePlayed = true
                        startCleanUpActivity(this@NewLandingActivity, false, true)
                        finish()
                    }
                })
            }

        }

    }

    companion object {
        /**
         * Constant value 0. The skip listener in onCreate is also built with 0.
         */
        const val DEFAULT_MODE = 0

        /** The static form the landing's binding provider calls (its kinds 1 and 2). */
        @JvmStatic
        fun showPermissionGrantedUi(activity: NewLandingActivity) = activity.showPermissionGrantedUi()
    }


}
