package seekbar;

import android.widget.SeekBar;

import app.cleaner.ui.CompressResultViewHolder;

/**
 * The zoom slider of a compression result row: progress 0 to 100 scales the before and after
 * images together from 1x to 2x, so the two can be compared in detail. Kind 1 is the result row's
 * slider (the only kind the code builds).
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final CompressResultViewHolder holder;

    public SeekBarChangeListener(int kind, CompressResultViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float scale = 1f + progress / 100f;
        holder.beforeImage.setScaleX(scale);
        holder.beforeImage.setScaleY(scale);
        holder.afterImage.setScaleX(scale);
        holder.afterImage.setScaleY(scale);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
