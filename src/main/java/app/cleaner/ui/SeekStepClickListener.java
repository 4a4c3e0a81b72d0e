/*
 * Steps a compression-result row's seek bar by 10 when its zoom buttons are pressed: step 0 raises
 * it, and any other step lowers it.
 */
package app.cleaner.ui;

import android.view.View;
import android.widget.ProgressBar;

public final class SeekStepClickListener implements View.OnClickListener {
    public final int step;
    public final CompressResultViewHolder holder;

    public SeekStepClickListener(CompressResultViewHolder holder, int step) {
        this.step = step;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch(step) {
            case 0:
                // increment
                ProgressBar progressBar = holder.compressSeekBar;
                // Raises while progress is below 100 or below max, e.g. 95 asks for 105;
                // ProgressBar.setProgress clamps that to its max.
                if (progressBar.getProgress() < 100 || progressBar.getProgress() < progressBar.getMax()) {
                    progressBar.setProgress(progressBar.getProgress() + 10);
                }
                break;
            default:
                // decrement
                ProgressBar progressBar1 = holder.compressSeekBar;
                // From 5 this asks for -5, which setProgress clamps to 0.
                if (progressBar1.getProgress() > 0) {
                    progressBar1.setProgress(progressBar1.getProgress() - 10);
                }
                break;
        }
    }
}
