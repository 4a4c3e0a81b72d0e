/*
 * Posts one step of the rating dialog's UI sequence, chosen by kind. Kind 0 updates the bottom
 * layout through FileSizeFormatter.updateLayout with false. Kind 1 starts a ProgressTicker thread.
 * Kind 2 plays the dialog's stored rotation on the fifth star. Any other kind updates the layout
 * with true and disables the rate button. StarRotationTask posts kind 2 and, 800 ms later, the
 * default kind.
 */
package app.permissions;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ext.AppUtils;

import cleaner.FileSizeFormatter;

import myfiles.filemanager.fileexplorer.cleaner.R;

import holders.IntHolder;

public final class RatingUiTask implements Runnable {
    public final int kind;
    public final RateUsDialog owner;

    public RatingUiTask(RateUsDialog rateUsDialog, int i) {
        this.kind = i;
        this.owner = rateUsDialog;
    }

    @Override
    public final void run() {
        FragmentActivity activity;
        switch (this.kind) {
            case 0:
                int i = RateUsDialog.RATE_FORM_KEYBOARD;
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                activity = this.owner.getActivity();
                // getActivity is null once the fragment is detached, and the layout update is then
                // skipped.
                if (activity != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) this.owner.findCachedView(R.id.rate_us_bot_ID);
                    FileSizeFormatter.updateLayout(activity, constraintLayout, false);
                }
                return;
            case 1:
                int i2 = RateUsDialog.RATE_FORM_KEYBOARD;
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                IntHolder intHolder = new IntHolder();
                // Each run uses a fresh holder, so counting restarts. Limit 6 with kind 0 means
                // six 200 ms ticks on a separate thread, leaving the UI thread free.
                new Thread(new ProgressTicker(intHolder, this.owner, 6, 0)).start();
                return;
            case 2:
                int i3 = RateUsDialog.RATE_FORM_KEYBOARD;
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                // rotateAnimation is filled in by StarRotationTask's second step before it posts
                // this kind. While it is null, nothing plays.
                if (this.owner.rotateAnimation != null) {
                    ((ImageView) this.owner.findCachedView(R.id.rating_fifth_star)).startAnimation(this.owner.rotateAnimation);
                }
                return;
            default:
                int i4 = RateUsDialog.RATE_FORM_KEYBOARD;
                AppUtils.checkParameterNotNull(this.owner, "this$0");
                activity = this.owner.getActivity();
                if (activity != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) this.owner.findCachedView(R.id.rate_us_bot_ID);
                    FileSizeFormatter.updateLayout(activity, constraintLayout2, true);
                }
                AppCompatButton appCompatButton = (AppCompatButton) this.owner.findCachedView(R.id.rateButtonID);
                if (appCompatButton != null) {
                    // The button is disabled only after the layout switches to the true state; a
                    // missing button is simply skipped.
                    appCompatButton.setEnabled(false);
                }
                return;
        }
    }
}
