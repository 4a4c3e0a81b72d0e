/*
 * Hides a tooltip on CleanUpActivity when run: step 0 hides the ad junk tooltip, and any other
 * step hides the general tooltip. It is a Runnable so it can be posted after a delay.
 */
package app.cleanup;

import android.view.View;
import android.widget.TextView;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class TooltipHideRunnable implements Runnable {
    public final int step;
    public final CleanUpActivity activity;

    public TooltipHideRunnable(CleanUpActivity cleanUpActivity, int i) {
        this.step = i;
        this.activity = cleanUpActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.step) {
            case 0:
                CleanUpActivity cleanUpActivity = this.activity;
                TextView textView = (TextView) cleanUpActivity.findCachedView(R.id.tooltipAdJunk);
                // The ad junk tooltip may be absent from the layout, so it is hidden only when
                // findCachedView finds it.
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                break;
            // This branch does not null-check, so it expects the tooltip view to exist.
            default:
                ((TextView) this.activity.findCachedView(R.id.tooltip)).setVisibility(View.GONE);
                break;
        }
    }
}
