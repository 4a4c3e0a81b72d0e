/*
 * Handles clicks on the two compression-mode controls of one row: mode 0 switches the row to
 * automatic settings, and any other mode switches it to custom settings. Both paths keep the auto
 * and customize boxes opposite each other. They also set the row's seek bar, resolution section
 * and quality section to match the chosen mode. The owning PhotoOptimizationAdapter supplies the
 * flags that gate editing, and its listener is cast to CompressionActivity.
 */
package app.cleaner.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.m3_2;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

import app.ext.AppUtils;

public final class CompressOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final CompressItemViewHolder holder;
    public final PhotoOptimizationAdapter owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AppUtils.checkParameterNotNull(holder, "$holder");
                AppUtils.checkParameterNotNull(owner, "this$0");
                holder.autoCheck.setChecked(true);
                holder.customizeCheck.setChecked(false);
                holder.qualitySeekBar.setEnabled(false);
                holder.resolutionLayout.setVisibility(View.GONE);
                holder.qualityLayout.setVisibility(View.GONE);
                // The compress button is fetched through the activity's cached view lookup; the
                // null check skips the button call when that id is not found.
                AppCompatButton button = (AppCompatButton) ((CompressionActivity) owner.listener).findCachedViewById(R.id.idCompressItemsBtn);
                if (button != null) {
                    m3_2.h(button, true);
                }
                return;
            }
            default: {
                AppUtils.checkParameterNotNull(holder, "$holder");
                AppUtils.checkParameterNotNull(owner, "this$0");
                CompoundButton checkBox = holder.customizeCheck;
                checkBox.setChecked(true);
                holder.autoCheck.setChecked(false);
                View resolutionLayout = holder.resolutionLayout;
                if (resolutionLayout != null) {
                    // Work on the resolution layout is deferred by 30 ms through a posted task
                    // that holds the holder, while the quality section below is shown at once.
                    resolutionLayout.postDelayed(new androidx.activity.d_2(27, holder), 30L);
                }
                holder.qualityLayout.setVisibility(View.VISIBLE);
                // Both flags must be true; otherwise the seek bar keeps its current enabled state,
                // which the auto branch leaves false.
                if (owner.enabled && owner.sliderEnabled) {
                    checkBox.setChecked(true);
                    holder.qualitySeekBar.setEnabled(true);
                }
                // The inputs are gated separately from the slider, so one can be unlocked without
                // the other.
                if (owner.enabled && owner.selectionEnabled) {
                    checkBox.setChecked(true);
                    holder.heightInput.setEnabled(true);
                    holder.widthInput.setEnabled(true);
                }
                return;
            }
        }
    }

    public CompressOptionClickListener(CompressItemViewHolder compressItemViewHolder, PhotoOptimizationAdapter photoOptimizationAdapter, final int mode) {
        super();
        this.mode = mode;
        this.holder = compressItemViewHolder;
        this.owner = photoOptimizationAdapter;
    }

}
