/*
 * Receives the outcome of an AdMob interstitial load. On failure it logs under logTag and runs the
 * optional callback. On success it attaches an InterstitialFullScreenCallback built from the same
 * context, unit type, autoReload flag, callbacks and tag, then hands the ad to the optional
 * interAdCallback wrapped in an InterAdPair whose rewarded slot is null.
 */
package peldero;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import app.ext.AppUtils;

import providers.ValueProvider;
import providers.ValueTransformer;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   
   public final String logTag;
   
   public final ValueProvider callback;
   
   public final ValueTransformer interAdCallback;
   
   public final ValueProvider fallbackCallback;
   
   public final boolean autoReload;
   
   public final Context context;
   
   public final ADUnitType adUnitType;
   
   public InterstitialLoadCallback(Context context, ADUnitType adUnitType, boolean autoReload, final ValueTransformer interAdCallback, final ValueProvider callback, final ValueProvider fallbackCallback, final String logTag) {
      super();
      this.logTag = logTag;
      this.callback = callback;
      this.interAdCallback = interAdCallback;
      this.fallbackCallback = fallbackCallback;
      this.autoReload = autoReload;
      this.context = context;
      this.adUnitType = adUnitType;
   }
   
   @Override
   public void onAdFailedToLoad(LoadAdError p0) {
      AppUtils.checkParameterNotNull(p0, "p0");
      Log.e(this.logTag, "Failed ");
      // A failed load runs callback, not fallbackCallback; both may be null.
      if(this.callback != null) {
         this.callback.get();
      }
   }
   
   @Override
   public void onAdLoaded(InterstitialAd ad) {
      AppUtils.checkParameterNotNull(ad, "ad");
      Log.e(this.logTag, "Loaded ");
      // The full-screen callback is attached before the ad is handed out, so dismissal, failure
      // and autoReload handling are in place whenever the receiver shows it.
      ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(this.context, this.adUnitType, this.autoReload, interAdCallback, fallbackCallback, callback, this.logTag));
      if(interAdCallback != null) {
         // The interstitial fills the pair's first slot and the rewarded slot is left null.
         this.interAdCallback.transform(new InterAdPair(ad, (RewardedInterstitialAd)null));
      }
      
   }
}
