/*
 * Lists photos queued for compression, with per-row size and quality controls. The row list lives
 * in an AsyncListDiffer, so it is read through differ.getCurrentList(). Three gate flags decide
 * which controls may be enabled, and applyOptions() copies the screen's option boxes into them and
 * redraws. Each bind fills the name and thumbnail, then sets enable states. It then cross-links
 * the width and height inputs through the image's aspect ratio and attaches listeners keyed by the
 * row position.
 */
package app.cleaner.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.u0_2;
import androidx.recyclerview.widget.z1_2;

import com.bumptech.glide.Glide;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.utils.LinkedEditText;

import app.ext.q0_2;

import app.files2.FileItem;

public final class PhotoOptimizationAdapter extends u0_2 {
    public final CompressHost listener;
    public final AsyncListDiffer differ;
    /**
     * Master gate for the row controls; with it false, the customize box and every control it
     * unlocks stay disabled.
     */
    public boolean enabled;
    /**
     * Second gate for the quality slider.
     */
    public boolean sliderEnabled;
    /**
     * Second gate for the width and height inputs and the keep-ratio box.
     */
    public boolean selectionEnabled;

    /** The screen's option boxes as last read: Customize, Change quality, Change resolution. */
    public boolean customizeEnabled;
    public boolean changeQualityEnabled;
    public boolean changeResolutionEnabled;

    public PhotoOptimizationAdapter(CompressHost listener) {
        this.listener = listener;
        // All three gates start true, so every row control is available until applyOptions() first
        // runs.
        this.enabled = true;
        this.sliderEnabled = true;
        this.selectionEnabled = true;
        DiffCallback diffCallback = new DiffCallback(2);
        // Diffs on the differ's own schedule; lists must be submitted through differ, or a() and
        // f() will not see them.
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    /**
     * Applies the option boxes to the rows: Customize enables the per-row controls, Change quality
     * the quality slider, Change resolution the size inputs; then redraws every row.
     */
    public final void applyOptions() {
        // The option fields must be set before this call; it only copies them and then rebinds
        // every row.
        this.enabled = this.customizeEnabled;
        this.sliderEnabled = this.changeQualityEnabled;
        this.selectionEnabled = this.changeResolutionEnabled;
        notifyDataSetChanged();
    }

    @Override
    public final int a() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void f(z1_2 holder, int i) {
        CompressItemViewHolder viewHolder = (CompressItemViewHolder) holder;
        Object obj = this.differ.getCurrentList().get(i);
        FileItem fileItem = (FileItem) obj;
        viewHolder.fileNameText.setText(fileItem.name);
        try {
            Context context = viewHolder.fileNameText.getContext();
            if (context != null) {
                com.bumptech.glide.b_2.b(context).c(context).m(fileItem.path).E(new ImageLoadListener(0)).C(viewHolder.iconView);
            }
            viewHolder.qualitySeekBar.setEnabled(viewHolder.customizeCheck.isChecked());
            viewHolder.customizeCheck.setEnabled(this.enabled);
            of.a_2.b(new Object[0]);
            // The size inputs need all three conditions, e.g. enabled true, selectionEnabled false
            // and customize checked gives disabled inputs.
            if (this.enabled && this.selectionEnabled && viewHolder.customizeCheck.isChecked()) {
                viewHolder.heightInput.setEnabled(true);
                viewHolder.widthInput.setEnabled(true);
                viewHolder.originalRatioCheck.setEnabled(true);
            } else {
                viewHolder.heightInput.setEnabled(false);
                viewHolder.widthInput.setEnabled(false);
                viewHolder.originalRatioCheck.setEnabled(false);
            }
            // The slider's final state needs the master gate, its own gate and a checked customize
            // box.
            viewHolder.qualitySeekBar.setEnabled(this.enabled && this.sliderEnabled && viewHolder.customizeCheck.isChecked());
        } catch (Throwable th) {
            // A failure in the image load or enable logic goes to q0_2.q, and the rest of the bind
            // still runs.
            q0_2.q(th);
        }
        viewHolder.iconView.setClipToOutline(true);
        Integer num = fileItem.imageWidth;
        q0_2.g(num);
        float intValue = (float) num.intValue();
        Integer num2 = fileItem.imageHeight;
        q0_2.g(num2);

        // Width over height, e.g. 4000 by 3000 gives about 1.333. Both values must be non-null
        // here, since intValue() on null throws outside the try; a zero height gives Infinity or
        // NaN, not an exception.
        final float ratio = intValue / (float) num2.intValue();
        final CompressSizeWatcher compressSizeWatcher = new CompressSizeWatcher(viewHolder, this, i, 0);
        final CompressItemAction compressItemAction = new CompressItemAction(this, i, 0);
        // Both inputs get the same ratio and each other as the linked view. They differ only in
        // the inverse flag and in the 0/1 code handed to their watcher and clear action.
        LinkedEditText linkedEditText = viewHolder.widthInput;
        linkedEditText.linkedView = viewHolder.heightInput;
        linkedEditText.ratio = ratio;
        linkedEditText.inverse = false;
        linkedEditText.valueListener = compressSizeWatcher;
        linkedEditText.clearListener = compressItemAction;
        final CompressSizeWatcher compressSizeWatcher2 = new CompressSizeWatcher(viewHolder, this, i, 1);
        final CompressItemAction compressItemAction2 = new CompressItemAction(this, i, 1);
        LinkedEditText linkedEditText2 = viewHolder.heightInput;
        linkedEditText2.linkedView = viewHolder.widthInput;
        linkedEditText2.ratio = ratio;
        linkedEditText2.inverse = true;
        linkedEditText2.valueListener = compressSizeWatcher2;
        linkedEditText2.clearListener = compressItemAction2;
        // The inputs are prefilled with the stored pixel dimensions.
        Number number = fileItem.imageWidth;
        if (number != null) {
            viewHolder.widthInput.setText(String.valueOf(number.intValue()));
        }
        Number number2 = fileItem.imageHeight;
        if (number2 != null) {
            viewHolder.heightInput.setText(String.valueOf(number2.intValue()));
        }
        // The auto and customize boxes share one listener class, told apart by codes 0 and 1.
        final CompressOptionClickListener compressOptionClickListener2 = new CompressOptionClickListener(viewHolder, this, 0);
        viewHolder.autoCheck.setOnClickListener(compressOptionClickListener2);
        viewHolder.customizeCheck.setOnClickListener(new CompressOptionClickListener(viewHolder, this, 1));
        // This repeats the flag checks above, so the ratio checkbox stays gated by them on every
        // bind.
        viewHolder.originalRatioCheck.setEnabled(this.enabled && this.selectionEnabled && viewHolder.customizeCheck.isChecked());
        viewHolder.originalRatioCheck.setOnClickListener(new NavigationClickListener(0));
        // Every listener set here captures the bind-time position i, so it keeps pointing at that
        // index until the row is rebound.
        viewHolder.qualitySeekBar.setOnSeekBarChangeListener(new QualitySeekBarListener(viewHolder, this, i));
    }

    @Override
    public final z1_2 h(RecyclerView parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_optimization_item, parent, false);
        return new CompressItemViewHolder(inflate);
    }
}
