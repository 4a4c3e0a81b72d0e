/*
 * Holds the views of one photo-compression row. Every child is looked up by resource id once, in
 * the constructor, and kept in a final field. The adapter and the row listeners then reach the
 * widgets directly without searching the layout again. CompressOptionClickListener and
 * QualitySeekBarListener in this package both act on these fields.
 */
package app.cleaner.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.z1_2;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.utils.LinkedEditText;

import app.ext.AppUtils;

public final class CompressItemViewHolder extends z1_2 {
    public final ImageView iconView;
    public final TextView fileNameText;
    /**
     * Shows the seek bar value followed by a percent sign; QualitySeekBarListener rewrites it on
     * each progress change.
     */
    public final TextView qualityText;
    /**
     * Width and height inputs are enabled by the customize branch of CompressOptionClickListener,
     * and only when the owner's enabled and selectionEnabled flags are both set.
     */
    public final LinkedEditText widthInput;
    public final LinkedEditText heightInput;
    /**
     * The auto and customize boxes are kept opposite by CompressOptionClickListener: checking one
     * through it always unchecks the other.
     */
    public final CheckBox autoCheck;
    public final CheckBox customizeCheck;
    /**
     * Disabled in auto mode; enabled in customize mode only if the owner's enabled and
     * sliderEnabled flags are both set.
     */
    public final SeekBar qualitySeekBar;
    /**
     * Hidden by the auto branch of CompressOptionClickListener.
     */
    public final ConstraintLayout resolutionLayout;
    /**
     * Hidden in auto mode and made visible in customize mode.
     */
    public final ConstraintLayout qualityLayout;
    public final CheckBox originalRatioCheck;

    /**
     * Runs eleven lookups in a fixed sequence, reusing one local for each result. Each result is
     * passed to AppUtils.checkNotNullNamed, labelled with the text of its lookup, before it is
     * cast. The casts assume the layout declares each id with the matching widget type; a
     * different type would throw ClassCastException here.
     */
    public CompressItemViewHolder(View itemView) {
        super(itemView);
        View child = itemView.findViewById(R.id.idImageViewFileNamePhotoOpt);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.\u2026mageViewFileNamePhotoOpt)");
        this.iconView = (ImageView) child;
        child = itemView.findViewById(R.id.idTextViewFileNamePhotoOpt);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.\u2026TextViewFileNamePhotoOpt)");
        this.fileNameText = (TextView) child;
        child = itemView.findViewById(R.id.idTextQualityPercentage);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.\u2026.idTextQualityPercentage)");
        this.qualityText = (TextView) child;
        child = itemView.findViewById(R.id.idEdittextWidthPhotoOpt);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.\u2026.idEdittextWidthPhotoOpt)");
        this.widthInput = (LinkedEditText) child;
        child = itemView.findViewById(R.id.idEdittextHeightPhotoOpt);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.\u2026idEdittextHeightPhotoOpt)");
        this.heightInput = (LinkedEditText) child;
        child = itemView.findViewById(R.id.selectedUnSelectCheckAuto);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.\u2026electedUnSelectCheckAuto)");
        this.autoCheck = (CheckBox) child;
        child = itemView.findViewById(R.id.selectedUnSelectCheckCustomize);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.\u2026edUnSelectCheckCustomize)");
        this.customizeCheck = (CheckBox) child;
        child = itemView.findViewById(R.id.idSeekBarQuality);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.id.idSeekBarQuality)");
        this.qualitySeekBar = (SeekBar) child;
        child = itemView.findViewById(R.id.idConstraintResolution);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.id.idConstraintResolution)");
        this.resolutionLayout = (ConstraintLayout) child;
        child = itemView.findViewById(R.id.idConstraintQualityChangeSeekbar);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.\u2026aintQualityChangeSeekbar)");
        this.qualityLayout = (ConstraintLayout) child;
        child = itemView.findViewById(R.id.selectedUnSelectCheckOrignalRatio);
        AppUtils.checkNotNullNamed(child, "itemView.findViewById(R.\u2026nSelectCheckOrignalRatio)");
        this.originalRatioCheck = (CheckBox) child;
    }
}
