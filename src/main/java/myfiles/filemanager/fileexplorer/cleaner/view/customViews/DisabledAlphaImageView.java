package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that draws its image at the theme's disabled alpha while it is disabled, and at
 * full alpha while enabled. The view's own alpha stays free for fades.
 */
public class DisabledAlphaImageView extends AppCompatImageView {
    /** Used when the theme has no android:disabledAlpha. */
    private static final float DEFAULT_DISABLED_ALPHA = 0.38f;

    private final float disabledAlpha;

    public DisabledAlphaImageView(Context context) {
        this(context, null);
    }

    public DisabledAlphaImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisabledAlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
        disabledAlpha = array.getFloat(0, DEFAULT_DISABLED_ALPHA);
        array.recycle();
        // android:enabled="false" in XML is applied before this point.
        updateImageAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateImageAlpha();
    }

    private void updateImageAlpha() {
        float alpha = isEnabled() ? 1f : disabledAlpha;
        setImageAlpha(Math.round(alpha * 255));
    }
}
