package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.ui.bars.SavedImageState;

/**
 * A subsampling image view that keeps its scale and centre across configuration changes: the
 * state is saved with the view's instance state and applied again once the reloaded image is
 * ready.
 */
public class SaveStateSubsamplingScaleImageView extends SubsamplingScaleImageView {
    /** Restored state waiting for the image to be ready. */
    private ImageViewState pendingState;

    public SaveStateSubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SaveStateSubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Before the image is ready there is no live state; a restored one not yet applied is
        // passed on instead.
        ImageViewState imageState = isReady() ? getState() : pendingState;
        return new SavedImageState(superState, imageState);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedImageState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedImageState savedState = (SavedImageState) state;
        super.onRestoreInstanceState(savedState.superState);
        pendingState = savedState.imageState;
        if (isReady()) {
            applyPendingState();
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        applyPendingState();
    }

    /** Shows source, opened at the restored scale and centre when a saved state is waiting. */
    public final void setImageRestoringSavedState(ImageSource source) {
        ImageViewState state = pendingState;
        pendingState = null;
        setImage(source, state);
    }

    private void applyPendingState() {
        ImageViewState state = pendingState;
        pendingState = null;
        if (state != null && state.getCenter() != null) {
            setScaleAndCenter(state.getScale(), state.getCenter());
        }
    }
}
