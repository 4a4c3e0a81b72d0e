/*
 * Moves DeepCleanerActivity from loading to results, according to the type. Type 0 starts a
 * ProgressTicker on a new thread. Any other type logs a message, sets the activity's showAd flag,
 * hides the loading layout and landing scroll view, and shows the bottom ad container. It then
 * calls FileSizeFormatter.showResults. On a first load whose startTime is still 0, it also shows
 * the no-items view before that call.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ext.AppUtils;
import cleaner.FileSizeFormatter;
import logging.Logger2;
import logging.LoggerHolder;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import holders.IntHolder;
import app.permissions.ProgressTicker;

/**
 * Runnable for DeepCleanerActivity. Either starts the progress ticker thread
 * or hides the loading views and shows the results.
 */
public final class DeepCleanerLoadRunnable implements Runnable {
    /**
     * 0 starts the ticker. Every other value runs handleDefault.
     */
    public final int type;
    public final DeepCleanerActivity activity;

    public DeepCleanerLoadRunnable(DeepCleanerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                handleCase0();
                break;

            default:
                handleDefault();
                break;
        }
    }

    private void handleCase0() {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");

        // A new holder is made on each call and passed to the ticker thread. The final ticker
        // argument is 2 here, where CleanerItemsTask passes 1.
        IntHolder intHolder = new IntHolder();

        // Background thread execution
        new Thread(new ProgressTicker(intHolder, activity, 100, 2)).start();
    }

    private void handleDefault() {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");

        Logger2 logger = LoggerHolder.INSTANCE;
        logger.getClass();
        Logger2.log(new Object[0]);

        // Set before any view changes, so code that reads showAd after this runnable sees true.
        activity.showAd = true;

        View view = activity.findCachedView(R.id.waLoadAnimationLay);
        ConstraintLayout loadLayout = (ConstraintLayout) view;
        // Skipped when the lookup finds nothing; the later steps still run.
        if (loadLayout != null) loadLayout.setVisibility(View.GONE);

        View scrollView = activity.findCachedView(R.id.idScrollDeepCleanLanding);
        NestedScrollView scroll = (NestedScrollView) scrollView;
        if (scroll != null) scroll.setVisibility(View.GONE);

        View rv = activity.findCachedView(R.id.idRelativeLayoutAdDeepCleaner);
        // The same bottom container id that DeepCleanerAdPlacer fills when its first config value
        // is 2.
        if (rv != null) rv.setVisibility(View.VISIBLE);

        // Both conditions must hold: a first load with a startTime of exactly 0. This view is
        // checked with checkNotNullNamed rather than skipped when null, unlike the lookups above.
        if (activity.firstLoad && activity.startTime == 0) {
            View noItemsView = activity.findCachedView(R.id.noItemFoundDeepCleaner);
            ConstraintLayout noItems = (ConstraintLayout) noItemsView;

            AppUtils.checkNotNullNamed(noItems, "noItemFoundDeepCleaner");
            noItems.setVisibility(View.VISIBLE);
        }

        // Runs for every non-zero type, whether or not the no-items view was shown.
        FileSizeFormatter.showResults(activity);
    }
}
