/*
 * Counts down a delete button's label once per second and re-enables the view when the count runs
 * out. Both mode values run identical code. A null text view makes every update a no-op, and the
 * timer only ever enables the view, never disables it.
 */
package app.files4;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class DeleteCountDownTimer extends CountDownTimer {
    public final Activity activity;
    public final TextView textView;
    public final int mode;

    public DeleteCountDownTimer(TextView textView, FragmentActivity fragmentActivity, long j, int i) {
        // j is the total duration in milliseconds, and 1000 ms is the tick interval.
        super(j, 1000L);
        this.mode = i;
        this.textView = textView;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onFinish() {
        // onFinish restores the plain delete label and enables the view, which covers the case
        // where the last tick still showed a count.
        switch (this.mode) {
            case 0:
                TextView textView = this.textView;
                if (textView != null) {
                    textView.setText(this.activity.getString(R.string.delete));
                }
                TextView textView2 = this.textView;
                if (textView2 != null) {
                    textView2.setEnabled(true);
                    return;
                }
                return;
            default:
                TextView textView3 = this.textView;
                if (textView3 != null) {
                    textView3.setText(this.activity.getString(R.string.delete));
                }
                TextView textView4 = this.textView;
                if (textView4 != null) {
                    textView4.setEnabled(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                // Integer division truncates. 2999 ms left gives 2 and shows the delete label
                // followed by " (2)", while 999 ms left gives 0.
                int seconds = (int) (millisUntilFinished / 1000);
                if (seconds > 0) {
                    TextView textView = this.textView;
                    if (textView != null) {
                        textView.setText(this.activity.getString(R.string.delete) + " (" + seconds + ")");
                        return;
                    }
                    return;
                }
                // With under one second left, the label is reset and the view enabled already on
                // this tick, before onFinish runs.
                TextView textView2 = this.textView;
                if (textView2 != null) {
                    textView2.setText(this.activity.getString(R.string.delete));
                }
                TextView textView3 = this.textView;
                if (textView3 != null) {
                    textView3.setEnabled(true);
                    return;
                }
                return;
            default:
                // Same arithmetic as mode 0: 1500 ms left shows " (1)", and 500 ms left resets the
                // label and enables the view.
                int seconds2 = (int) (millisUntilFinished / 1000);
                if (seconds2 > 0) {
                    TextView textView4 = this.textView;
                    if (textView4 != null) {
                        textView4.setText(this.activity.getString(R.string.delete) + " (" + seconds2 + ")");
                        return;
                    }
                    return;
                }
                TextView textView5 = this.textView;
                if (textView5 != null) {
                    textView5.setText(this.activity.getString(R.string.delete));
                }
                TextView textView6 = this.textView;
                if (textView6 != null) {
                    textView6.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
