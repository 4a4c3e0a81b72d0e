package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ad loaders' "ad shown" / "no ad" callback: removes the placeholder shimmer shown while the
 * ad loads (View.GONE). The kind tells the calling screens' callbacks apart; each hides its view.
 */
public final class HideViewFunction implements Function0<Object> {
    public final View view;

    public HideViewFunction(View view, int kind) {
        this.view = view;

    }

    @Override
    public Object invoke() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
