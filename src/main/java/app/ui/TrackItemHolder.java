/*
 * Hides a given layout whenever get is called, and returns Unit. Every variant reaches hide, which
 * sets the layout to GONE when it is not null. Variant 1, and any value other than 0, 1 or 2,
 * writes a debug log first, while variants 0 and 2 hide without logging.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import providers.ValueProvider;
import app.internal.Lambda;
import app.logging.Logger2;
import app.logging.LoggerHolder;

public final class TrackItemHolder extends Lambda implements ValueProvider {
    // Selects which of the bundled actions this instance performs.
    public final int variant;

    /**
     * May be null, in which case hide changes no view, and the logging variants only log.
     */
    public final FrameLayout layout;

    public TrackItemHolder(FrameLayout frameLayout, int i) {
        super(0);
        this.variant = i;
        this.layout = frameLayout;
    }

    /**
     * All four switch arms call hide and return Unit, so the variant matters only inside hide.
     */
    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                hide();
                return unit;
            case 1:
                hide();
                return unit;
            case 2:
                hide();
                return unit;
            default:
                hide();
                return unit;
        }
    }

    public final void hide() {
        int variant = this.variant;
        View view = layout;
        switch (variant) {
            case 0:
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            case 1:
                {
                    // Calling getClass() only dereferences the logger, so a null logger fails here
                    // before debug runs.
                    LoggerHolder.logger.getClass();
                    Logger2.debug(new Object[0]);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
            case 2:
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            default:
                {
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
