/*
 * The XML constructor reads gravity from the attributes, and the copy constructor takes gravity
 * from another instance. The other constructors leave gravity at 0. No constructor copies weight
 * or hasAnchor, so they start as 0 and false.
 */
package app.ui.bars;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.ext.AppUtils;

// Margin layout params that also carry a gravity read from android:layout_gravity
public final class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public static final int[] ATTRS = new int[]{android.R.attr.layout_gravity};
    public int gravity;            // Read from android.R.attr.layout_gravity
    public float weight;
    public boolean hasAnchor;

    public GravityLayoutParams(Context c, AttributeSet attrs) {
        super(c,attrs);
        TypedArray array = c.obtainStyledAttributes(attrs, ATTRS);
        AppUtils.checkNotNullNamed(array, "context.obtainStyledAttributes(attrs, ATTRS)");
        // ATTRS has a single entry, so index 0 is layout_gravity; when the attribute is absent,
        // the default 0 is used.
        int layoutGravity = array.getInt(0,0);
        array.recycle();
        this.gravity = layoutGravity;
    }

    public GravityLayoutParams() {
        // -1 for both width and height is ViewGroup.LayoutParams.MATCH_PARENT.
        super(-1,-1);
    }

    public GravityLayoutParams(GravityLayoutParams source) {
        super((ViewGroup.MarginLayoutParams)source);
        AppUtils.checkParameterNotNull(source, "source");
        this.gravity = source.gravity;

    }

    public GravityLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        AppUtils.checkParameterNotNull(source, "source");
    }

    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        AppUtils.checkParameterNotNull(source, "source");
    }
}
