/*
 * Runs one of two steps for the cleaner items screen, chosen by the type fixed at construction.
 * Type 0 only starts a ProgressTicker on a new thread and returns. Any other type ends the loading
 * phase: it hides the duplicates loading layout and scroll view, then hands over to
 * FileSizeFormatter.showResults.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.permissions.ProgressTicker;
import app.ext.AppUtils;
import cleaner.FileSizeFormatter;
import holders.IntHolder;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;

/**
 * Runnable for CleanerItemsActivity. Either starts the progress ticker thread
 * or hides the loading views and shows the results.
 */
public final class CleanerItemsTask implements Runnable {
    /**
     * Read on every run(), and final, so a given instance always takes the same branch. Only 0
     * starts the ticker.
     */
    public final int type;
    public final CleanerItemsActivity activity;

    public CleanerItemsTask(CleanerItemsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                int i = CleanerItemsActivity.defaultCode;
                AppUtils.checkParameterNotNull(activity, "this$0");
                IntHolder intHolder = new IntHolder();
                // A fresh IntHolder is made on each call and handed to the ticker thread, so run()
                // returns at once. The last argument is 1 here, while DeepCleanerLoadRunnable
                // passes 2.
                new Thread(new ProgressTicker(intHolder, activity, 100, 1)).start();
            }
            default -> {
                int i = CleanerItemsActivity.defaultCode;
                AppUtils.checkParameterNotNull(activity, "this$0");
                View view = activity.findCachedView(R.id.waLoadAnimationLayDuplicates);
                ConstraintLayout animationLayout = (ConstraintLayout) view;
                // A view is hidden only when the lookup returned one. A missing view is skipped
                // and showResults still runs.
                if (animationLayout != null) animationLayout.setVisibility(View.GONE);
                View view2 = activity.findCachedView(R.id.idScrollDuplicates);
                NestedScrollView scrollView = (NestedScrollView) view2;
                if (scrollView != null) scrollView.setVisibility(View.GONE);
                // Reached only after both loading views have been handled, so the results appear
                // with them already gone.
                FileSizeFormatter.showResults(activity);
            }
        }

    }
}
