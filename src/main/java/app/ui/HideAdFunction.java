/*
 * Hides a given ad container once a NativeAd arrives, and can be called either as a
 * ValueTransformer or as a Kotlin one-argument function. Both entry points end in hideAdView,
 * which writes a debug log and sets the layout to GONE. Every variant value runs the same code,
 * and the result is always Unit, so Kotlin callers treat it as returning no value.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import providers.ValueTransformer;
import app.internal.Lambda;
import app.logging.Logger2;
import app.logging.LoggerHolder;
import app.ext.AppUtils;

public final class HideAdFunction extends Lambda implements ValueTransformer, kotlin.jvm.functions.Function1<Object, Object> {
    // Selects which of the bundled actions this instance performs.
    public final int variant;

    /**
     * May be null, in which case hideAdView only logs and hides nothing.
     */
    public final FrameLayout layout;

    public HideAdFunction(FrameLayout frameLayout, int i) {
        super(1);
        this.variant = i;
        this.layout = frameLayout;
    }

    /** The loaders' Kotlin callback form: the same as {@link #transform}. */
    @Override
    public final Object invoke(Object obj) {
        return transform(obj);
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The argument is cast to NativeAd here, so a value of any other type throws
                // ClassCastException before anything is hidden.
                hideAdView((NativeAd) obj);
                return unit;
            default:
                hideAdView((NativeAd) obj);
                return unit;
        }
    }

    public final void hideAdView(NativeAd nativeAd) {
        int variant = this.variant;
        View view = layout;
        switch (variant) {
            case 0:
                {
                    AppUtils.checkParameterNotNull(nativeAd, "it");
                    // Calling getClass() only dereferences the logger, so a null logger fails here
                    // before debug runs.
                    LoggerHolder.logger.getClass();
                    Logger2.debug(new Object[0]);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    AppUtils.checkParameterNotNull(nativeAd, "it");
                    LoggerHolder.logger.getClass();
                    Logger2.debug(new Object[0]);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
        }
    }
}
