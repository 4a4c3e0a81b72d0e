/*
 * Plays one local media file in a PlayerView as a single pager page and ties the player to the
 * fragment lifecycle. onCreate reads the path and button flags from the arguments, and
 * onCreateView builds the binding. onViewCreated restores saved state, detects audio by file
 * extension and creates the player; onResume creates it again after a release, while onPause and
 * onDestroyView release it. The fields playWhenReady, position, speed and locked carry playback
 * state from one release to the next initializePlayer, and across recreation through
 * onSaveInstanceState. A control panel wraps the player and calls back through TouchCallback to
 * restyle the status bar, block pager swipes and go back.
 */
package app.events;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

import androidx.media3.common.MediaItem;
import media.MediaItemBuilder;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import playback.EditSession;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;

import app.gesture.TouchCallback;
import app.util2.AppUtilsKt;

import listener.PlaybackEventListener;

import databinding.VideoPlayerBinding;

import strings.StringUtils;

import viewutil.ViewBindingUtils;

import insets.InsetsCallback;

public final class VideoPlayerFragment extends Fragment implements TouchCallback {
    public static final int TYPE_VIDEO = 0;
    /**
     * Must equal the literal key the pager adapter writes, since onCreate reads the path under
     * this name.
     */
    public static final String ARG_PATH = "arg_path";
    /**
     * The EXTRA keys are written in onSaveInstanceState and read back in onViewCreated; both sides
     * must use the same names.
     */
    private static final String EXTRA_LOCKED_CONTROLS = "extra_locked_controls";
    private static final String EXTRA_PLAYER_SIZE = "extra_player_size";
    private static final String EXTRA_PLAY_WHEN_READY = "extra_play_when_ready";
    private static final String EXTRA_POSITION = "extra_position";
    private static final String EXTRA_SPEED = "extra_speed";
    private static final String ARG_ENABLE_NEXT_BUTTON = "arg_enable_next_button";


    private static final String ARG_ENABLE_PREVIOUS_BUTTON = "arg_enable_previous_button";
    /**
     * Lock state of the controls, copied from the panel in releasePlayer and handed to the next
     * panel in initializePlayer, so a lock survives a pause and resume.
     */
    public boolean locked;
    public PlayerControlPanel controls;
    public boolean playWhenReady;
    /**
     * Playback position in milliseconds, captured in releasePlayer and used as the start position
     * when initializePlayer loads the media item again.
     */
    public long position;
    public boolean isAudio;
    /**
     * Null whenever released. initializePlayer returns early while this is set, so repeated calls
     * never build a second player.
     */
    public EditSession player;
    public float speed;
    public boolean nextEnabled;
    public boolean previousEnabled;

    public String path;
    /**
     * Set in onAttach only when the activity implements ProcessItemsCoroutine; onEnabledChanged
     * later casts it to VideoPlayerViewPagerActivity.
     */
    public ProcessItemsCoroutine host;
    public VideoPlayerBinding binding;
    private OnBackPressedCallback backCallback;

    /**
     * Defaults used when no saved state exists: start playing once ready, normal speed, and an
     * empty path until onCreate reads the arguments.
     */
    public VideoPlayerFragment() {
        this.playWhenReady = true;
        this.speed = 1.0f;
        this.path = "";
    }

    /**
     * Builds the player, points the PlayerView at it, loads the file at path from the saved
     * position and speed, then builds the control panel and wires the next and previous buttons.
     * It needs binding to be set, so it may run only between onCreateView and onDestroyView.
     */
    public final void initializePlayer() {
        if (this.player != null) {
            return;
        }
        Context requireContext = requireContext();
        // Seek increments of five seconds; the builder may not be changed once built.
        EditSession exoPlayer = new EditSession(new ExoPlayer.Builder(requireContext)
                .setSeekBackIncrementMs(TimeUnit.SECONDS.toMillis(5L))
                .setSeekForwardIncrementMs(TimeUnit.SECONDS.toMillis(5L)).build());

        VideoPlayerBinding videoPlayerBinding = binding;
        AppUtils.checkNotNull(videoPlayerBinding);
        ((PlayerView) videoPlayerBinding.content).setPlayer(exoPlayer);

        // A negative timeout keeps the controller on screen until it is hidden explicitly, instead
        // of hiding it after a delay.
        VideoPlayerBinding videoPlayerBinding2 = binding;
        AppUtils.checkNotNull(videoPlayerBinding2);
        ((PlayerView) videoPlayerBinding2.content).setControllerShowTimeoutMs(-1);

        // Limits track selection to standard-definition video.
        exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon().setMaxVideoSizeSd().build());
        try {
            Uri uri = Uri.fromFile(new File(path));
            MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
            mediaItemBuilder.uri = uri;
            MediaItem mediaItem = mediaItemBuilder.build();
            Log.e("VideoPlayer", "initializePlayer: Media Item-->" + mediaItem);

            exoPlayer.setMediaItem(mediaItem, position);
            PlaybackEventListener playbackEventListener = new PlaybackEventListener();
            exoPlayer.addAnalyticsListener(playbackEventListener);
            // Playback starts here only if the fragment is already resumed; when called from
            // onViewCreated it is not, and onResume turns playback on later.
            exoPlayer.setPlayWhenReady(playWhenReady && isResumed());
            exoPlayer.setPlaybackParameters(new PlaybackParameters(speed, exoPlayer.getPlaybackParameters().pitch));
            exoPlayer.prepare();
        } catch (Throwable th) {
            AppUtils.createFailure(th);
        }

        player = exoPlayer;
        FragmentActivity requireActivity = requireActivity();
        AppUtils.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        PlayerControlsConfig playerControlsConfig = new PlayerControlsConfig(requireActivity);
        playerControlsConfig.player = player;
        playerControlsConfig.callback = this;
        // The options button is always off for this fragment; the navigation flags come from the
        // arguments and the lock and audio flags from restored state.
        playerControlsConfig.optionEnabled = false;
        playerControlsConfig.nextEnabled = nextEnabled;
        playerControlsConfig.previousEnabled = previousEnabled;
        playerControlsConfig.locked = locked;
        playerControlsConfig.isAudio = isAudio;

        VideoPlayerBinding videoPlayerBinding3 = binding;
        AppUtils.checkNotNull(videoPlayerBinding3);
        PlayerView playerView = (PlayerView) videoPlayerBinding3.content;
        AppUtils.checkNotNullExpressionValue(playerView, "binding.videoView");
        FragmentActivity configActivity = playerControlsConfig.activity;
        this.controls = new PlayerControlPanel(configActivity, playerControlsConfig, playerView);
        VideoPlayerBinding videoPlayerBinding4 = binding;
        AppUtils.checkNotNull(videoPlayerBinding4);
        PlayerView playerView2 = (PlayerView) videoPlayerBinding4.content;
        // The next and previous buttons may be absent from the player layout, so each listener is
        // attached only when its view is found; PageNavListener gets 0 for next and 1 for
        // previous.
        View findSafeViewById = playerView2.findViewById(R.id.nextVideo);

        if (findSafeViewById != null) {
            findSafeViewById.setOnClickListener(new PageNavListener(this, 0));

        }
        VideoPlayerBinding videoPlayerBinding5 = binding;
        AppUtils.checkNotNull(videoPlayerBinding5);
        PlayerView playerView3 = (PlayerView) videoPlayerBinding5.content;
        View findSafeViewById2 = playerView3.findViewById(R.id.prevVideo);
        if (findSafeViewById2 != null) {
            findSafeViewById2.setOnClickListener(new PageNavListener(this, 1));

        }
    }

    /**
     * Saves position, playWhenReady and speed from the player before releasing it, so that
     * initializePlayer can resume at the same point, and then clears both the player and the
     * panel. When no panel exists, such as on a second call after onPause, locked is reset to
     * false.
     */
    public final void releasePlayer() {
        PlayerControlPanel playerControlPanel = this.controls;
        if (playerControlPanel != null) {
            playerControlPanel.lockStateHelper = null;
        }
        boolean z = false;
        EditSession exoPlayer = this.player;
        if (exoPlayer != null) {
            this.position = exoPlayer.getCurrentPosition();
            exoPlayer.getCurrentMediaItemIndex();
            this.playWhenReady = exoPlayer.getPlayWhenReady();
            this.speed = exoPlayer.getPlaybackParameters().speed;
            // Playback is paused before release, after its state has been read above.
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.release();
        }
        PlayerControlPanel playerControlPanel2 = this.controls;
        if (playerControlPanel2 != null) {
            z = playerControlPanel2.isLocked;
        }
        this.locked = z;
        this.player = null;
        this.controls = null;
    }

    /**
     * Switches to light status bars while the panel reports dragging and back to a dark status bar
     * when it stops; nothing happens once the fragment is detached.
     */
    @Override
    public void onDraggingChanged(boolean z) {
        if (z) {
            FragmentActivity l = this.getActivity();
            if (l != null) {
                AppUtilsKt.setLightStatusBars(l);
            }
        } else {
            FragmentActivity l2 = this.getActivity();
            if (l2 != null) {
                AppUtilsKt.setDarkStatusBar(l2);
            }
        }
    }

    /**
     * While the panel is enabled, swiping in the pager is turned off so gestures reach the player.
     * The host must be a VideoPlayerViewPagerActivity, and this throws if that activity's binding
     * is not yet set.
     */
    @Override
    public void onEnabledChanged(boolean z) {
        ProcessItemsCoroutine processItemsCoroutine = this.host;
        if (processItemsCoroutine != null) {
            VideoPlayerViewPagerActivity videoPlayerViewPagerActivity = (VideoPlayerViewPagerActivity) processItemsCoroutine;
            VideoPlayerBinding videoPlayerBinding = videoPlayerViewPagerActivity.binding;
            if (videoPlayerBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager2) videoPlayerBinding.content).setUserInputEnabled(!z);
        }
    }

    /**
     * Forwards to the activity's back dispatcher, which runs enabled callbacks such as
     * backCallback, the same as pressing back.
     */
    @Override
    public void onReset() {
        ComponentActivity l = this.getActivity();
        if (l != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = l.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
    }

    @Override
    public void onDimissReady() {
    }

    /**
     * Sets cutout mode and black system bars as soon as the fragment attaches to an activity, and
     * keeps the activity as host only when it implements ProcessItemsCoroutine.
     */
    @Override
    public void onAttach(Context context) {
        AppUtils.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof Activity) {
            AppUtilsKt.enableCutoutMode((Activity) context);
            AppUtilsKt.setSystemBarColors((Activity) context, R.color.black, R.color.black, false, false);
        }
        if (context instanceof ProcessItemsCoroutine) {
            this.host = (ProcessItemsCoroutine) context;
        }
    }

    /**
     * A missing path becomes an empty string and missing button flags become false; without
     * arguments, the constructor defaults stay.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle l = getArguments();
        if (l != null) {
            String str = l.getString(ARG_PATH);
            if (str == null) {
                str = "";
            }
            path = str;
            nextEnabled = l.getBoolean(ARG_ENABLE_NEXT_BUTTON, false);
            previousEnabled = l.getBoolean(ARG_ENABLE_PREVIOUS_BUTTON, false);
        }
    }

    /**
     * Inflates with the fragment's own inflater rather than the one passed in, and fails with the
     * resource name when the layout lacks video_view, so binding is never left half built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_video_player, container, false);
        int videoViewId = R.id.video_view;
        PlayerView playerView = (PlayerView) ViewBindingUtils.findChildViewById(videoViewId, inflate);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(videoViewId)));
        } else {
            binding = new VideoPlayerBinding((FrameLayout) inflate, 7, playerView);
            FrameLayout root = (FrameLayout) binding.root;
            AppUtils.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
    }

    /**
     * Binding is cleared first; releasePlayer does not use it, so this order still saves playback
     * state and frees the player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        releasePlayer();
    }

    /**
     * Disables the back callback before releasing the player, so back presses while paused do not
     * reach it; the released state then waits in the fields for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (backCallback != null) {
            backCallback.setEnabled(false);
        }
        releasePlayer();
    }

    /**
     * Rebuilds the player if onPause released it, then starts playback when playWhenReady is set,
     * which also covers the player created in onViewCreated before the fragment was resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        initializePlayer();
        if (backCallback != null) {
            backCallback.setEnabled(true);
        }
        if (playWhenReady) {
            EditSession exoPlayer = player;
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(true);
            }
            EditSession exoPlayer2 = player;
            if (exoPlayer2 != null) {
                exoPlayer2.setPlayWhenReady(true);
            }
        }
    }

    /**
     * Writes the fields rather than reading the player, so the saved values are those captured by
     * the last releasePlayer. Binding must still exist here because the resize mode is read from
     * the PlayerView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppUtils.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_PLAY_WHEN_READY, playWhenReady);
        outState.putLong(EXTRA_POSITION, position);
        outState.putFloat(EXTRA_SPEED, speed);
        VideoPlayerBinding videoPlayerBinding = binding;
        AppUtils.checkNotNull(videoPlayerBinding);
        outState.putInt(EXTRA_PLAYER_SIZE, ((PlayerView) videoPlayerBinding.content).getResizeMode());
        outState.putBoolean(EXTRA_LOCKED_CONTROLS, locked);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(view, "view");
        Object obj = null;
        try {
            VideoPlayerBinding videoPlayerBinding = binding;
            AppUtils.checkNotNull(videoPlayerBinding);
            View findSafeViewById = ((PlayerView) videoPlayerBinding.content).findViewById(R.id.topView);
            // The insets listener on the top bar is installed only on API levels above 33 and only
            // when that view exists.
            if (Build.VERSION.SDK_INT > 33 && findSafeViewById != null) {
                ViewCompat.setOnApplyWindowInsetsListener(findSafeViewById, new InsetsCallback(1, null));
            }
        } catch (Throwable th) {
            AppUtils.createFailure(th);
        }
        // Each value falls back to its current field when there is no saved state, so a first
        // launch keeps the constructor defaults.
        playWhenReady = savedInstanceState != null ? savedInstanceState.getBoolean(EXTRA_PLAY_WHEN_READY) : playWhenReady;
        position = savedInstanceState != null ? savedInstanceState.getLong(EXTRA_POSITION) : position;
        speed = savedInstanceState != null ? savedInstanceState.getFloat(EXTRA_SPEED) : this.speed;
        locked = savedInstanceState != null ? savedInstanceState.getBoolean(EXTRA_LOCKED_CONTROLS) : locked;
        VideoPlayerBinding videoPlayerBinding2 = binding;
        AppUtils.checkNotNull(videoPlayerBinding2);
        PlayerView playerView = (PlayerView) videoPlayerBinding2.content;
        int i;
        // The resize mode is restored from saved state; otherwise the PlayerView keeps its own
        // current mode.
        if (savedInstanceState != null) {
            i = savedInstanceState.getInt(EXTRA_PLAYER_SIZE);
        } else {
            VideoPlayerBinding videoPlayerBinding3 = binding;
            AppUtils.checkNotNull(videoPlayerBinding3);
            i = ((PlayerView) videoPlayerBinding3.content).getResizeMode();
        }
        playerView.setResizeMode(i);
        // The MIME type comes from the text after the last dot, so song.mp3 gives mp3, which maps
        // to audio/mpeg and sets isAudio to true.
        String substringAfterLast = StringUtils.substringAfterLast(this.path, ".");
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(substringAfterLast);
        // Audio files are shown in portrait over a background image.
        boolean z = mimeTypeFromExtension != null && StringUtils.startsWith(mimeTypeFromExtension, "audio", false);
        this.isAudio = z;
        if (z) {
            try {
                Context context = getContext();
                if (context instanceof Activity) {
                    obj = context;
                }
                Activity activity = (Activity) obj;
                if (activity != null) {
                    activity.setRequestedOrientation(1);
                }
            } catch (Throwable th2) {
                AppUtils.createFailure(th2);
            }
        }
        VideoPlayerBinding videoPlayerBinding4 = binding;
        AppUtils.checkNotNull(videoPlayerBinding4);
        View findSafeViewById2 = ((PlayerView) videoPlayerBinding4.content).findViewById(R.id.audioBg);
        AppUtils.checkNotNullExpressionValue(findSafeViewById2, "audioBg");
        // The audio background is GONE for non-audio files and VISIBLE for audio.
        findSafeViewById2.setVisibility(true ^ z ? 8 : 0);
        // Runs after isAudio and the restored fields are set, because initializePlayer hands them
        // to the new control panel.
        this.initializePlayer();
        ComponentActivity l = this.getActivity();
        if (l != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = l.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered with the view lifecycle owner, so the callback is removed when this
                // view is gone; it is enabled only while the fragment is resumed.
                backCallback = new androidx.fragment.app.q0_2(2, this);
                backCallback.setEnabled(isResumed());
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), backCallback);
            }
        }
    }
}
