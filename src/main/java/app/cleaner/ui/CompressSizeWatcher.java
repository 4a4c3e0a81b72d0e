/*
 * Takes a new height and width for one item in the compression list. It either stores them on that
 * item or leaves the item alone, and in both cases it tells the compression activity through
 * updateItem. h unboxes its two Number arguments and forwards them to applySize in the same order,
 * so the first argument is taken as the height. The adapter, view holder and position are captured
 * at construction, and the item is fetched again from the differ's current list on every call.
 */
package app.cleaner.ui;

import android.text.Editable;
import android.util.Log;

import app.files2.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;
import app.ext.q0_2;

public final class CompressSizeWatcher extends kotlin.jvm.internal.Lambda<Object> implements vc.p_2 {
    /**
     * Variant only changes the log label, 1 or 2; the logic after it is the same.
     */
    public final int variant;
    public final CompressItemViewHolder $holder;
    public final PhotoOptimizationAdapter $listener;
    public final int $position;

    public CompressSizeWatcher(CompressItemViewHolder compressItemViewHolder, PhotoOptimizationAdapter photoOptimizationAdapter, int position, int variant) {
        super(2);
        this.variant = variant;
        this.$holder = compressItemViewHolder;
        this.$listener = photoOptimizationAdapter;
        this.$position = position;
    }

    /**
     * Both arguments must be Number instances: any other type fails the cast, and a null fails the
     * unboxing.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        kc.l_2 unit = kc.l_2.a;
        switch (this.variant) {
            case 0:
                applySize(((Number) obj).intValue(), ((Number) obj2).intValue());
                return unit;
            default:
                applySize(((Number) obj).intValue(), ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void applySize(int height, int width) {
        int variant = this.variant;
        int position = this.$position;
        PhotoOptimizationAdapter photoOptimizationAdapter = this.$listener;
        CompressItemViewHolder compressItemViewHolder = this.$holder;
        switch (variant) {
            case 0:
                // The log prints the text of the two input fields, not the height and width
                // arguments.
                Editable text = compressItemViewHolder.heightInput.getText();
                Editable text2 = compressItemViewHolder.widthInput.getText();
                Log.e("Check Text", "textWatch: 1-->" + ((Object) text) + "-->" + ((Object) text2));
                // A size of zero or below on either side is rejected. For example, (0, 480) keeps
                // the old dimensions and reports with false, while (640, 480) stores height 640
                // and width 480 and reports with true.
                if (height <= 0 || width <= 0) {
                    CompressHost compressHost = photoOptimizationAdapter.listener;
                    Object obj = photoOptimizationAdapter.differ.getCurrentList().get(position);
                    q0_2.i(obj, "differ.currentList[position]");
                    ((CompressionActivity) compressHost).updateItem((FileItem) obj, position, false);
                    return;
                } else {
                    ((FileItem) photoOptimizationAdapter.differ.getCurrentList().get(position)).imageHeight = height;
                    ((FileItem) photoOptimizationAdapter.differ.getCurrentList().get(position)).imageWidth = width;
                    // The item was changed in place just above, so the object passed to updateItem
                    // already carries the new dimensions.
                    Object obj2 = photoOptimizationAdapter.differ.getCurrentList().get(position);
                    q0_2.i(obj2, "differ.currentList[position]");
                    ((CompressionActivity) photoOptimizationAdapter.listener).updateItem((FileItem) obj2, position, true);
                    return;
                }
            default:
                Editable text3 = compressItemViewHolder.heightInput.getText();
                Editable text4 = compressItemViewHolder.widthInput.getText();
                Log.e("Check Text", "textWatch: 2-->" + ((Object) text3) + "-->" + ((Object) text4));
                if (height <= 0 || width <= 0) {
                    CompressHost compressHost2 = photoOptimizationAdapter.listener;
                    Object obj3 = photoOptimizationAdapter.differ.getCurrentList().get(position);
                    q0_2.i(obj3, "differ.currentList[position]");
                    ((CompressionActivity) compressHost2).updateItem((FileItem) obj3, position, false);
                    return;
                }
                ((FileItem) photoOptimizationAdapter.differ.getCurrentList().get(position)).imageHeight = height;
                ((FileItem) photoOptimizationAdapter.differ.getCurrentList().get(position)).imageWidth = width;
                Object obj4 = photoOptimizationAdapter.differ.getCurrentList().get(position);
                q0_2.i(obj4, "differ.currentList[position]");
                ((CompressionActivity) photoOptimizationAdapter.listener).updateItem((FileItem) obj4, position, true);
                return;
        }
    }
}
