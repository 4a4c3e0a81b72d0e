/*
 * Runs UI steps for the compression screen, posted to a view and chosen by the action code. Action
 * 0 swaps the setup layout for the compress button. Action 1 is the one-time hand-off: it hides
 * the progress animation, opens CompressionResultActivity with the compress button's label and
 * finishes this screen. Any other action reloads the photo list and marks the result as handled.
 * The activity's resultHandled flag guards action 1, which runs only while the flag is false and
 * sets it to true.
 */
package app.compress;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleaner.ui.PhotoOptimizationAdapter;
import app.ext.AppUtils;

import cleaner.FileSizeFormatter;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

public final class CompressionUiRunnable implements Runnable {
    public final int action;
    public final CompressionActivity activity;

    public CompressionUiRunnable(CompressionActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        CompressionActivity compressionActivity = this.activity;
        switch (i) {
            case 0:
                int initTrigger = CompressionActivity.initTrigger;
                AppUtils.checkParameterNotNull(compressionActivity, "this$0");
                // Each view is null-checked, so this step skips any view the layout lacks.
                View setupLayout = compressionActivity.findCachedViewById(R.id.idDataSetupLayout);
                if (setupLayout != null) {
                    setupLayout.setVisibility(View.GONE);
                }
                View compressButton = compressionActivity.findCachedViewById(R.id.idCompressItemsBtn);
                if (compressButton != null) {
                    compressButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                AppUtils.checkParameterNotNull(compressionActivity, "this$0");
                // Once a result is handled, a second run for the same result does nothing.
                if (!compressionActivity.resultHandled) {
                    final ConstraintLayout constraintLayout = (ConstraintLayout) compressionActivity.findCachedViewById(R.id.compression_animation_layout);
                    AppUtils.checkNotNullNamed(constraintLayout, "compression_animation_layout");
                    constraintLayout.setVisibility(View.GONE);
                    FileSizeFormatter.stopLoadingDots(compressionActivity);
                    // Checked again after the dots stop; if the flag has been set by then, the
                    // result screen is not opened.
                    if (compressionActivity.resultHandled) {
                        return;
                    }
                    String buttonText = ((AppCompatButton) compressionActivity.findCachedViewById(R.id.idCompressItemsBtn)).getText().toString();
                    AppUtils.checkParameterNotNull(buttonText, "buttonText");
                    Intent intent = new Intent(compressionActivity, CompressionResultActivity.class);
                    // The result screen receives the button's current label under the key
                    // compression_button_text.
                    intent.putExtra("compression_button_text", buttonText);
                    final Intent intent2 = intent;
                    compressionActivity.startActivity(intent2);
                    final AppCompatButton appCompatButton = (AppCompatButton) compressionActivity.findCachedViewById(R.id.idCompressItemsBtn);
                    AppUtils.checkNotNullNamed(appCompatButton, "idCompressItemsBtn");
                    // The button was hidden when compression started, so it is made visible again
                    // before this screen finishes.
                    if (!(appCompatButton.getVisibility() == 0)) {
                        AppCompatButton appCompatButton2 = (AppCompatButton) compressionActivity.findCachedViewById(R.id.idCompressItemsBtn);
                        AppUtils.checkNotNullNamed(appCompatButton2, "idCompressItemsBtn");
                        appCompatButton2.setVisibility(View.VISIBLE);
                    }
                    compressionActivity.resultHandled = true;
                    compressionActivity.isCompressing = false;
                    compressionActivity.finish();
                    return;
                }
                return;
            default:
                // Submitting null first empties the list, so the paths list that follows is shown
                // from scratch rather than compared with itself.
                compressionActivity.getPhotoAdapter().differ.submitList(null);
                PhotoOptimizationAdapter adapter = compressionActivity.getPhotoAdapter();
                ArrayList arrayList = compressionActivity.paths;
                adapter.differ.submitList(arrayList);
                // Setting the flag here stops a pending action 1 run from opening the result
                // screen.
                compressionActivity.resultHandled = true;
                return;
        }
    }
}
