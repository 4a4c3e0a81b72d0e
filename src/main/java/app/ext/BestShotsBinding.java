package app.ext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.permissions.ResultListener;

import java.util.Timer;

/**
 * Two app classes the build merged under one name:
 * <ul>
 * <li>the binding of fragment_onboarding (root, imageView, textDescription, textTitle);</li>
 * <li>the storage-access poller of the landing and home screens: app.permissions.StoragePermissionTask
 * runs on its timer, posts each check to its main-thread handler, and a grant reaches its listener.
 * stop() (dismiss() on the home screen) ends the polling.</li>
 * </ul>
 */
public final class BestShotsBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView textDescription;
    public final TextView textTitle;

    public final Context context;
    public final Handler handler;
    public final ResultListener listener;
    /** The timer StoragePermissionTask runs on; set by the screen that schedules it. */
    public Timer timer;
    private boolean stopped;

    public BestShotsBinding(ConstraintLayout root, ImageView imageView, TextView textDescription,
            TextView textTitle) {
        this.root = root;
        this.imageView = imageView;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.context = null;
        this.handler = null;
        this.listener = null;
    }

    public BestShotsBinding(Context context, ResultListener listener) {
        this.root = null;
        this.imageView = null;
        this.textDescription = null;
        this.textTitle = null;
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.listener = listener;
    }

    /** Whether stop() has ended the polling; checks still queued on the handler are then dropped. */
    public boolean isStopped() {
        return stopped;
    }

    /** Cancels the timer; safe to call more than once and before a timer is set. */
    public void stop() {
        stopped = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** stop() under the name the home screen uses. */
    public void dismiss() {
        stop();
    }
}
