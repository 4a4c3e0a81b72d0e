package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import app.ui.bars.AppBarPreDrawListener;
import app.ui.bars.ClipOffsetListener;

/**
 * An app bar for a CoordinatorLayout: it clips its first child as it folds away, keeps its
 * lift-on-scroll state in step with the list before every frame, lends its background colour to
 * the overlay toolbar laid over it, and takes the listeners that scroll a list along with it.
 */
public class CoordinatorAppBarLayout extends AppBarLayout {
    /** The last offset reported by the behavior: 0 when expanded, negative while folded. */
    public int contentOffsetY;

    /** Reused for clipping the first child. */
    public final Rect clipBounds = new Rect();

    /** The "consumed" array passed with the zero pre-scroll that re-checks the lifted state. */
    public final int[] behaviorOffset = new int[2];

    private final AppBarPreDrawListener preDrawListener = new AppBarPreDrawListener(this);

    public CoordinatorAppBarLayout(Context context) {
        this(context, null);
    }

    public CoordinatorAppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.appBarLayoutStyle);
    }

    public CoordinatorAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnOffsetChangedListener(new ClipOffsetListener(this));
    }

    /**
     * The behavior only re-checks the lifted state when lifting follows the scrolling list.
     */
    public boolean isBehaviorSyncEnabled() {
        return isLiftOnScroll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    /**
     * Gives the toolbar this app bar's current background colour and keeps it in step while the
     * bar lifts and settles.
     */
    public void setOverlayToolbar(Toolbar toolbar) {
        Integer color = getBackgroundColor();
        if (color != null) {
            toolbar.setBackgroundColor(color);
        }
        addLiftOnScrollListener((elevation, backgroundColor) -> toolbar.setBackgroundColor(backgroundColor));
    }

    public void attachOverlayToolbar(Toolbar toolbar) {
        setOverlayToolbar(toolbar);
    }

    public void syncBackgroundColorTo(Toolbar toolbar) {
        setOverlayToolbar(toolbar);
    }

    /** Adds a listener that scrolls a list by as much as this bar moves. */
    public void addScrollSync(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener(listener);
    }

    public void syncWith(OnOffsetChangedListener listener) {
        addScrollSync(listener);
    }

    public void setScrollingView(OnOffsetChangedListener listener) {
        addScrollSync(listener);
    }

    public void addScrollTracker(OnOffsetChangedListener listener) {
        addScrollSync(listener);
    }

    private Integer getBackgroundColor() {
        Drawable background = getBackground();
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) background;
            if (shapeDrawable.getFillColor() != null) {
                return shapeDrawable.getFillColor().getDefaultColor();
            }
        } else if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        return null;
    }
}
