/*
 * Receives the outcome of a rewarded interstitial load. On failure it logs an event and runs the
 * optional fallback callback. On success it attaches a RewardedFullScreenCallback built from the
 * same context, unit type, callbacks and autoReload flag, then passes the ad to the optional
 * interAdCallback as the rewarded slot of an InterAdPair whose interstitial slot is null.
 */
package peldero;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import app.ext.AppUtils;

import logging.Logger2;
import logging.LoggerHolder;

import providers.ValueProvider;
import providers.ValueTransformer;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
   
   public final ValueProvider fallbackCallback;
   
   public final ValueTransformer interAdCallback;
   
   public final ValueProvider closeCallback;
   
   public final boolean autoReload;
   
   public final Context context;
   
   public final ADUnitType adUnitType;
   
   public RewardedInterstitialLoadCallback(Context context, ADUnitType adUnitType, final ValueProvider fallbackCallback, final ValueProvider closeCallback, final ValueTransformer interAdCallback, boolean autoReload) {
      super();
      this.fallbackCallback = fallbackCallback;
      this.interAdCallback = interAdCallback;
      this.closeCallback = closeCallback;
      this.autoReload = autoReload;
      this.context = context;
      this.adUnitType = adUnitType;
   }
   
   @Override
   public void onAdFailedToLoad(LoadAdError p0) {
      AppUtils.checkParameterNotNull(p0, "p0");
      Logger2 logger = LoggerHolder.logger;
      p0.getMessage();
      p0.getCode();
      logger.logEvent(new Object[0]);
      // Here a load failure runs the fallback callback; the close callback is kept for dismissal.
      if(this.fallbackCallback != null) {
         this.fallbackCallback.get();
      }
      
   }
   
   @Override
   public void onAdLoaded(RewardedInterstitialAd ad) {
      AppUtils.checkParameterNotNull(ad, "ad");
      LoggerHolder.logger.logEvent(new Object[0]);
      // Attaching the full-screen callback before handing the ad out puts dismissal, show failure
      // and the autoReload chain in place before the ad can be shown.
      ad.setFullScreenContentCallback(new RewardedFullScreenCallback(this.context, this.adUnitType, closeCallback, fallbackCallback, interAdCallback, this.autoReload));
      if(interAdCallback != null) {
         // The interstitial slot is null and the rewarded ad fills the second slot.
         this.interAdCallback.transform(new InterAdPair((InterstitialAd)null, ad));
      }
      
   }
}
