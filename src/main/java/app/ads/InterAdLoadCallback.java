/*
 * Callback run when an interstitial ad has loaded. transform casts its argument to InterAdPair and
 * hands it to onAdLoaded. There the switchId picks one ad field on the application and the
 * placement that must match before the ad is stored. The wrapped callback then runs in every case,
 * including a mismatch.
 */
package app.ads;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

import app.ext.AppUtils;
import providers.ValueProvider;
import providers.ValueTransformer;
import kotlin.Unit;
import app.runtime.Lambda;

public final class InterAdLoadCallback extends Lambda implements ValueTransformer {
    public final int switchId;
    public final ADUnitType placement;
    public final FileManagerApp app;
    public final ValueProvider callback;

    public InterAdLoadCallback(ADUnitPlacements centralPlacement,
                               FileManagerApp app,
                               ValueProvider callback, int switchId) {
        super(1);
        this.switchId = switchId;
        this.placement = centralPlacement;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object p1) {
        onAdLoaded((InterAdPair) p1);
        return Unit.INSTANCE;
    }

    // Stores the loaded ad on the app when it belongs to this placement, then continues.
    public final void onAdLoaded(InterAdPair ad) {
        // The null check runs before any field is touched, so a null ad stores nothing and the
        // callback is not reached.
        AppUtils.checkParameterIsNotNull(ad, "ad");
        // Mapping: 0 needs BATTERY_MANAGER and sets exitInterAd; 1 needs DEEP_CLEANER and sets
        // resultInterAd; 2 needs Cleaner_Clean and sets splashInterAd; 3 needs NEW_LANDING_INTER
        // and sets featureInterAd; any other id needs PROCESS_MANAGER and sets homeInterAd.
        switch (switchId){

            case 0:
                if (this.placement == ADUnitPlacements.BATTERY_MANAGER)
                    this.app.exitInterAd = ad;
                break;

            case 1:
                if (placement == ADUnitPlacements.DEEP_CLEANER)
                    app.resultInterAd = ad;
                break;

            case 2:
                if (placement == ADUnitPlacements.Cleaner_Clean)
                    app.splashInterAd = ad;
                break;

            case 3:
                if ( this.placement == ADUnitPlacements.NEW_LANDING_INTER)
                    this.app.featureInterAd = ad;

                break;

            default:
                if (this.placement == ADUnitPlacements.PROCESS_MANAGER) {
                    this.app.homeInterAd = ad;
                }
                break;
        }

        // Runs whether or not the ad was stored, so the caller's flow goes on after a placement
        // mismatch; the value get() returns is discarded.
        this.callback.get();
    }
}
