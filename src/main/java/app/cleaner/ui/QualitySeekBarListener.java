/*
 * Ties one row's quality seek bar to the file at a fixed list position. Each progress change is
 * shown as a percentage, stored on that FileItem as its image quality, and flagged as changed. The
 * item is then passed to the CompressionActivity behind the adapter's listener. The position is
 * captured when the listener is built, so it must still index the same item in the differ's
 * current list whenever the bar moves.
 */
package app.cleaner.ui;

import android.widget.SeekBar;

import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

import app.ext.AppUtils;
import app.files2.FileItem;

public final class QualitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CompressItemViewHolder holder;
    public final PhotoOptimizationAdapter owner;
    public final int position;

    /**
     * The flag b is ignored, so progress set from code is written to the item just as a drag is.
     */
    @Override
    public final void onProgressChanged(SeekBar s, int p, boolean b) {
        AppUtils.checkParameterNotNull(s, "seekBar");
        // For example, progress 75 shows "75%", and the same raw value 75 is stored as
        // imageQuality.
        this.holder.qualityText.setText(p + "%");
        PhotoOptimizationAdapter owner = this.owner;
        List currentList = owner.differ.getCurrentList();
        int position = this.position;
        ((FileItem) currentList.get(position)).imageQuality = p;
        ((FileItem) owner.differ.getCurrentList().get(position)).imageQualityChanged = Boolean.TRUE;
        // The item is read again after both writes and passed with its position and true to
        // updateItem.
        Object item = owner.differ.getCurrentList().get(position);
        AppUtils.checkNotNullNamed(item, "differ.currentList[position]");
        FileItem fileItem = (FileItem) item;
        ((CompressionActivity) owner.listener).updateItem(fileItem, position, true);
    }

    /**
     * Touch start and stop only check their argument; all the work happens on progress change.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar s) {
        AppUtils.checkParameterNotNull(s, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar s) {
        AppUtils.checkParameterNotNull(s, "seekBar");
    }

    public QualitySeekBarListener(CompressItemViewHolder compressItemViewHolder, PhotoOptimizationAdapter photoOptimizationAdapter, final int position) {
        super();
        this.holder = compressItemViewHolder;
        this.owner = photoOptimizationAdapter;
        this.position = position;
    }

}
