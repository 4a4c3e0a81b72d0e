/*
 * Runs a battery saver screen: it reads the battery level from the sticky ACTION_BATTERY_CHANGED
 * broadcast, slides in a time-out panel, wires the saver button and, when a remote integer allows,
 * preloads an exit interstitial into the application object. showInterstitialAndFinish is the
 * shared exit step, called from the button, onResume and the second callback given to
 * loadInterstitialAd. It acts only once the activity is resumed and both finishOnBack and
 * canShowAd are true, and then finishes, opens the task list and shows the held exit ad if any.
 * While finishOnBack is true, back presses and the toolbar arrow do nothing.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import app.dispatch.FragmentHost
import app.dispatch.BaseActivity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import ui.binding.FiveViewBinding
import com.google.android.material.appbar.MaterialToolbar
import common.isEnabled
import app.ext.AppUtils.openTaskList
import app.util2.logFirebaseEvent
import kotlin.math.roundToInt
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.loadInterstitialAd
import helpers.BindingHelper
import logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.ext.AppUtils.isNetworkAvailable
import utils.applyInsetsListener
import app.ui.BatteryManagerClickListener

class BatteryManagerActivity : BaseActivity(), FragmentHost {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * cached lookup searches this hierarchy.
     */
    private val binding by lazy { FiveViewBinding.inflate(layoutInflater) }

    /**
     * Maps a view id to the view found for it. Entries are written only for non-null results, so
     * the map never holds a null value even though its type allows one.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    // Looks a view up once and keeps it for later calls
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // A failed lookup is not cached, so a view that appears later can still be found. The
            // cost is a fresh search on each call for an id that stays missing.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /** findViewCached under the name the main-thread tasks use. */
    fun findCachedViewById(id: Int): View? = findViewCached(id)

    /**
     * Battery level in percent. It keeps DEFAULT_ZERO when the sticky battery intent is null.
     */
    private var batteryPercent: Float = DEFAULT_ZERO.toFloat()
    /**
     * While true, onBackPressed drops back presses and onResume clears the app-open manager's
     * isShowing flag. This activity only clears it, inside showInterstitialAndFinish once the exit
     * runs.
     */
    var finishOnBack = false
    /**
     * Becomes true in the second callback given to loadInterstitialAd and is not cleared in this
     * activity. showInterstitialAndFinish will not finish the screen until it is set.
     */
    @JvmField var canShowAd = false
    /**
     * True between onResume and onPause. This stops showInterstitialAndFinish from finishing the
     * screen and opening the task list while the activity is in the background, for example when
     * an ad callback fires then.
     */
    private var isResumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Wrapped so that a failure in the insets listener does not stop the rest of onCreate.
        runCatching {
            binding.root.applyInsetsListener(null)
        }

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            (decorView).systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = ContextCompat.getColor(this@BatteryManagerActivity, R.color.white)
        }

        runCatching {
            window.navigationBarColor =
                ContextCompat.getColor(this@BatteryManagerActivity, R.color.white)
            WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        }

        // Preloading happens only for the values 1, 3 or 4. Any other value skips the load and
        // leaves exitInterAd as it is.
        val allInterAdsValue = BindingHelper.getRemoteInt("all_inter_ads")

        if (allInterAdsValue == 1 || allInterAdsValue == 3 || allInterAdsValue == 4) {
            (application as FileManagerApp).apply {
                // Loading only while no exit ad is held keeps a recreated activity from starting a
                // second load.
                if (exitInterAd == null) {
                    loadInterstitialAd(
                        ADUnitPlacements.BATTERY_MANAGER,
                        false,
                        {
                            if (exitInterAd == null) {
                                LoggerHolder.logger.log(ADUnitPlacements.BATTERY_MANAGER.toString())
                            }
                        },
                        {
                            // Marks the ad as showable and retries the exit. A saver press made
                            // before this point can still complete here, provided the activity is
                            // resumed and finishOnBack is still set.
                            this@BatteryManagerActivity.canShowAd = true
                            this@BatteryManagerActivity.showInterstitialAndFinish()
                        },
                        {},
                        "show_battery_manager_inter_ad",
                        "BatteryInterStitial"
                    )
                }
            }
        }

        setSupportActionBar(findViewCached(R.id.batteryManagerTopAppBar) as MaterialToolbar)

        runCatching {
            logFirebaseEvent(this, "battery_manager")
            // Without a network the held exit ad is dropped, so the exit step later finishes and
            // opens the task list without showing an ad.
            if (!isNetworkAvailable()) {
                val app = application as? FileManagerApp
                app?.exitInterAd = null
            }
        }

        (findViewCached(R.id.batteryManagerTopAppBar) as MaterialToolbar).setNavigationOnClickListener {
            // Routed through onBackPressed so the finishOnBack guard covers the toolbar arrow as
            // well.
            onBackPressed()
        }

        (findViewCached(R.id.idBtnTaskKiller) as Button).setOnClickListener {
            // The saver sets the flag (or shows the write-settings sheet) before the call, as
            // showInterstitialAndFinish needs it. If the ad is not loaded yet, the done animation,
            // onResume or the ad callback retries. Back presses are ignored
            // while it is set.
            BatteryManagerClickListener(this, 1).onClick(it)
            showInterstitialAndFinish()
        }

        // Registering a null receiver returns the last sticky battery intent, or null, without
        // leaving a receiver that would need unregistering.
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Older versions take no export flag
            @Suppress("UnspecifiedRegisterReceiverFlag")
            registerReceiver(null, intentFilter)
        }

        val calculatedBatteryPercent: Float? = batteryStatus?.run {
            val currentLevel = getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Scale is turned into a Float so the division is floating point: level 45 with scale
            // 50 gives 4500 / 50.0 = 90.0. When both extras are missing, each defaults to -1 and
            // the result is 100.0.
            currentLevel * 100 / scale.toFloat()
        }
        calculatedBatteryPercent?.let {
            batteryPercent = it
        }

        // Worked through for a level of 90.0: 90 * 12.5 / 60 = 18.75, so wholePart is "18",
        // fraction rounds to 19 and wholeInt is 18. The percent is truncated to Int first, so 90.9
        // counts as 90.
        val currentConsumption = batteryPercent.toInt() * 12.5 / 60
        val wholePart = currentConsumption.toString().substringBefore(".")
        val fraction = currentConsumption.roundToInt()

        val wholeInt = wholePart.toInt()

        (findViewCached(R.id.idConstraintTimeOut) as ConstraintLayout).visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(
            this@BatteryManagerActivity,
            R.anim.slide_in_view
        ).apply {
            // Replaces the duration from the animation resource with animationDuration, 800 ms.
            duration = animationDuration
        }

        (findViewCached(R.id.idConstraintTimeOut) as ConstraintLayout).startAnimation(animation)

        // The listener is attached after startAnimation and all three callbacks are empty, so no
        // step waits on the slide-in finishing.
        animation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

    }

    // Reads the vibrate-when-ringing setting and writes it back after a short delay
    fun resetVibrateWhenRinging() {
        // Any Throwable, such as a missing setting or a failed field lookup, ends the method with
        // no change and no log.
        try {
            val contentResolver = applicationContext.contentResolver
            // getInt without a default throws Settings.SettingNotFoundException when the setting
            // has no stored value, and the catch below absorbs it.
            val vibrateWhenRinging = Settings.System.getInt(contentResolver, "vibrate_when_ringing")
            val declaredField = Settings.System::class.java.getDeclaredField("VIBRATE_WHEN_RINGING")
            // The no-argument Handler posts to the calling thread's Looper. After 500 ms it writes
            // back the value read above, and runCatching swallows any failure of that write, such
            // as missing permission to change system settings.
            Handler().postDelayed({
                runCatching {
                    Settings.System.putInt(
                        contentResolver,
                        declaredField.get(null) as String,
                        vibrateWhenRinging
                    )
                }
            }, 500L)
        } catch (e: Throwable) {
        }
    }

    /** resetVibrateWhenRinging under the name the saver's click and ringer steps call. */
    fun checkVibrateWhenRinging() = resetVibrateWhenRinging()

    override fun onPause() {
        // Cleared before super.onPause so that an exit attempt made from here on is refused.
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        // Set before showInterstitialAndFinish so that returning to this screen, for example from
        // a settings page, can complete a pending exit.
        isResumed = true
        runCatching {
            if (finishOnBack) {
                (application as FileManagerApp).appOpenManager?.isShowing = false
            }
        }
        showInterstitialAndFinish()
        super.onResume()
    }

    fun showInterstitialAndFinish() {
        try {
            val app = application as? FileManagerApp
            val adState = app?.interAdState
            // Logs the application's ad state on every call, whether or not the exit conditions
            // hold.
            LoggerHolder.logger.log(adState.toString())

            // All three conditions must hold. Example: the saver is pressed before the ad loads,
            // so canShowAd is false and nothing happens. Later the load callback sets it and calls
            // again, and the exit runs then if the screen is resumed.
            if (isResumed && finishOnBack && canShowAd) {
                val app = application as? FileManagerApp
                val adState = app?.interAdState

                LoggerHolder.logger.log(adState.toString())
                // Cleared first so that later calls from onResume or the ad callback find the
                // condition false and do not repeat the exit.
                finishOnBack = false

                (application as FileManagerApp).isInterAdShowing = true
                // The activity finishes and the task list opens before the interstitial is
                // requested, with this activity still passed as its context.
                finish()
                openTaskList(this, true)

                val application1 = application as? FileManagerApp
                // The ad is shown only when an exit ad is held and isEnabled is false. Otherwise
                // the exit completes with no ad.
                if (application1?.exitInterAd != null && !isEnabled) {
                    BindingHelper.showInterstitial(
                        this,
                        fromSplash = false,
                        fromBattery = true,
                        fromProcess = false,
                        fromCleaner = false
                    )
                }
            }
        } catch ( e: Exception) {
            // Any exception is logged by its message and the screen is finished, so the exit does
            // not stall.
            LoggerHolder.logger.log(e.message.toString())
            finish()
        }
    }

    override fun onBackPressed() {
        // While finishOnBack is true the press is dropped, which leaves showInterstitialAndFinish
        // as the way out.
        if (!finishOnBack) {
            finish()
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Length in milliseconds of the time-out panel's slide-in, applied in onCreate.
     */
    @JvmField val animationDuration: Long = 800
    @JvmField val delayDuration: Long = 600
}
