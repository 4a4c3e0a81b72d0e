/*
 * Builds alert dialogs whose window background is a filled, shaped drawable inset from the window
 * edges. Before super runs, the constructor wraps the caller's context in the dialog theme. It
 * then reads four insets and a fill color from the style attributes and prepares both the drawable
 * and the insets Rect, which create reuses. The overridden setters only narrow the return type to
 * this builder so calls can chain. On API level 28 and later, a dimension dialogCornerRadius from
 * the theme replaces the drawable's corner size.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.m3_2;

import shape.ShapedDrawable;

import alerts.AlertDialogBuilder;
import app.dispatch.AlertDialog;

import themes.ThemedContextWrapper;

import attrs.StyleableAttrs;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;

public final class MaterialAlertDialogBuilder extends AlertDialogBuilder {
    /**
     * Background insets in pixels, stored as left/top/right/bottom after the right-to-left swap;
     * create passes the same Rect to the InsetDrawable and to the touch listener.
     */
    public final Rect insets;
    /**
     * Shaped fill placed behind the dialog; create copies the decor view's elevation onto it and
     * wraps it in an InsetDrawable.
     */
    public final ShapedDrawable background;

    public MaterialAlertDialogBuilder(Context context, int i10) {
        // Both arguments are resolved in static helpers because nothing can run before super: the
        // context gets the dialog theme, and a theme id of 0 is replaced by the
        // materialAlertDialogTheme value.
        super(createThemedContext(context), resolveThemeId(context, i10));
        Context context2 = getContext();
        Resources.Theme theme = context2.getTheme();
        int[] iArr = StyleableAttrs.materialAlertDialog;
        // Indexes 2, 3, 1 and 0 are paired with the start, top, end and bottom default dimension
        // resources, which apply when the style leaves an inset unset.
        TypedArray attributes = d_2.M(context2, null, iArr, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int dimensionPixelSize = attributes.getDimensionPixelSize(2,
                context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = attributes.getDimensionPixelSize(3,
                context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = attributes.getDimensionPixelSize(1,
                context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = attributes.getDimensionPixelSize(0,
                context2.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The array is recycled once the four insets are read; the fill color below is read
        // through a second array.
        attributes.recycle();
        // Swap start and end insets for right-to-left layouts.
        if (context2.getResources().getConfiguration().getLayoutDirection() == 1) {
            int i11 = dimensionPixelSize3;
            dimensionPixelSize3 = dimensionPixelSize;
            dimensionPixelSize = i11;
        }
        // Rect takes left, top, right, bottom, so start becomes left unless the swap ran; for
        // example, start 24 and end 16 in right-to-left give left 16 and right 24.
        this.insets = new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
        int q10 = c_2.q(context2, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, iArr, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Index 4 of the dialog style overrides the theme's colorSurface when it holds a color.
        int color2 = obtainStyledAttributes.getColor(4, q10);
        obtainStyledAttributes.recycle();
        ShapedDrawable drawable = new ShapedDrawable(context2, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        drawable.initElevationOverlay(context2);
        drawable.setFillColor(ColorStateList.valueOf(color2));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
            // Type 5 is TypedValue.TYPE_DIMENSION, so a radius of any other type, or a negative
            // one, leaves the drawable's shape as the style defined it.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                drawable.setShapeAppearanceModel(drawable.state.shapeModel.withCornerSize(dimension));
            }
        }
        this.background = drawable;
    }

    /**
     * If the theme has no materialAlertDialogTheme, the value is 0 and the context from AppUtils
     * is returned without an extra theme wrapper.
     */
    private static Context createThemedContext(Context context) {
        TypedValue typedValue = m3_2.H(R.attr.materialAlertDialogTheme, context);
        int i11 = typedValue == null ? 0 : typedValue.data;
        Context themedContext = AppUtils.resolveThemedContext(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        if (i11 != 0) {
            themedContext = new ThemedContextWrapper(themedContext, i11);
        }
        return themedContext;
    }

    /**
     * A nonzero caller id wins; only 0 falls back to the theme attribute, and that lookup can
     * itself give 0 when the attribute is unset.
     */
    private static int resolveThemeId(Context context, int i10) {
        if (i10 == 0) {
            TypedValue typedValue = m3_2.H(R.attr.materialAlertDialogTheme, context);
            return typedValue == null ? 0 : typedValue.data;
        }
        return i10;
    }

    @Override
    public final MaterialAlertDialogBuilder setNegativeButton(int i10, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.setNegativeButton(i10, onClickListener);
    }

    @Override
    public final MaterialAlertDialogBuilder setPositiveButton(int i10, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialogBuilder) super.setPositiveButton(i10, onClickListener);
    }

    @Override
    public final MaterialAlertDialogBuilder setTitle(CharSequence charSequence) {
        return (MaterialAlertDialogBuilder) super.setTitle(charSequence);
    }

    @Override
    public final AlertDialog create() {
        // The dialog is built first so that its window and decor view exist before the background
        // is replaced.
        AlertDialog create = super.create();
        Window window = create.getWindow();
        View decorView = window.getDecorView();
        ShapedDrawable drawable = this.background;
        // The declared type is already ShapedDrawable, so this check only rejects null.
        if (drawable instanceof ShapedDrawable) {
            drawable.setElevation(ViewCompat.getElevation(decorView));
        }
        Rect rect = this.insets;
        window.setBackgroundDrawable(new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener receives the dialog and the same insets used for the background.
        decorView.setOnTouchListener(new InsetTouchListener(create, rect));
        return create;
    }

    @Override
    public final MaterialAlertDialogBuilder setView(View view) {
        return (MaterialAlertDialogBuilder) super.setView(view);
    }
}
