/*
 * Looks up the adapter's current item at a fixed position and hands it to the compression activity
 * through updateItem with a false flag. The adapter and position are captured at construction.
 * invoke and get both end in openItem, so the action can serve as a no-argument Kotlin function or
 * as a value provider.
 */
package app.cleaner.ui;

import app.files2.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;
import app.ext.q0_2;

public final class CompressItemAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object>, providers.ValueProvider {
    /**
     * Both values of variant lead to the same updateItem call.
     */
    public final int variant;
    public final PhotoOptimizationAdapter $listener;
    public final int $position;

    public CompressItemAction(PhotoOptimizationAdapter photoOptimizationAdapter, int position, int variant) {
        super(0);
        this.variant = variant;
        this.$listener = photoOptimizationAdapter;
        this.$position = position;
    }

    @Override
    public final Object invoke() {
        kc.l_2 unit = kc.l_2.a;
        switch (this.variant) {
            case 0:
                openItem();
                return unit;
            default:
                openItem();
                return unit;
        }
    }

    /** The size field's clear action, as the field calls it. */
    @Override
    public final Object get() {
        return invoke();
    }

    /**
     * The position must still be inside the differ's current list when this runs, or get throws
     * IndexOutOfBoundsException. The listener must be a CompressionActivity, or the cast fails.
     */
    public final void openItem() {
        int variant = this.variant;
        int position = this.$position;
        PhotoOptimizationAdapter photoOptimizationAdapter = this.$listener;
        switch (variant) {
            case 0:
                CompressHost compressHost = photoOptimizationAdapter.listener;
                Object obj = photoOptimizationAdapter.differ.getCurrentList().get(position);
                q0_2.i(obj, "differ.currentList[position]");
                ((CompressionActivity) compressHost).updateItem((FileItem) obj, position, false);
                return;
            default:
                CompressHost compressHost2 = photoOptimizationAdapter.listener;
                Object obj2 = photoOptimizationAdapter.differ.getCurrentList().get(position);
                q0_2.i(obj2, "differ.currentList[position]");
                ((CompressionActivity) compressHost2).updateItem((FileItem) obj2, position, false);
                return;
        }
    }
}
