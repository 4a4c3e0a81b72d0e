/*
 * Turns a Media3 PlayerView into a touch- and button-driven player: GestureTouchHandler reports
 * gestures through the overrides here, which seek, change the music stream volume or window
 * brightness, while the overlay buttons all route through onClick. Seeks are debounced: seekTo
 * clamps a target into seekStartPosition, shows a position label and posts positionUpdater, which
 * alone calls the player and then clears isSeeking, seekOffset and the label. isLocked is shared
 * by the gestures and applied to the controls by setLocked. System volume changes return through a
 * broadcast receiver that keeps the volume slider in step, and that receiver is unregistered from
 * the activity's onDestroy. Construction copies Options, finds views lazily, attaches listeners
 * and only then seeds the sliders.
 */
package com.norvanex.videoplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.RippleDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.google.android.material.slider.Slider

import databinding.DialogSpeedBinding

import extensions.applyInsetsPadding
import extensions.hide
import extensions.setValueSafely
import extensions.showIf

import gestures.GestureCallbacks
import gestures.GestureTouchHandler
import gestures.GestureType
import gestures.PlayerControlListener

import m1.v0_2
import m1.y0_2

import t1.m_2

import util.formatSpeed
import util.needsSystemBarPadding

import viewhelpers.InsetsPaddingListener

import myfiles.filemanager.fileexplorer.cleaner.R

import kotlin.math.roundToInt

/**
 * Listens to gestures, button clicks and, through player?.addListener, to the player object from
 * Options; every view lookup is nullable, so a layout missing any id just leaves that feature
 * inert.
 */
class VideoControlPanel(
    private val activity: FragmentActivity,
    options: Options,
    private val playerView: PlayerView
) : GestureTouchHandler(activity), GestureCallbacks, View.OnClickListener, y0_2.d_2 {

    /**
     * Options values are copied once here, so changing the Options object after construction has
     * no effect; only isLocked stays mutable afterwards.
     */
    private val player: m_2? = options.player
    private val loggingEnabled = options.loggingEnabled
    private val horizontalSeekFactor = options.horizontalSeekFactor
    private val showPositionLabel = options.showPositionLabel
    private val showDoubleTapOverlay = options.showDoubleTapOverlay
    private val controlListener = options.controlListener
    val gesturesDisabled = options.gesturesDisabled

    /**
     * Stream volume captured at each onDown; right-side vertical swipes add their change to this
     * base rather than to the live volume, so repeated swipe steps within one gesture do not
     * compound.
     */
    private var startVolume = 0
    private val handler = Handler(Looper.getMainLooper())

    /**
     * True from seekTo until positionUpdater runs; while it is set, onDown keeps seekStartPosition
     * and seekOffset, which lets quick double-taps accumulate.
     */
    private var isSeeking = false
    /**
     * After any seekTo call this holds the latest clamped target, not the position the gesture
     * began at.
     */
    private var seekStartPosition: Long = 0L
    /**
     * Accumulated double-tap jump in milliseconds, e.g. three right taps before the pending seek
     * fires give 30000.
     */
    private var seekOffset: Long = 0L
    private var isLocked = options.isLocked

    /**
     * The only place a gesture seek reaches the player; seekTo reposts it on every call, so only
     * the last target within the delay is applied.
     */
    private val positionUpdater = Runnable {
        player?.run { seekTo(seekStartPosition) }
        seekStartPosition = 0L
        seekOffset = 0L
        isSeeking = false
        positionLabel?.visibility = View.GONE
    }

    private val doubleTapHideRunnable = Runnable { hideDoubleTapViews() }
    /**
     * One runnable serves both slider overlays, so cancelling it for one slider also cancels a
     * pending hide of the other.
     */
    private val sliderHideRunnable = Runnable { hideSliderOverlays() }

    /**
     * Starts at 1f and is replaced in init by the stream maximum; it is the volume slider's
     * valueTo and the scale for percent conversions.
     */
    var maxVolume = 1f

    private val volumeSliderLazy = lazy {
        SliderViewFactory(
            container = playerView.findViewById(R.id.volumeSliderContainer),
            textView = playerView.findViewById(R.id.volumeSliderTv),
            iconView = playerView.findViewById(R.id.volumeSliderIcon),
            slider = playerView.findViewById(R.id.volumeSlider)
        )
    }

    private val brightnessSliderLazy = lazy {
        SliderViewFactory(
            container = playerView.findViewById(R.id.brightnessSliderContainer),
            textView = playerView.findViewById(R.id.brightnessSliderTv),
            iconView = playerView.findViewById(R.id.brightnessSliderIcon),
            slider = playerView.findViewById(R.id.brightnessSlider)
        )
    }

    /**
     * These lazies call doubleTapViewProvider, which is declared after them; they work because
     * nothing reads them before that property is assigned.
     */
    private val leftDoubleTapLazy = lazy { doubleTapViewProvider(R.id.leftDoubleTapView) }
    private val rightDoubleTapLazy = lazy { doubleTapViewProvider(R.id.rightDoubleTapView) }

    /**
     * If the container id is missing, the container is null and both child lookups are skipped,
     * giving a DoubleTapView of nulls.
     */
    private val doubleTapViewProvider: (Int) -> DoubleTapView = { viewId ->

        val container = playerView.findViewById<View>(viewId)
        DoubleTapView(
            container = container,
            textView = container?.findViewById(R.id.doubleTapIncrementTv),
            background = container?.findViewById(R.id.doubleTapBg)
        )

    }

    private val lockButton: ImageView? by lazy { playerView.findViewById(R.id.playerLockBtn) }
    private val muteButton: ImageView? by lazy { playerView.findViewById(R.id.playerMuteBtn) }
    private val resizeButton: ImageView? by lazy { playerView.findViewById(R.id.playerResizeBtn) }
    private val rotationButton: View? by lazy { playerView.findViewById(R.id.playerRotationBtn) }
    private val speedButton: TextView? by lazy { playerView.findViewById(R.id.playerSpeedBtn) }
    private val positionLabel: TextView? by lazy { playerView.findViewById(R.id.positionUpdateTv) }

    private val topView: View? by lazy { playerView.findViewById(R.id.topView) }
    private val playbackControls: View? by lazy { playerView.findViewById(R.id.playbackControls) }
    private val navigateButton: View? by lazy { playerView.findViewById(R.id.navigateBtn) }
    private val playbackDuration: View? by lazy { playerView.findViewById(R.id.playbackDuration) }

    private val nextButton: ImageView? by lazy { playerView.findViewById(R.id.nextVideo) }
    private val prevButton: ImageView? by lazy { playerView.findViewById(R.id.prevVideo) }

    init {
        val showNextButton = options.showNextButton
        val showPrevButton = options.showPrevButton
        gestureListener = this
        player?.addListener(this)
        playerView.setOnTouchListener(this)
        topView?.let { it.applyInsetsPadding() }

        playbackControls?.let { v ->
            ViewCompat.setOnApplyWindowInsetsListener(v, InsetsPaddingListener(v, null, 0, null, null, false))
        }

        playbackDuration?.applyInsetsPadding(bottom = 0)
        // The lock button is removed from layout with GONE, while resize and rotation use
        // INVISIBLE and keep their space.
        if (gesturesDisabled) {
            lockButton?.visibility = View.GONE
            resizeButton?.visibility = View.INVISIBLE
            rotationButton?.visibility = View.INVISIBLE
        }

        if (activity.needsSystemBarPadding()) {
            brightnessControl.container?.applyInsetsPadding(bottom = 0)
            volumeControl.container?.applyInsetsPadding(bottom = 0)
        }

        nextButton?.showIf(showNextButton)
        prevButton?.showIf(showPrevButton)

        // Initialize the button state based on the latest value of `isLocked`
        setLocked(isLocked)

        // Deferred to a later main-loop pass, so this visibility is set after the slider seeding
        // below has already shown the container.
        playerView.post {
            brightnessControl.container?.showIf(activity.needsSystemBarPadding())
        }

        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        // The system setting is read on a 0–255 scale and turned into a percent, e.g. 128 gives
        // about 50.2; if the read fails, 75 is used.
        val platformBrightness = runCatching {
            Settings.System.getFloat(activity.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS) / 255 * 100
        }.getOrDefault(75f)

        // Fires for both user drags and programmatic updates, so every system volume change
        // arriving through the receiver also flashes this overlay.
        volumeControl.slider?.addOnChangeListener { _, value, _ ->
            handler.removeCallbacks(sliderHideRunnable)
            volumeControl.container?.showIf(true)
            // Shown relative to maxVolume, e.g. value 6 with a maximum of 15 reads "40%".
            volumeControl.textView?.text = (value / maxVolume * 100).roundToInt().toString().plus("%")
            handler.postDelayed(sliderHideRunnable, 700L)
        }

        brightnessControl.slider?.addOnChangeListener { _, value, _ ->
            handler.removeCallbacks(sliderHideRunnable)

            // The percent goes to 0–255 and back, so in effect screenBrightness = value / 100,
            // e.g. 50 gives 0.5; it never drops below 0.01.
            val brightnessValue = (value / 100) * 255
            val layoutParams = activity.window.attributes.apply {
                screenBrightness = (brightnessValue / 255).coerceIn(0.01f, 1f)
            }

            activity.window.attributes = layoutParams
            brightnessControl.container?.showIf(true)
            brightnessControl.textView?.text = value.roundToInt().toString().plus("%")
            // During construction this property is still null, so the seeding below does not reach
            // any callback.
            onBrightnessChange?.invoke(value)

            handler.postDelayed(sliderHideRunnable, 700L)
        }

        // Both listeners are already attached, so seeding shows both overlays, applies brightness
        // to the window and schedules their hide.
        brightnessControl.slider?.setValueSafely(platformBrightness)
        volumeControl.slider?.setValueSafely(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat())
        volumeControl.slider?.setValueTo(maxVolume)

        // Reapplies the view's current mode so the resize icon matches it from the start.
        applyResizeMode(playerView.resizeMode)
        speedButton?.text = formatSpeed(player?.playbackParameters?.a ?: 1f)
        speedButton?.setOnClickListener(this)
        lockButton?.setOnClickListener(this)
        muteButton?.setOnClickListener(this)
        resizeButton?.setOnClickListener(this)
        rotationButton?.setOnClickListener(this)
        navigateButton?.setOnClickListener(this)
        nextButton?.setOnClickListener(this)
        prevButton?.setOnClickListener(this)

        // hide/show the previous button according to the controller visibility
        playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            if (!showPrevButton) {
                prevButton?.visibility = View.GONE
            } else {
                // 0 is View.VISIBLE, so the previous button appears only while the controller is
                // visible.
                prevButton?.visibility = if (visibility == 0) View.VISIBLE else View.GONE
            }
        })

        // Volume changes from any source, including hardware keys, swipes and the mute button,
        // move the slider here and notify controlListener.
        val volumeReceiver = VolumeChangeReceiver { volume, maxVol ->
            volumeControl.slider?.setValueSafely(volume.toFloat())
            controlListener?.onVolumeChanged(volume)
        }

        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        // The overload taking receiver flags exists only from API 33, so older releases use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(volumeReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            activity.registerReceiver(volumeReceiver, filter)
        }

        // Ties the receiver's lifetime to the activity: the observer's onDestroy unregisters it.
        activity.lifecycle.a(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.unregisterReceiver(volumeReceiver)
                activity.lifecycle.c(this)
            }
        })
    }

    /**
     * Mutable settings holder that must be filled in before the panel is constructed; later edits
     * are not seen.
     */
    class Options(val activity: FragmentActivity) {
        var loggingEnabled: Boolean = true
        var isLocked: Boolean = false
        var player: m_2? = null
        var controlListener: PlayerControlListener? = null
        /**
         * Milliseconds of seek per pixel of horizontal travel: 100 px at the default 30 moves 3000
         * ms.
         */
        var horizontalSeekFactor = 30L
        var showPositionLabel = true
        var showDoubleTapOverlay = true
        var gesturesDisabled = false
        var showNextButton = true
        var showPrevButton = true
    }

    var onBrightnessChange: ((Float) -> Unit)? = null

    /**
     * With a gesture the message reads like "onCancel: eventType: HORIZONTAL"; without one it is
     * just the event name.
     */
    private fun logEventType(eventType: String, gesture: GestureType? = null) {
        logDebug(gesture?.let { "$eventType: eventType: $it" } ?: eventType)
    }

    private fun logDebug(message: String) {
        if (loggingEnabled) Log.d("ExtendedTouchEvents", message)
    }


    /**
     * Unknown modes still get applied to the view but fall back to the fit icon.
     */
    private fun applyResizeMode(resizeMode: Int) {
        val icon = when (resizeMode) {
            AspectRatioFrameLayout.RESIZE_MODE_FIT -> R.drawable.ic_player_mode_fit
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT -> R.drawable.ic_player_mode_fit_height
            AspectRatioFrameLayout.RESIZE_MODE_FILL -> R.drawable.ic_player_mode_fill
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM -> R.drawable.ic_player_mode_zoom
            else -> R.drawable.ic_player_mode_fit
        }
        playerView.resizeMode = resizeMode
        resizeButton?.setImageResource(icon)
    }

    /**
     * Each touch refreshes startVolume; the seek baseline resets only when no debounced seek is
     * pending.
     */
    override fun onDown(e: MotionEvent) {
        logMotionEvent("onDown", e)
        startVolume = (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(
            AudioManager.STREAM_MUSIC
        )

        if (!isSeeking) {
            seekStartPosition = player?.currentPosition ?: 0L
            seekOffset = 0L
        }
    }

    override fun onSingleTap() {
        logEventType("onSingleTap")
        if (playerView.j?.h() == true) {
            playerView.d()
        } else {
            playerView.i()
        }
    }

    /**
     * Ignored while locked or with gestures disabled; otherwise the delta is measured from the
     * gesture's start point against the player's position.
     */
    override fun onSwipeHorizontal(start: MotionEvent, end: MotionEvent, velocityX: Float, velocityY: Float) {
        if (isLocked) return
        if (gesturesDisabled) return

        playerView.i()
        logSwipeEvent("onSwipeHorizontal", start, end, velocityX, velocityY)
        // Rightward travel is positive, e.g. start.x 200 and end.x 350 at factor 30 give +4500 ms.
        val seekDelta = ((end.x - start.x) * horizontalSeekFactor).toLong()
        val currentPosition = player?.currentPosition ?: 0L
        val newPosition = currentPosition + seekDelta
        seekTo(newPosition)
    }

    /**
     * Only the lock stops this gesture; gesturesDisabled does not.
     */
    override fun onSwipeVertical(start: MotionEvent, end: MotionEvent, velocityX: Float, velocityY: Float) {
        if (isLocked) return

        playerView.i()
        handler.removeCallbacks(sliderHideRunnable)
        // Integer division decides the half, e.g. width 1081 splits at 540, and x = 540 counts as
        // left.
        val isRightSide = end.x > playerView.width / 2
        val brightnessAdjustment = velocityY / 15

        hideSliderOverlays()

        if (isRightSide) {
            // Upward travel is positive: a swipe up of a quarter of the height gives 25 percent,
            // and with maxVolume 15 that is 3.75, truncated to 3 steps above startVolume.
            val volumeChange = ((end.y - start.y) / playerView.height * -100).let { percent ->
                ((maxVolume / 100) * percent).toInt()
            }
            val newVolume = startVolume + volumeChange
            (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(
                AudioManager.STREAM_MUSIC,
                newVolume,
                0
            )
            volumeControl.container?.visibility = View.VISIBLE

        } else {
            // Brightness moves by velocityY / 15 percent on top of the slider's current value,
            // e.g. 300 adds 20; the slider's listener then updates the window.
            val currentBrightness = brightnessControl.slider?.value ?: 0f

            val newBrightness = currentBrightness + brightnessAdjustment

            brightnessControl.container?.visibility = View.VISIBLE
            brightnessControl.slider?.setValueSafely(newBrightness)
        }

        // Hides the overlays 500 ms after the last swipe step unless another step cancels it
        // first.
        handler.postDelayed(sliderHideRunnable, 500)
        logSwipeEvent("onSwipeVertical", start, end, velocityX, velocityY)
    }

    override fun onDoubleTap(e: MotionEvent) {
        if (isLocked) return
        if (gesturesDisabled) return

        playerView.i()
        val isRightSide = e.x > playerView.width / 2
        // Each tap moves 10 s toward the tapped side; because the player has not moved yet, taps
        // add up, e.g. position 60000 after two right taps targets 80000.
        seekOffset += if (isRightSide) 10000L else -10000L
        val newPosition = (player?.currentPosition ?: 0L) + seekOffset
        seekTo(newPosition, duration = 500L)

        if (showDoubleTapOverlay) {
            handler.removeCallbacks(doubleTapHideRunnable)
            hideDoubleTapViews()

            // Integer seconds with sign, e.g. -20000 shows "-20s".
            val displayText = (seekOffset / 1000).toInt().let { "${it}s" }
            if (isRightSide) {
                rightDoubleTapView.apply {
                    textView?.text = displayText
                    container?.visibility = View.VISIBLE
                    background?.let { triggerRipple(it) }
                }
            } else {
                leftDoubleTapView.apply {
                    textView?.text = displayText
                    container?.visibility = View.VISIBLE
                    background?.let { triggerRipple(it) }
                }
            }

            handler.postDelayed(doubleTapHideRunnable, 500)
        }
        logMotionEvent("onDoubleTap", e)
    }

    /**
     * Only a horizontal swipe is settled here; it seeks immediately to the last stored target
     * instead of waiting out the 1500 ms delay.
     */
    override fun onCancel(lastEvent: GestureType) {
        if (isLocked) return
        if (lastEvent == GestureType.HORIZONTAL) {
            seekTo(seekStartPosition, duration = 0)
        }
        logEventType("onCancel", lastEvent)
    }

    /**
     * These accessors read the lazies, so the first use anywhere performs the findViewById
     * lookups.
     */
    private val volumeControl: SliderViewFactory
        get() = volumeSliderLazy.value

    private val brightnessControl: SliderViewFactory
        get() = brightnessSliderLazy.value

    private val leftDoubleTapView: DoubleTapView
        get() = leftDoubleTapLazy.value

    private val rightDoubleTapView: DoubleTapView
        get() = rightDoubleTapLazy.value


    /**
     * Holds the views of one slider overlay rather than building anything; each member may be
     * null.
     */
    data class SliderViewFactory(
        val container: View?,
        val textView: TextView?,
        val iconView: ImageView?,
        val slider: Slider?,
    )

    data class DoubleTapView(
        val container: View?,
        val textView: TextView?,
        val background: ImageView?
    )

    /**
     * Matches by reference against the lazily found views, so a null view never equals a clicked
     * one.
     */
    override fun onClick(view: View?) {
        if (view == null) return

        when (view) {
            muteButton -> {
                val audioManager =
                    activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                // The slider mirrors the stream volume: at 0 it restores a quarter of the maximum,
                // e.g. 15 gives 3, otherwise it mutes; the receiver then moves the slider.
                if (volumeControl.slider?.value?.toInt() == 0) {
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        (maxVolume * 0.25).toInt(),
                        0
                    )
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                }
            }

            lockButton -> setLocked(!isLocked)

            rotationButton -> {
                val orientation = activity.resources.configuration.orientation
                // Landscape goes to portrait; portrait and undefined both go to user landscape.
                activity.requestedOrientation = when (orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                }
            }

            resizeButton -> {
                // Cycles FIT, FIXED_HEIGHT, FILL, ZOOM and back to FIT; any other mode restarts at
                // FIT.
                applyResizeMode(
                    when (playerView.resizeMode) {
                        AspectRatioFrameLayout.RESIZE_MODE_FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                        AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                        AspectRatioFrameLayout.RESIZE_MODE_FILL -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                    }
                )
            }

            // Inflation or dialog errors are caught and printed so a click cannot crash the panel;
            // the slider starts at the current speed, or 1f without a player.
            speedButton -> runCatching {
                val binding = DialogSpeedBinding.inflate(activity.layoutInflater)
                val dialog = ba.b_2(activity, R.style.MyAlertDialogStyle22)
                    .d(binding.root)
                    .create()
                val currentSpeed = player?.playbackParameters?.a ?: 1f
                binding.speedSlider.value = currentSpeed
                binding.doneButton.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }.onFailure { e ->
                println("onFailure, ${e.stackTraceToString()}")
            }

            navigateButton -> controlListener?.onNavigateClick()

            nextButton -> player?.z()
            prevButton -> player?.A()

        }
    }

    /**
     * Hides or shows the five control groups together, swaps the lock icon and reports the new
     * state; the lock button itself stays visible.
     */
    private fun setLocked(locked: Boolean) {
        isLocked = locked
        listOf(
            speedButton,
            navigateButton,
            muteButton,
            playbackControls,
            playbackDuration
        ).forEach { view ->
            val isShown = !isLocked
            view?.visibility = if (isShown) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        lockButton?.setImageResource(if (isLocked) R.drawable.ic_player_lock else R.drawable.ic_player_lock_open)
        controlListener?.onLockStateChanged(isLocked)
    }

    /**
     * Diagonal swipes only log; they change nothing in playback.
     */
    override fun onSwipeDiagonal(start: MotionEvent, end: MotionEvent, velocityX: Float, velocityY: Float) {
        if (isLocked) return
        logSwipeEvent("onSwipeDiagonal", start, end, velocityX, velocityY)
    }

    /**
     * Prints the error's message and shows a short toast; toast failures are swallowed.
     */
    override fun X(error: v0_2) {
        println(error.message)
        runCatching {
            Toast.makeText(activity, activity.getString(R.string.corrupt_video_error), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Centres the ripple hotspot and toggles the pressed state on and off to play the press
     * animation once.
     */
    private fun triggerRipple(view: View) {
        if (view.background is RippleDrawable) {
            view.background.setHotspot(view.width / 2.0f, view.height / 2.0f)
        }
        view.isPressed = true
        view.isPressed = false
    }

    /**
     * Cancels any pending seek before scheduling the new one; callers use 1500 ms by default, 500
     * for double-taps and 0 for cancel.
     */
    private fun seekTo(position: Long, duration: Long = 1500L) {
        handler.removeCallbacks(positionUpdater)
        isSeeking = true

        // Fallback when the clamp throws; without a player the upper bound is 0, so any target
        // becomes 0.
        val currentPosition = player?.currentPosition ?: 0L
        // An unknown (negative) duration makes coerceIn throw, which falls back to the current position
        seekStartPosition = runCatching {
            val duration = player?.U() ?: 0L
            position.coerceIn(0L, duration)
        }.getOrDefault(currentPosition)

        positionLabel?.run {
            visibility = if (showPositionLabel) View.VISIBLE else View.GONE
            // Example: 3725000 ms is 3725 s, giving 1 h 2 min 5 s and "01:02:05"; under an hour it
            // reads "mm:ss".
            text = (seekStartPosition / 1000).let { totalSecs ->
                val secs = totalSecs % 60
                val mins = (totalSecs / 60) % 60
                // Hours are taken modulo 24, so 25 hours shows as 01.
                val hrs = (totalSecs / 3600) % 24
                if (hrs > 0) {
                    String.format("%02d:%02d:%02d", hrs, mins, secs)
                } else {
                    String.format("%02d:%02d", mins, secs)
                }
            }
        }

        handler.postDelayed(positionUpdater, duration)
    }

    private fun hideDoubleTapViews() {
        rightDoubleTapView.container?.hide()
        leftDoubleTapView.container?.hide()
    }

    private fun hideSliderOverlays() {
        volumeControl.container?.hide()
        brightnessControl.container?.hide()
    }

    /**
     * Inner class so it can reach activity; its integer maxVolume is separate from the panel's
     * float field.
     */
    private inner class VolumeChangeReceiver(
        val onVolumeChanged: (volume: Int, maxVolume: Int) -> Unit
    ) : BroadcastReceiver() {
        private val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        private val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignores any other action or a null intent, then reads the current stream volume
            // rather than trusting intent extras.
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                onVolumeChanged(volume, maxVolume)
            }
        }
    }

    private fun logMotionEvent(event: String, e: MotionEvent) {
        logDebug("$event: e: (x:${e.x}, y:${e.y})")
    }

    /**
     * diffX and diffY receive the velocities passed by the swipe callbacks.
     */
    private fun logSwipeEvent(
        event: String,
        e1: MotionEvent,
        e2: MotionEvent,
        diffX: Float,
        diffY: Float
    ) {
        logDebug(
            "$event: e1: (x:${e1.x}, y:${e1.y})," +
                    " e2: (x:${e2.x}, y:${e2.y}), diffX: $diffX, diffY: $diffY"
        )
    }
}
