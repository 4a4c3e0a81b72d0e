/*
 * Holds the views of one before/after compression row. They are looked up once by id at
 * construction, so each bind only sets text, images and listeners. A view id missing from the
 * layout leaves its field null. An id on a different widget type throws ClassCastException here.
 */
package app.cleaner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.z1_2;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class CompressResultViewHolder extends z1_2 {
    public final ImageView beforeImage;
    public final ImageView afterImage;
    public final TextView beforeResolution;
    public final TextView beforeSize;
    public final TextView afterResolution;
    public final TextView afterSize;
    public final ImageView zoomInButton;
    public final ImageView zoomOutButton;
    /**
     * Range is set by the layout; SeekStepClickListener moves it in steps of 10 from the zoom
     * buttons.
     */
    public final SeekBar compressSeekBar;

    public CompressResultViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.idBeforeCompressImage);
        beforeImage = (ImageView) view;
        View view2 = itemView.findViewById(R.id.idAfterCompressImage);
        afterImage = (ImageView) view2;
        View view3 = itemView.findViewById(R.id.idImageResolutionBeforeCompress);
        beforeResolution = (TextView) view3;
        View view4 = itemView.findViewById(R.id.idImageSizeBeforeCompress);
        beforeSize = (TextView) view4;
        View view5 = itemView.findViewById(R.id.idImageResolutionAfterCompress);
        afterResolution = (TextView) view5;
        View view6 = itemView.findViewById(R.id.idImageSizeAfterCompress);
        afterSize = (TextView) view6;
        View view7 = itemView.findViewById(R.id.idCompressedItemZoomIn);
        zoomInButton = (ImageView) view7;
        View view8 = itemView.findViewById(R.id.idCompressedItemZoomOut);
        zoomOutButton = (ImageView) view8;
        View view9 = itemView.findViewById(R.id.idSeekBarScale);
        compressSeekBar = (SeekBar) view9;
    }
}
