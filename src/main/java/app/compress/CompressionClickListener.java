/*
 * Handles clicks on the compression screen, with the action code given at construction choosing
 * the branch. Action 0 starts compression: it hides the compress button, shows the progress
 * animation and launches a background job over the screen's paths, wired to two
 * CompressionProgressCallback instances, one for the result list and one for progress. The other
 * actions keep the Auto and Customize boxes exclusive and show or hide the quality panel. They
 * then copy the three option boxes into the photo adapter before it applies them.
 */
package app.compress;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleaner.ui.PhotoOptimizationAdapter;
import app.coroutines.DispatcherProvider;
import app.ext.AppUtils;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

public final class CompressionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 starts compression, 1 picks Auto, 2 picks Customize, 3 only
     * re-reads the options, and any other value also syncs the quality seek bar.
     */
    public final int action;
    public final CompressionActivity activity;

    public CompressionClickListener(CompressionActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CompressionActivity compressionActivity = this.activity;
        switch (i) {
            case 0: {
                int initTrigger = CompressionActivity.initTrigger;
                AppUtils.checkParameterNotNull(compressionActivity, "this$0");
                // Marks the screen busy first; CompressionUiRunnable clears this flag once the
                // result screen has been opened.
                compressionActivity.isCompressing = true;
                final AppCompatButton appCompatButton = (AppCompatButton) compressionActivity.findCachedViewById(R.id.idCompressItemsBtn);
                AppUtils.checkNotNullNamed(appCompatButton, "idCompressItemsBtn");
                appCompatButton.setVisibility(View.GONE);
                ((ConstraintLayout) compressionActivity.findCachedViewById(R.id.compression_animation_layout)).bringToFront();
                final ConstraintLayout constraintLayout = (ConstraintLayout) compressionActivity.findCachedViewById(R.id.compression_animation_layout);
                AppUtils.checkNotNullNamed(constraintLayout, "compression_animation_layout");
                constraintLayout.setVisibility(View.VISIBLE);
                final TextView textView = (TextView) compressionActivity.findCachedViewById(R.id.waLoadDotsTxt);
                // Animated dots run in the wait text until CompressionUiRunnable stops them when
                // the result arrives.
                FileSizeFormatter.startLoadingDots(compressionActivity, textView);
                ArrayList arrayList = compressionActivity.paths;
                // Index 0 receives the finished item list and starts the hand-off to the result
                // screen; index 1 receives a percentage and updates the percent text and the
                // progress bar.
                CompressionProgressCallback compressionProgressCallback = new CompressionProgressCallback(compressionActivity, 0);
                CompressionProgressCallback compressionProgressCallback2 = new CompressionProgressCallback(compressionActivity, 1);
                AppUtils.checkParameterNotNull(arrayList, "paths");
                // The job gets the live paths list, a separate copy of it, the activity, an empty
                // list, and then the index 1 callback ahead of the index 0 one. Index 1 casts its
                // input to a Number and index 0 casts its input to an ArrayList, so each must sit
                // in the slot that passes that type.
                AppUtilsKt.launchCoroutineJob(app.ext.AppUtils.createScope(DispatcherProvider.background), null, 0, new CollectCompressedItems(arrayList, new ArrayList(arrayList), compressionActivity, new ArrayList(), compressionProgressCallback2, compressionProgressCallback, null), 3);
                return;
            }
            case 1: {
                int initTrigger = CompressionActivity.initTrigger;
                AppUtils.checkParameterNotNull(compressionActivity, "this$0");
                final AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckAuto);
                appCompatCheckBox.setChecked(true);
                final AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckCustomize);
                // Auto and Customize act as a pair: checking one clears the other, so the
                // customize value read below is false here.
                appCompatCheckBox2.setChecked(false);
                final ConstraintLayout constraintLayout2 = (ConstraintLayout) compressionActivity.findCachedViewById(R.id.idConstraintChangeQuality);
                AppUtils.checkNotNullNamed(constraintLayout2, "idConstraintChangeQuality");
                // Auto mode hides the quality panel.
                constraintLayout2.setVisibility(View.GONE);
                PhotoOptimizationAdapter adapter = compressionActivity.getPhotoAdapter();
                // These are read back from the widgets rather than assumed, so the adapter mirrors
                // whatever the three boxes show at this moment.
                boolean customize = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckCustomize)).isChecked();
                boolean changeQuality = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked();
                boolean changeResolution = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckChangeResolution)).isChecked();
                adapter.customizeEnabled = customize;
                adapter.changeQualityEnabled = changeQuality;
                adapter.changeResolutionEnabled = changeResolution;
                // Called after all three flags are assigned, so the adapter gets the full new set
                // of choices at once.
                adapter.applyOptions();
                return;
            }
            case 2: {
                int initTrigger = CompressionActivity.initTrigger;
                AppUtils.checkParameterNotNull(compressionActivity, "this$0");
                ConstraintLayout constraintLayout3 = (ConstraintLayout) compressionActivity.findCachedViewById(R.id.idConstraintChangeQuality);
                AppUtils.checkNotNullNamed(constraintLayout3, "idConstraintChangeQuality");
                constraintLayout3.setVisibility(View.VISIBLE);
                final AppCompatCheckBox appCompatCheckBox3 = (AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckCustomize);
                // Customize mode shows the quality panel and clears the Auto box, so customize
                // reads back as true below.
                appCompatCheckBox3.setChecked(true);
                final AppCompatCheckBox appCompatCheckBox4 = (AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckAuto);
                appCompatCheckBox4.setChecked(false);
                PhotoOptimizationAdapter adapter = compressionActivity.getPhotoAdapter();
                boolean customize = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckCustomize)).isChecked();
                boolean changeQuality = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked();
                boolean changeResolution = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckChangeResolution)).isChecked();
                adapter.customizeEnabled = customize;
                adapter.changeQualityEnabled = changeQuality;
                adapter.changeResolutionEnabled = changeResolution;
                adapter.applyOptions();
                return;
            }
            // Only re-syncs the adapter with the current state of the three option boxes, without
            // changing any visibility.
            case 3: {
                int initTrigger = CompressionActivity.initTrigger;
                AppUtils.checkParameterNotNull(compressionActivity, "this$0");
                PhotoOptimizationAdapter adapter = compressionActivity.getPhotoAdapter();
                boolean customize = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckCustomize)).isChecked();
                boolean changeQuality = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked();
                boolean changeResolution = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckChangeResolution)).isChecked();
                adapter.customizeEnabled = customize;
                adapter.changeQualityEnabled = changeQuality;
                adapter.changeResolutionEnabled = changeResolution;
                adapter.applyOptions();
                return;
            }
            default: {
                int initTrigger = CompressionActivity.initTrigger;
                AppUtils.checkParameterNotNull(compressionActivity, "this$0");
                final SeekBar seekBar = (SeekBar) compressionActivity.findCachedViewById(R.id.idSeekBarQuality);
                // The quality seek bar is usable only while the change-quality box is checked;
                // disabling it leaves its progress value as it was.
                seekBar.setEnabled(((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked());
                PhotoOptimizationAdapter adapter = compressionActivity.getPhotoAdapter();
                boolean customize = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckCustomize)).isChecked();
                boolean changeQuality = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked();
                boolean changeResolution = ((AppCompatCheckBox) compressionActivity.findCachedViewById(R.id.selectedUnSelectCheckChangeResolution)).isChecked();
                adapter.customizeEnabled = customize;
                adapter.changeQualityEnabled = changeQuality;
                adapter.changeResolutionEnabled = changeResolution;
                adapter.applyOptions();
                return;
            }
        }
    }
}
