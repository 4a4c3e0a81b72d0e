/*
 * Pads a view so that it fits the window insets it receives. Each side uses a fixed pixel value
 * when one was given and the matching inset otherwise. The listener can either consume the insets
 * or pass them on unchanged.
 */
package ui.insets;

import app.ext.AppUtils;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetPaddingListener implements OnApplyWindowInsetsListener {

    /**
     * A null Integer for a side means that side follows the incoming inset, and a non-null one
     * pins that side's padding.
     */
    public InsetPaddingListener(android.view.View view, Integer num, Integer num2, Integer num3, Integer num4, boolean z) {

        this.view = view;
        this.left = num;
        this.top = num2;
        this.right = num3;
        this.bottom = num4;
        this.consumeInsets = z;

    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(android.view.View v_1, final WindowInsetsCompat windowInsets) {

        android.view.View $this$onInsetChangeFitViewPadding = this.view;

        AppUtils.checkNotNullParameter($this$onInsetChangeFitViewPadding, "$this_onInsetChangeFitViewPadding");
        AppUtils.checkNotNullParameter(v_1, "<anonymous parameter 0>");

        // These are the insets for the type mask 7; the other inset types are not taken into
        // account here.
        final Insets insets = windowInsets.getInsets(7);
        AppUtils.checkNotNullExpressionValue(insets, "windowInsets.getInsets(W…Compat.Type.systemBars())");

        Integer num = this.left;
        // Example: left = 16 and the other sides null, with insets (0, 48, 0, 24), gives padding
        // (16, 48, 0, 24).
        int leftPadding = num != null ? num.intValue() : insets.left;
        Integer num2 = this.top;
        int topPadding = num2 != null ? num2.intValue() : insets.top;
        Integer num3 = this.right;
        int rightPadding = num3 != null ? num3.intValue() : insets.right;
        Integer num4 = this.bottom;
        int bottomPadding = num4 != null ? num4.intValue() : insets.bottom;
        // The view's existing padding is replaced on every inset dispatch rather than added to.
        $this$onInsetChangeFitViewPadding.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

        // Returning CONSUMED tells the framework the insets were used up here, so they are not
        // dispatched further down the view tree.
        return consumeInsets ? WindowInsetsCompat.CONSUMED : windowInsets;
    }

    public final android.view.View view;
    public final Integer left;
    public final Integer top;
    public final Integer right;
    public final Integer bottom;
    public final boolean consumeInsets;
}
