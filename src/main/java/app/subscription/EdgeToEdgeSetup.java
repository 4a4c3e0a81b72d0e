/*
 * Suspend lambda that puts an activity into immersive display: through a
 * WindowInsetsControllerCompat it hides the inset types given by mask 7 and lets a swipe bring
 * bars back briefly. invoke builds a fresh copy through create, runs its body at once and returns
 * Unit. The body has no suspension point, so nothing is kept between calls.
 */
package app.subscription;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.core.view.WindowInsetsControllerCompat;

public final class EdgeToEdgeSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ androidx.appcompat.app.AppCompatActivity activity;

    public EdgeToEdgeSetup(androidx.appcompat.app.AppCompatActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies only the captured activity and ignores its first argument, so each
        // invocation works on the same activity.
        EdgeToEdgeSetup setup = (EdgeToEdgeSetup) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped; it always returns Unit.
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EdgeToEdgeSetup(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Activity activity = this.activity;
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        // The compat controller picks its implementation by API level: 30 and up, 26 to 29, or below 26.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // With this behavior, bars hidden by the next call reappear briefly on a swipe from the
        // edge and then hide again.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(7);
        return Unit.INSTANCE;
    }
}
