/*
 * Manages app-open ads for the whole process by observing ProcessLifecycleOwner from construction
 * onward. On each ON_START it records a first-start timestamp when the retry policy is not
 * DEFAULT, then posts a task to the main thread after 100 ms. loadAd requests a new app-open ad
 * only when AdsUtils.isEnabled is false, the "show_app_open_ad" remote flag is on, attempts has
 * not reached maxAttempts and no ad is already held. The load result goes to an AppOpenLoader
 * built with this manager.
 */
package extra.blue.line.adsmanager.aoa;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.d_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.appopen.AppOpenLoader;

import app.ads.AdsUtils;
import app.delay.RetryPolicy;
import app.ext.AppUtils;

import admanager.AppOpenPrefs;

import common.NoOpValueProvider;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

import providers.ValueProvider;

public final class AppOpenManager extends AppOpenPrefs implements LifecycleObserver {
    public final AdRequest adRequest;
    public final String adUnitId;

    public final ValueProvider callback;
    public int attempts;
    public final int maxAttempts;

    public final String prefKey;

    public AppOpenManager(FileManagerApp fileManagerApp, RetryPolicy retryPolicy, String str, AdRequest adRequest) {
        super(fileManagerApp);
        AppUtils.checkParameterNotNull(fileManagerApp, "application");
        AppUtils.checkParameterNotNull(retryPolicy, "initialDelay");
        adUnitId = str;
        this.adRequest = adRequest;
        // With Integer.MAX_VALUE as the limit, the attempts check stops loads only if attempts
        // climbs that high.
        this.maxAttempts = Integer.MAX_VALUE;
        this.prefKey = "show_app_open_ad";
        this.callback = NoOpValueProvider.INSTANCE;
        // Registration happens in the constructor, so one instance receives every process start
        // for its lifetime.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.retryPolicy = retryPolicy;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onStart() {
        Log.e("AppOpen", "Started before");
        if (!AppUtils.areEqual(this.retryPolicy, RetryPolicy.DEFAULT)) {
            SharedPreferences sharedPreferences = this.prefs;
            String str = this.timestampKey;
            // A stored 0 means no timestamp yet; the first recorded start is kept and later starts
            // do not overwrite it.
            if (sharedPreferences.getLong(str, 0) == 0) {
                sharedPreferences.edit().putLong(str, nowMillis()).apply();
            }
        }
        // The 100 ms delay runs the posted work after the start callback has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new d_2(25, this), 100L);
    }

    public final void loadAd() {
        Application application = this.application;
        if (AdsUtils.isEnabled(application)) {
            return;
        }
        String str = this.prefKey;
        // prefKey is set to a non-null constant, so the remote flag is always consulted in
        // practice.
        if ((str == null || AdsUtils.getRemoteConfigFlag(str)) && this.attempts != this.maxAttempts) {
            // Skipping when an ad is held avoids replacing a loaded ad with a second request.
            if (isAdAvailable()) {
                return;
            }
            AppOpenLoader appOpenLoader = new AppOpenLoader(0, this);
            try {
                // The value 1 is passed as the orientation argument of AppOpenAd.load.
                AppOpenAd.load(application, this.adUnitId, this.adRequest, 1, appOpenLoader);
            } catch (Throwable th) {
                // Errors thrown by the load call are wrapped instead of propagating to the caller.
                AppUtils.wrapInFailure(th);
            }
        }
    }
}
