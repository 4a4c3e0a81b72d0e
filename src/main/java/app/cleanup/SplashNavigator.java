/*
 * Decides where the splash screen goes next, then finishes the splash activity on every path. On a
 * first run with onboarding seen, it starts the subscription screen when AppUtils.isEnabled is
 * false. Otherwise openHome decides between the exit animation and HomeActivity. On a first run
 * without onboarding seen, it saves the get-started flag in the background and opens
 * OnboardingActivity. On later runs only the openHome choice applies.
 */
package app.cleanup;

import android.content.Intent;

import app.ext.ActivityTransitions;
import app.util2.AppUtilsKt;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;
import myfiles.filemanager.fileexplorer.cleaner.view.onBoarding.OnboardingActivity;

public final class SplashNavigator extends pc.g_2 implements vc.p_2 {
    public final boolean isFirstRun;
    public final boolean isOnboardingSeen;
    public final SplashActivity1 activity;
    public final boolean openHome;

    public SplashNavigator(boolean isFirstRun, boolean isOnboardingSeen, SplashActivity1 activity, boolean openHome, nc.e_2 continuation) {
        super(2, continuation);
        this.isFirstRun = isFirstRun;
        this.isOnboardingSeen = isOnboardingSeen;
        this.activity = activity;
        this.openHome = openHome;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        SplashNavigator splashNavigator = (SplashNavigator) k((kotlinx.coroutines.CoroutineScope) obj, (nc.e_2) obj2);
        kc.l_2 unit = kc.l_2.a;
        splashNavigator.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        // k copies all four inputs into the new instance, so n decides on the same flags the
        // caller supplied.
        return new SplashNavigator(isFirstRun, isOnboardingSeen, activity, openHome, continuation);
    }

    @Override
    public final Object n(Object obj) {
        na.q0_2.W(obj);
        boolean isFirstRun = this.isFirstRun;
        boolean openHome = this.openHome;
        SplashActivity1 activity = this.activity;
        if (isFirstRun) {
            if (isOnboardingSeen) {
                if (!app.ext.AppUtils.isEnabled(activity)) {
                    AppUtilsKt.startSubscription(activity, true);
                } else if (!openHome) {
                    ActivityTransitions.animateExit(activity);
                    // This sets the slide_in_ac and slide_out_ac animations for the pending
                    // activity transition right after animateExit.
                    activity.overridePendingTransition(R.anim.slide_in_ac, R.anim.slide_out_ac);
                } else {
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                }
            } else {
                // The flag write is launched on the IO dispatcher while onboarding starts at once,
                // so the onboarding screen does not wait for the write.
                AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(activity), kotlinx.coroutines.Dispatchers.getIO(), 0, new GetStartedFlagSaver(activity, null), 2);
                activity.startActivity(new Intent(activity, OnboardingActivity.class));
            }
        } else if (!openHome) {
            ActivityTransitions.animateExit(activity);
            activity.overridePendingTransition(R.anim.slide_in_ac, R.anim.slide_out_ac);
        } else {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
        // finish runs after every branch, including startSubscription, so back navigation never
        // returns to the splash screen.
        activity.finish();
        return kc.l_2.a;
    }
}
