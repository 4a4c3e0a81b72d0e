/*
 * Runs as a single coroutine step that sets up the activity's window: it wraps the decor view in a
 * WindowInsetsHolder, picks an insets controller for the running API level, calls enableEdgeToEdge
 * on it and then setAppearance(7). The h entry point builds a fresh instance through k and runs n
 * on it. Nothing in n suspends, so the whole body runs in one call and returns the unit value
 * l_2.a.
 */
package app.onboarding;

import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.BaseActivity;

import edge.EdgeToEdgeController;

import app.ext.AppUtils;

import app.info.WindowInsetsHolder;

import insets.ApiLevel26InsetsController;
import insets.ApiLevel30InsetsController;
import insets.LegacyWindowInsetsController;

import kc.l_2;

import nc.e_2;

import pc.g_2;

import providers.p_2;

public final class EdgeToEdgeSetup extends g_2 implements p_2 {
    public final BaseActivity activity;

    public EdgeToEdgeSetup(BaseActivity baseActivity, e_2 continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // k returns a new instance bound to the same activity, so each call of h works on its own
        // copy rather than on this one.
        EdgeToEdgeSetup edgeToEdgeSetup = (EdgeToEdgeSetup) k((CoroutineScope) scope, (e_2) continuation);
        l_2 unit = l_2.a;
        edgeToEdgeSetup.n(unit);
        return unit;
    }

    @Override
    public final e_2 k(Object value, e_2 continuation) {
        return new EdgeToEdgeSetup(activity, continuation);
    }

    @Override
    public final Object n(Object result) {
        // The incoming result goes through throwOnFailure before any window work starts.
        AppUtils.throwOnFailure(result);
        BaseActivity baseActivity = activity;
        Window window = baseActivity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        WindowInsetsHolder windowInsetsHolder = new WindowInsetsHolder(decorView);
        EdgeToEdgeController edgeToEdgeController;
        // Levels are checked from newest to oldest: 30 and up, then 26 to 29, and anything below
        // 26 gets the legacy controller. For example, SDK 28 gets ApiLevel26InsetsController.
        if (Build.VERSION.SDK_INT >= 30) {
            edgeToEdgeController = new ApiLevel30InsetsController(window, windowInsetsHolder);
        } else if (Build.VERSION.SDK_INT >= 26) {
            edgeToEdgeController = new ApiLevel26InsetsController(window, windowInsetsHolder);
        } else {
            edgeToEdgeController = new LegacyWindowInsetsController(window, windowInsetsHolder);
        }
        edgeToEdgeController.enableEdgeToEdge();
        edgeToEdgeController.setAppearance(7);
        return l_2.a;
    }
}
