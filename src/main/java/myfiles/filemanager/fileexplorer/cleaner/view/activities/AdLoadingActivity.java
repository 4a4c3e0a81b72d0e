/*
 * Shows an ad-loading screen that records which screen opened it and runs an AdLoadingTimer only
 * while it is in the foreground. onCreate copies seven boolean intent extras into the public from*
 * fields, each false when its extra is absent. Each onResume sets resumed and starts the timer,
 * and each onPause clears resumed and cancels it, so the timer and the flag follow the foreground
 * state together.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.os.Bundle;

import app.cleanup.AdLoadingTimer;
import app.dispatch.BaseActivity;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class AdLoadingActivity extends BaseActivity {
    public boolean fromSplash;
    public boolean fromProcess;
    public boolean fromBattery;
    public boolean fromCleaner;
    public boolean fromWaCleaner;
    public boolean fromDCleaner;
    public boolean fromLanding;
    public boolean resumed;

    public AdLoadingActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ad_loading);
        // A caller that sets none of these extras leaves every from* field false. Several can be
        // true at once, because nothing here makes them exclusive.
        this.fromSplash = this.getIntent().getBooleanExtra("is_from_splash", false);
        this.fromProcess = this.getIntent().getBooleanExtra("is_from_process", false);
        this.fromBattery = this.getIntent().getBooleanExtra("is_from_battery", false);
        this.fromCleaner = this.getIntent().getBooleanExtra("is_from_cleaner", false);
        this.fromWaCleaner = this.getIntent().getBooleanExtra("is_from_wacleaner", false);
        this.fromDCleaner = this.getIntent().getBooleanExtra("is_from_dcleaner", false);
        this.fromLanding = this.getIntent().getBooleanExtra("is_from_landing", false);
    }

    // Back is ignored while the ad is loading.
    @Override
    public final void onBackPressed() {
    }

    /**
     * One timer is built when the activity is constructed and is reused across every pause and
     * resume cycle. It is given this activity, whose from* fields onCreate fills before the first
     * onResume starts it.
     */
    public final AdLoadingTimer adTimer = new AdLoadingTimer(this);
    public static final int ZERO_AD = 0;

    @Override
    public final void onPause() {
        super.onPause();
        // The flag is cleared before the timer is cancelled, so resumed is already false by the
        // time cancel runs.
        this.resumed = false;
        this.adTimer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is set before start, so resumed is already true when the timer begins.
        this.resumed = true;
        this.adTimer.start();
    }
}
