package admanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.delay.RetryPolicy;

/**
 * State of the app-open ad manager (AppOpenManager): the loaded ad and when it was loaded, the
 * activity in front, whether an ad is on screen, the initial delay before the first app-open ad,
 * and the "skip the next one" mark that screens set before sending the user out of the app
 * (settings, permission pages, share sheets).
 */
public abstract class AppOpenPrefs implements Application.ActivityLifecycleCallbacks {

    /** An AdMob app-open ad expires four hours after it was loaded. */
    public static final long AD_LIFETIME_MILLIS = 4L * 60 * 60 * 1000;

    /** RetryPolicy period types: the initial delay counts hours or days; any other has no delay. */
    public static final int PERIOD_HOURS = 1;
    public static final int PERIOD_DAYS = 2;

    public final Application application;
    public final Context context;
    public final SharedPreferences prefs;
    /** When the app was first brought to the foreground (the start of the initial delay). */
    public final String timestampKey = "app_open_first_start";
    /** When the current ad was loaded. */
    public final String lastLoadKey = "app_open_last_load";
    public RetryPolicy retryPolicy = RetryPolicy.DEFAULT;

    public AppOpenAd appOpenAd;
    /** The activity in front (started and not destroyed), which an ad is shown over. */
    public Activity activity;
    /** True while a full-screen ad (app-open or interstitial) is on screen. */
    public boolean isShowingAd;
    /** Set after the first foreground has been handled, so no ad shows on a cold start. */
    public boolean isResumed;
    /** Cleared to skip the next app-open ad (the user comes back from a screen the app opened). */
    public boolean enabled = true;

    protected AppOpenPrefs(Application application) {
        this.application = application;
        this.context = application.getApplicationContext();
        this.prefs = application.getSharedPreferences("app_open_ad", Context.MODE_PRIVATE);
        application.registerActivityLifecycleCallbacks(this);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public final long nowMillis() {
        return now();
    }

    /** An ad is loaded and has not expired. */
    public final boolean isAdAvailable() {
        if (appOpenAd == null) {
            return false;
        }
        return nowMillis() - prefs.getLong(lastLoadKey, 0L) < AD_LIFETIME_MILLIS;
    }

    /**
     * Whether this foreground may get an ad: the initial delay is over and the skip mark is not
     * set. The skip mark holds for one foreground only, so it is cleared again here.
     */
    public final boolean canShow() {
        boolean allowed = enabled;
        enabled = true;
        return allowed && isInitialDelayOver();
    }

    private boolean isInitialDelayOver() {
        RetryPolicy policy = retryPolicy;
        long unit;
        if (policy.delayPeriodType == PERIOD_HOURS) {
            unit = 60L * 60 * 1000;
        } else if (policy.delayPeriodType == PERIOD_DAYS) {
            unit = 24L * 60 * 60 * 1000;
        } else {
            return true;
        }
        long firstStart = prefs.getLong(timestampKey, 0L);
        return firstStart != 0L && nowMillis() - firstStart >= policy.delayCount * unit;
    }

    /** The skip mark under the names the screens use: false skips the next app-open ad. */
    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final boolean isAppOpenAllowed() {
        return enabled;
    }

    public final void setAppOpenAllowed(boolean value) {
        enabled = value;
    }

    public final boolean getWaitingForPermission() {
        return enabled;
    }

    public final void setWaitingForPermission(boolean value) {
        enabled = value;
    }

    /** isShowingAd under the names the screens use when they clear it on coming back. */
    public final boolean isShowing() {
        return isShowingAd;
    }

    public final void setShowing(boolean value) {
        isShowingAd = value;
    }

    public final boolean isAdShow() {
        return isShowingAd;
    }

    public final void setAdShow(boolean value) {
        isShowingAd = value;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
