package com.google.android.gms.internal.measurement;

import android.app.Activity;

import app.ext.AppUtils;

/**
 * R8-merged static holder filed under the measurement package; it holds no Firebase code. The app
 * members the deep clean-up screen calls when it closes: open the daily task list, as the junk
 * clean-up screen does (AppUtils.openTaskList with the screen's "is from main" flag).
 */
public final class C1_2 {
    private C1_2() {
    }

    /** Opens the task list for a clean-up started from the main screen. */
    public static void r(Activity activity) {
        AppUtils.openTaskList(activity, true);
    }

    /** Opens the task list; fromSplash is its "is_from_splash" extra. */
    public static void q(Activity activity, boolean fromSplash) {
        AppUtils.openTaskList(activity, fromSplash);
    }
}
