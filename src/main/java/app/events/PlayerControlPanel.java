/*
 * Touch and button control layer laid over a media3 PlayerView. The constructor copies its
 * settings from a PlayerControlsConfig and registers the panel as the view's touch listener and as
 * a listener on the player. It resolves the control views lazily, sets up the volume and
 * brightness sliders from system state, sends every button click to onClick, and ties a
 * volume-change broadcast receiver to the activity lifecycle. onClick works out which control was
 * pressed by comparing the clicked view with each resolved control. setLocked hides or shows the
 * controls and reports the lock state. updatePosition shows a seek time and restarts a delayed
 * main-thread task.
 */
package app.events;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;

import checks.RuntimeChecks;

import collections.FileUtils;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.norvanex.videoplayer.VideoControlPanelObserver;

import compat.ReceiverRegistrar;

import databinding.ConstraintItemBinding;

import engine.EditSession;
import engine.MediaPlayer;

import app.ext.AppUtils;

import app.util2.AppUtilsKt;

import gesture.ControlCallbacks;
import app.gesture.ExtendedTouchListener;
import app.gesture.TouchCallback;

import com.google.android.material.slider.BaseOnChangeListener;

import ui.insets.InsetPaddingListener;

import androidx.media3.common.PlaybackException;

import lang.ImagesVideosBindingLazy;
import lang.Outcome;

import app.work.coroutine.DialogClickListener;

import myfiles.filemanager.fileexplorer.cleaner.R;

import playback.FeatureSupport;
import playback.PlaybackSpeed;
import playback.PlayerErrorListener;

import text.ConcatUtils;

import providers.ValueTransformer;

import java.util.ArrayList;
import java.util.Arrays;

public final class PlayerControlPanel extends ExtendedTouchListener implements ControlCallbacks, View.OnClickListener, PlayerErrorListener {

    public int gestureType;
    /**
     * Clamped seek target in milliseconds from the latest updatePosition call; if clamping fails
     * it falls back to the player's current position.
     */
    public long seekPosition;
    /**
     * Set to true by updatePosition; nothing in this class resets it.
     */
    public boolean isSeeking;
    public long seekStartTime;
    public ValueTransformer lockStateHelper;
    public final FragmentActivity context;
    public final PlayerView playerView;
    public final MediaPlayer player;
    /**
     * Gates only the Log.d output in logTouchEvent and logScrollEvent; the message strings are
     * built either way.
     */
    public final boolean debugLogging;
    public final long timeoutMs;
    /**
     * Decides whether updatePosition makes the position text visible or hides it; the text is
     * updated in both cases.
     */
    public final boolean showPositionText;
    public final boolean swipeEnabled;
    public final TouchCallback controlListener;
    public final boolean compactMode;
    /**
     * Current lock state; it starts from the config and is flipped by the lock button through
     * setLocked.
     */
    public boolean isLocked;
    public final boolean showFastForward;
    public final boolean showRewind;
    /**
     * Bound to the main looper, so tasks posted through it run on the UI thread alongside the view
     * code.
     */
    public final Handler handler;
    /**
     * Removed and posted again by updatePosition, so each new seek update restarts its delay
     * instead of queuing another run.
     */
    public final PanelTask runnable1;
    public final PanelTask runnable2;
    public final PanelTask runnable3;
    /**
     * Starts at 1.0 and is replaced in the constructor by the music stream's maximum step count.
     * It is the volume slider's upper bound and the base of the 25% level used when unmuting.
     */
    public float maxVolume;
    public final ImagesVideosBindingLazy audioManager;
    /**
     * Control views are looked up lazily inside the player view; each one may resolve to null when
     * the layout lacks it, so every use is null-checked.
     */
    public final ImagesVideosBindingLazy lockButton;
    public final ImagesVideosBindingLazy muteButton;
    public final ImagesVideosBindingLazy resizeButton;
    public final ImagesVideosBindingLazy rotationButton;
    public final ImagesVideosBindingLazy speedButton;
    public final DialogClickListener dialogClickListener;
    public final ImagesVideosBindingLazy primaryOverlay;
    public final ImagesVideosBindingLazy secondaryOverlay;
    public final ImagesVideosBindingLazy positionText;
    public final ImagesVideosBindingLazy volumePanel;
    public final ImagesVideosBindingLazy brightnessPanel;
    public final ImagesVideosBindingLazy navigateButton;
    public final ImagesVideosBindingLazy forwardButton;
    public final ImagesVideosBindingLazy rewindButton;
    /**
     * Chooses the audio or video error message, and for audio it leaves the brightness slider
     * without a change listener.
     */
    public final boolean isAudio;

    public PlayerControlPanel(FragmentActivity context, PlayerControlsConfig builder, PlayerView playerView2) {
        super(context);
        this.context = context;
        this.playerView = playerView2;
        this.player = builder.player;
        this.debugLogging = builder.optionEnabled;
        this.timeoutMs = builder.timeoutMs;
        this.showPositionText = builder.showPositionText;
        this.swipeEnabled = builder.swipeEnabled;
        this.controlListener = builder.callback;
        this.compactMode = builder.compactMode;
        this.isLocked = builder.locked;
        this.showFastForward = builder.nextEnabled;
        this.showRewind = builder.previousEnabled;
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
        Integer zero = 0;
        this.runnable1 = new PanelTask(this, 0);
        this.runnable2 = new PanelTask(this, 1);
        this.runnable3 = new PanelTask(this, 2);
        this.maxVolume = 1.0f;
        IdConstantsProvider idConstantsProvider = new IdConstantsProvider(this, 0);
        this.audioManager = new ImagesVideosBindingLazy(idConstantsProvider);
        this.lockButton = AppUtils.viewFlow(R.id.playerLockBtn, playerView2);
        this.muteButton = AppUtils.viewFlow(R.id.playerMuteBtn, playerView2);
        this.resizeButton = AppUtils.viewFlow(R.id.playerResizeBtn, playerView2);
        this.rotationButton = AppUtils.viewFlow(R.id.playerRotationBtn, playerView2);
        this.speedButton = AppUtils.viewFlow(R.id.playerSpeedBtn, playerView2);
        this.dialogClickListener = new DialogClickListener(2, this);
        IdConstantsProvider idConstantsProvider2 = new IdConstantsProvider(this, 2);
        this.primaryOverlay = new ImagesVideosBindingLazy(idConstantsProvider2);
        IdConstantsProvider idConstantsProvider3 = new IdConstantsProvider(this, 3);
        this.secondaryOverlay = new ImagesVideosBindingLazy(idConstantsProvider3);
        this.positionText = AppUtils.viewFlow(R.id.positionUpdateTv, playerView2);
        IdConstantsProvider idConstantsProvider4 = new IdConstantsProvider(this, 4);
        this.volumePanel = new ImagesVideosBindingLazy(idConstantsProvider4);
        IdConstantsProvider idConstantsProvider5 = new IdConstantsProvider(this, 1);
        this.brightnessPanel = new ImagesVideosBindingLazy(idConstantsProvider5);
        ImagesVideosBindingLazy topView = AppUtils.playerViewFlow(R.id.topView, this.playerView);
        ImagesVideosBindingLazy playbackControls = AppUtils.playerViewFlow(R.id.playbackControls, this.playerView);
        this.navigateButton = AppUtils.playerViewFlow(R.id.navigateBtn, this.playerView);
        ImagesVideosBindingLazy playbackDuration = AppUtils.playerViewFlow(R.id.playbackDuration, this.playerView);
        this.forwardButton = AppUtils.playerViewFlow(R.id.exo_ffwd, this.playerView);
        this.rewindButton = AppUtils.playerViewFlow(R.id.exo_rew, this.playerView);
        // Sends the base touch listener's gesture callbacks back to this panel, which implements
        // ControlCallbacks.
        this.listener = this;
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ((EditSession) mediaPlayer).listeners.add(this);
        }
        this.playerView.setOnTouchListener(this);
        this.isAudio = builder.isAudio;
        View view = (View) topView.getValue();
        if (view != null) {
            m3_2.D(view, null, zero, 15);
        }
        View view2 = (View) playbackControls.getValue();
        if (view2 != null) {
            InsetPaddingListener paddingDelegate = new InsetPaddingListener(view2, null, zero, null, null, false);
            ViewCompat.setOnApplyWindowInsetsListener(view2, paddingDelegate);
        }
        View view3 = (View) playbackDuration.getValue();
        if (view3 != null) {
            m3_2.D(view3, zero, zero, 11);
        }
        // In compact mode the lock button is removed from the layout (GONE), while the resize and
        // rotation buttons become INVISIBLE and keep their space.
        if (this.compactMode) {
            ImageView imageView = (ImageView) this.lockButton.getValue();
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            ImageView imageView2 = (ImageView) this.resizeButton.getValue();
            if (imageView2 != null) {
                imageView2.setVisibility(View.INVISIBLE);
            }
            View view4 = (View) this.rotationButton.getValue();
            if (view4 != null) {
                view4.setVisibility(View.INVISIBLE);
            }
        }
        Context context2 = this.context;
        RuntimeChecks.checkParameterNotNull(context2, "<this>");
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so the side panels get this extra setup only
        // in landscape.
        if (context2.getResources().getConfiguration().orientation == 2) {
            View view5 = getBrightnessPanel().container;
            if (view5 != null) {
                m3_2.D(view5, zero, zero, 11);
            }
            View view6 = getVolumePanel().container;
            if (view6 != null) {
                m3_2.D(view6, zero, zero, 11);
            }
        }
        ImageView imageView3 = (ImageView) this.forwardButton.getValue();
        if (imageView3 != null) {
            m3_2.h(imageView3, this.showFastForward);
        }
        ImageView imageView4 = (ImageView) this.rewindButton.getValue();
        if (imageView4 != null) {
            m3_2.h(imageView4, this.showRewind);
        }
        // Applies the configured lock state right away, so the controls' visibility matches it
        // before the first touch.
        setLocked(this.isLocked);
        // Posting queues this task to run after the view's pending work, such as layout.
        this.playerView.post(new PanelTask(this, 3));
        // Stream 3 is AudioManager.STREAM_MUSIC; its maximum is a count of volume steps, for
        // example 15 becomes 15.0f.
        this.maxVolume = ((AudioManager) this.audioManager.getValue()).getStreamMaxVolume(3);
        Object brightness;
        try {
            // The system brightness setting runs from 0 to 255 and is turned into a percentage,
            // e.g. 128 gives about 50.2. A missing setting throws, and that failure is wrapped
            // here.
            brightness = Settings.System.getFloat(this.context.getContentResolver(), "screen_brightness") / 255.0f * 100.0f;
        } catch (Throwable th) {
            brightness = RuntimeChecks.wrapInFailure(th);
        }
        // Falls back to 75% when the system brightness cannot be read
        float floatValue = ((Number) (Outcome.exceptionOrNull(brightness) != null ? Float.valueOf(75.0f) : brightness)).floatValue();
        Slider baseSlider = getVolumePanel().slider;
        if (baseSlider != null) {
            SliderListener sliderListener = new SliderListener(this, 0);
            baseSlider.addOnChangeListener(sliderListener);
        }
        // Only video playback gets a brightness change listener; audio playback leaves the
        // brightness slider passive.
        if (!builder.isAudio) {
            Slider baseSlider2 = getBrightnessPanel().slider;
            if (baseSlider2 != null) {
                SliderListener sliderListener2 = new SliderListener(this, 1);
                baseSlider2.addOnChangeListener(sliderListener2);
            }
            Slider slider = getBrightnessPanel().slider;
            if (slider != null) {
                m3_2.L(slider, floatValue);
            }
        }
        // The brightness slider gets the read percentage whether or not it has a listener, so for
        // video the value is set a second time.
        Slider slider2 = getBrightnessPanel().slider;
        if (slider2 != null) {
            m3_2.L(slider2, floatValue);
        }
        Slider slider3 = getVolumePanel().slider;
        if (slider3 != null) {
            // The volume slider works in the music stream's raw steps rather than in percent, and
            // its range ends at maxVolume.
            m3_2.L(slider3, (float) ((AudioManager) this.audioManager.getValue()).getStreamVolume(3));
        }
        Slider slider4 = getVolumePanel().slider;
        if (slider4 != null) {
            slider4.setValueTo(this.maxVolume);
        }
        // Reapplies the view's current resize mode so that the resize button shows the matching
        // icon from the start.
        applyResizeMode(this.playerView.getResizeMode());
        // The speed label shows 1.0 when there is no player or no playback speed.
        float f3 = 1.0f;
        MediaPlayer mediaPlayer2 = this.player;
        if (mediaPlayer2 != null) {
            PlaybackSpeed playbackSpeed = ((EditSession) mediaPlayer2).getPlaybackSpeed();
            if (playbackSpeed != null) {
                f3 = playbackSpeed.speed;
            }
        }
        TextView textView = (TextView) this.speedButton.getValue();
        if (textView != null) {
            textView.setText(AppUtilsKt.formatSpeed(f3));
        }
        View view7 = (TextView) this.speedButton.getValue();
        if (view7 != null) {
            // Every button shares this one click handler; onClick tells them apart by comparing
            // view identity.
            view7.setOnClickListener(this);
        }
        View view8 = (ImageView) this.lockButton.getValue();
        if (view8 != null) {
            view8.setOnClickListener(this);
        }
        View view9 = (ImageView) this.muteButton.getValue();
        if (view9 != null) {
            view9.setOnClickListener(this);
        }
        View view10 = (ImageView) this.resizeButton.getValue();
        if (view10 != null) {
            view10.setOnClickListener(this);
        }
        View view11 = (View) this.rotationButton.getValue();
        if (view11 != null) {
            view11.setOnClickListener(this);
        }
        View view12 = (View) this.navigateButton.getValue();
        if (view12 != null) {
            view12.setOnClickListener(this);
        }
        View view13 = (ImageView) this.forwardButton.getValue();
        if (view13 != null) {
            view13.setOnClickListener(this);
        }
        View view14 = (ImageView) this.rewindButton.getValue();
        if (view14 != null) {
            view14.setOnClickListener(this);
        }
        this.playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this));
        VideoPlayerMarker videoPlayerMarker = new VideoPlayerMarker(0, this);
        // Volume changes made outside this panel reach it through this system broadcast. On API 33
        // and newer it is registered through ReceiverRegistrar, and on older releases directly on
        // the activity.
        VolumeChangeReceiver volumeChangeReceiver = new VolumeChangeReceiver(this, videoPlayerMarker);
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.register(this.context, volumeChangeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        } else {
            this.context.registerReceiver(volumeChangeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        }
        // The receiver is handed to an observer on the activity's lifecycle together with this
        // panel.
        this.context.getLifecycle().addObserver(new VideoControlPanelObserver(this, volumeChangeReceiver));
    }

    /**
     * Centres the ripple hotspot and then presses and releases the view, so the ripple plays from
     * the middle as if the view had been tapped. Views without a ripple background still get the
     * press toggle.
     */
    public static void pulseView(ImageView imageView) {
        if (imageView.getBackground() instanceof RippleDrawable) {
            float width = ((float) imageView.getWidth()) / 2.0f;
            float height = ((float) imageView.getHeight()) / 2.0f;
            imageView.getBackground().setHotspot(width, height);
        }
        imageView.setPressed(true);
        imageView.setPressed(false);
    }

    /**
     * Maps media3 resize modes to icons: 0 FIT, 2 FIXED_HEIGHT, 3 FILL and 4 ZOOM. Mode 1
     * (FIXED_WIDTH) and unknown values fall back to the fit icon, but the mode itself is still
     * applied unchanged.
     */
    public final void applyResizeMode(int i) {
        int i2;
        if (i == 0) {
            i2 = R.drawable.ic_player_mode_fit;
        } else if (i != 2) {
            i2 = i != 3 ? i != 4 ? R.drawable.ic_player_mode_fit : R.drawable.ic_player_mode_zoom : R.drawable.ic_player_mode_fill;
        } else {
            i2 = R.drawable.ic_player_mode_fit_height;
        }
        this.playerView.setResizeMode(i);
        ImageView imageView = (ImageView) this.resizeButton.getValue();
        if (imageView != null) {
            imageView.setImageResource(i2);
        }
    }

    /**
     * Hides the navigate, speed and mute buttons, the playback controls and the duration when
     * locked, and shows them when unlocked. The lock button is not in that list, so it stays
     * available for unlocking. The icon and the callback are updated afterwards.
     */
    public final void setLocked(boolean locked) {
        this.isLocked = locked;
        View[] viewArr = new View[5];
        viewArr[0] = (View) this.navigateButton.getValue();
        viewArr[1] = (TextView) this.speedButton.getValue();
        viewArr[2] = (ImageView) this.muteButton.getValue();
        PlayerView playerView2 = this.playerView;
        // These two views are looked up again on every call rather than through lazies; missing
        // ones are dropped by filterNotNull.
        viewArr[3] = playerView2.findViewById(R.id.playbackControls);
        viewArr[4] = playerView2.findViewById(R.id.playbackDuration);
        for (View view : (ArrayList<View>) FileUtils.filterNotNull(viewArr)) {
            boolean visible = !this.isLocked;
            RuntimeChecks.checkParameterNotNull(view, "<this>");
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                m3_2.w(view);
            }
        }
        ImageView imageView = (ImageView) this.lockButton.getValue();
        if (imageView != null) {
            imageView.setImageResource(this.isLocked ? R.drawable.ic_player_lock : R.drawable.ic_player_lock_open);
        }
        TouchCallback callback = this.controlListener;
        if (callback != null) {
            callback.onEnabledChanged(this.isLocked);
        }
    }

    /**
     * The holder is built on the first read of its lazy; the constructor's first call creates it,
     * and later calls return that same instance.
     */
    public final PanelHolder getBrightnessPanel() {
        return (PanelHolder) this.brightnessPanel.getValue();
    }

    public final OverlayHolder getPrimaryOverlay() {
        return (OverlayHolder) this.primaryOverlay.getValue();
    }

    public final OverlayHolder getSecondaryOverlay() {
        return (OverlayHolder) this.secondaryOverlay.getValue();
    }

    public final PanelHolder getVolumePanel() {
        return (PanelHolder) this.volumePanel.getValue();
    }

    @Override
    public final void onClick(View view) {
        // A click on a view that matches none of the controls, or a null view, does nothing; the
        // first matching branch handles the click.
        if (view != null) {
            FragmentActivity context2 = this.context;
            if (RuntimeChecks.areEqual(view, (ImageView) this.muteButton.getValue())) {
                Slider slider = getVolumePanel().slider;
                boolean z3 = false;
                // A volume slider at 0 counts as muted, so the click restores 25% of the maximum,
                // truncated: a maximum of 15 gives 3. Any other value, or a missing slider, mutes
                // to 0. Flag 0 shows no system volume UI.
                if (slider != null && ((int) slider.getValue()) == 0) {
                    z3 = true;
                }
                ImagesVideosBindingLazy imagesVideosBindingLazy = this.audioManager;
                if (z3) {
                    ((AudioManager) imagesVideosBindingLazy.getValue()).setStreamVolume(3, (int) (((double) this.maxVolume) * 0.25d), 0);
                } else {
                    ((AudioManager) imagesVideosBindingLazy.getValue()).setStreamVolume(3, 0, 0);
                }
            } else if (RuntimeChecks.areEqual(view, (ImageView) this.lockButton.getValue())) {
                setLocked(!this.isLocked);
            } else if (RuntimeChecks.areEqual(view, (View) this.rotationButton.getValue())) {
                // Landscape switches to 1 (SCREEN_ORIENTATION_PORTRAIT); any other orientation
                // switches to 11 (SCREEN_ORIENTATION_USER_LANDSCAPE).
                context2.setRequestedOrientation(context2.getResources().getConfiguration().orientation == 2 ? 1 : 11);
            } else if (RuntimeChecks.areEqual(view, (ImageView) this.resizeButton.getValue())) {
                // Cycles the resize mode 0 → 2 → 3 → 4 → 0 (fit, fixed height, fill, zoom). Mode 1
                // or any unknown mode resets to 0.
                int resizeMode = this.playerView.getResizeMode();
                int i = 3;
                if (resizeMode != 0) {
                    if (resizeMode != 2) {
                        i = resizeMode != 3 ? 0 : 4;
                    }
                } else {
                    i = 2;
                }
                applyResizeMode(i);
            } else if (RuntimeChecks.areEqual(view, (TextView) this.speedButton.getValue())) {
                Object result;
                try {
                    // The dialog's slider starts at the current speed, 1.0 by default, and the
                    // apply listener gets the binding, this panel and the dialog. Any failure in
                    // building or showing the dialog is printed and not rethrown.
                    ConstraintItemBinding inflate = ConstraintItemBinding.inflate(context2.getLayoutInflater());
                    Dialog create = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context2, R.style.MyAlertDialogStyle22).setView((LinearLayout) inflate.root).create();
                    MediaPlayer mediaPlayer = this.player;
                    float f2 = 1.0f;
                    if (mediaPlayer != null) {
                        PlaybackSpeed playbackSpeed = ((EditSession) mediaPlayer).getPlaybackSpeed();
                        if (playbackSpeed != null) {
                            f2 = playbackSpeed.speed;
                        }
                    }
                    ((Slider) inflate.speedSlider).setValue(f2);
                    ((MaterialButton) inflate.applyButton).setOnClickListener(new ActionClickListener(0, inflate, this, create));
                    create.show();
                    result = kc.l_2.a;
                } catch (Throwable th) {
                    result = RuntimeChecks.wrapInFailure(th);
                }
                Throwable exceptionOrNull = Outcome.exceptionOrNull(result);
                if (exceptionOrNull != null) {
                    String message = ConcatUtils.concat("onFailure, ", exceptionOrNull.getMessage());
                    System.out.println(message);
                }
            } else if (RuntimeChecks.areEqual(view, (View) this.navigateButton.getValue())) {
                // The navigate button only forwards to the callback's onReset; nothing happens
                // without a callback.
                TouchCallback callback = this.controlListener;
                if (callback != null) {
                    callback.onReset();
                }
            } else if (RuntimeChecks.areEqual(view, (ImageView) this.forwardButton.getValue())) {
                MediaPlayer mediaPlayer2 = this.player;
                if (mediaPlayer2 != null) {
                    FeatureSupport connectionPolicy = (FeatureSupport) mediaPlayer2;
                    ((EditSession) connectionPolicy).prepareSeek();
                    // The seek is prepared first, then moved by the player's forwardMs.
                    connectionPolicy.seekBy(12, ((EditSession) connectionPolicy).forwardMs);
                }
            } else if (RuntimeChecks.areEqual(view, (ImageView) this.rewindButton.getValue())) {
                MediaPlayer mediaPlayer3 = this.player;
                if (mediaPlayer3 != null) {
                    FeatureSupport connectionPolicy2 = (FeatureSupport) mediaPlayer3;
                    ((EditSession) connectionPolicy2).prepareSeek();
                    // Negating rewindMs makes the same seekBy move backwards, e.g. a rewindMs of
                    // 10000 becomes -10000.
                    connectionPolicy2.seekBy(11, -((EditSession) connectionPolicy2).rewindMs);
                }
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // Shows a short toast chosen by isAudio unless the message is exactly "Unexpected runtime
        // error". A null message does not equal that text, so it still shows the toast. Toast
        // failures are wrapped and dropped.
        RuntimeChecks.checkParameterNotNull(playbackException, "error");
        System.out.println(playbackException.getMessage());
        boolean audio = this.isAudio;
        Context context2 = this.context;
        if (audio) {
            try {
                if (!RuntimeChecks.areEqual(playbackException.getMessage(), "Unexpected runtime error")) {
                    Toast.makeText(context2, context2.getString(R.string.corrupt_audio_error), Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable th) {
                RuntimeChecks.wrapInFailure(th);
            }
        } else {
            try {
                if (!RuntimeChecks.areEqual(playbackException.getMessage(), "Unexpected runtime error")) {
                    Toast.makeText(context2, context2.getString(R.string.corrupt_video_error), Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable th2) {
                RuntimeChecks.wrapInFailure(th2);
            }
        }
    }

    public final void updatePosition(long positionMs, long delayMs) {
        // Cancelling first keeps only one pending runnable1, which is rescheduled below with the
        // new delay.
        this.handler.removeCallbacks(this.runnable1);
        this.isSeeking = true;
        MediaPlayer mediaPlayer = this.player;
        long currentPosition = mediaPlayer != null ? ((EditSession) mediaPlayer).getCurrentPosition() : 0L;
        long duration = mediaPlayer != null ? ((EditSession) mediaPlayer).getDuration() : 0L;
        Object coerced;
        try {
            // Clamps to [0, duration], e.g. 90000 against a duration of 60000 gives 60000. Without
            // a player the duration is 0, so any target becomes 0. If clamping throws, the current
            // position is used.
            coerced = AppUtils.coerceInLong(positionMs, 0L, duration);
        } catch (Throwable th) {
            coerced = RuntimeChecks.wrapInFailure(th);
        }
        this.seekPosition = ((Number) (Outcome.exceptionOrNull(coerced) != null ? Long.valueOf(currentPosition) : coerced)).longValue();
        TextView textView = (TextView) this.positionText.getValue();
        if (textView != null) {
            if (this.showPositionText) {
                textView.setVisibility(View.VISIBLE);
            } else {
                m3_2.w(textView);
            }
        }
        TextView textView2 = (TextView) this.positionText.getValue();
        if (textView2 != null) {
            long position = this.seekPosition;
            // Splits the milliseconds into fields: 3930000 gives 1 h, 5 min and 30 s, shown as
            // "01:05:30", and 95000 gives "01:35". Hours wrap at 24, so 25 hours shows as 01.
            long totalSeconds = position / 1000;
            long sixty = 60;
            long seconds = totalSeconds % sixty;
            long minutes = (position / 60000) % sixty;
            long hours = (position / 3600000) % 24;
            String text;
            if (hours > 0) {
                text = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                RuntimeChecks.checkNotNullNamed(text, "format(format, *args)");
            } else {
                text = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                RuntimeChecks.checkNotNullNamed(text, "format(format, *args)");
            }
            textView2.setText(text);
        }
        // Restarts the delayed task so that it runs delayMs after the latest seek update.
        this.handler.postDelayed(this.runnable1, delayMs);
    }

    public final void logTouchEvent(String str, MotionEvent motionEvent) {
        // Formats the event's coordinates under the given label and logs them with the
        // "ExtendedTouchEvents" tag when debugLogging is set.
        String message = str + ": e: (x:" + motionEvent.getX() + ", y:" + motionEvent.getY() + ")";
        if (this.debugLogging) {
            Log.d("ExtendedTouchEvents", message);
        }
    }

    public final void logScrollEvent(String str, MotionEvent motionEvent, MotionEvent motionEvent2, float f2, float f3) {
        // Records both scroll events' coordinates and the reported X and Y distances in a single
        // log line.
        String message = str + ": e1: (x:" + motionEvent.getX() + ", y:" + motionEvent.getY() + "), e2: (x:" + motionEvent2.getX() + ", y:"
                + motionEvent2.getY() + "), diffX: " + f2 + ", diffY: " + f3;
        if (this.debugLogging) {
            Log.d("ExtendedTouchEvents", message);
        }
    }

    /** The speed button's label, as the speed dialog's apply listener writes the chosen speed into it. */
    public final kotlin.Lazy<TextView> getSpeedLabel() {
        // Each call returns a new lazy, and the view is looked up only when that lazy is first
        // read.
        return kotlin.LazyKt.lazy(() -> (TextView) this.speedButton.getValue());
    }

    /** The player whose playback parameters the speed dialog sets; null when the panel has none. */
    public final MediaPlayer getPlayerBinding() {
        return this.player;
    }

    /** The view the double-tap overlays are looked up in. */
    public final PlayerView getTouchHelper() {
        return this.playerView;
    }
}
