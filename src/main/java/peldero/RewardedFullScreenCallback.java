/*
 * Handles full-screen events for a shown rewarded interstitial, logging each through the shared
 * logger. On dismissal it runs the optional close callback and, with autoReload, loads another
 * rewarded interstitial with the same callbacks and a null tag. On a failure to show it runs no
 * callback and, with autoReload, requests through InterAdsManagerKt's interstitial loader instead,
 * passing null for both the fallback and the tag.
 */
package peldero;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;
import extra.blue.line.adsmanager.RewardedAdsManagerKt;

import app.ext.AppUtils;

import logging.LoggerHolder;

import providers.ValueProvider;
import providers.ValueTransformer;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
   
   public final ValueProvider closeCallback;
   
   public final boolean autoReload;
   
   public final Context context;
   
   public final ADUnitType adUnitType;
   
   public final ValueTransformer interAdCallback;
   
   public final ValueProvider fallbackCallback;
   
   public RewardedFullScreenCallback(Context context, ADUnitType adUnitType, final ValueProvider closeCallback, final ValueProvider fallbackCallback, final ValueTransformer interAdCallback, boolean autoReload) {
      super();
      this.closeCallback = closeCallback;
      this.autoReload = autoReload;
      this.context = context;
      this.adUnitType = adUnitType;
      this.interAdCallback = interAdCallback;
      this.fallbackCallback = fallbackCallback;
   }
   
   @Override
   public void onAdDismissedFullScreenContent() {
      // Each event is logged with an empty argument array.
      LoggerHolder.logger.logEvent(new Object[0]);
      // The close callback runs before any reload is requested.
      if(this.closeCallback != null) {
         this.closeCallback.get();
      }
      
      if(this.autoReload) {
         // This reload passes every argument explicitly, unlike the failure path, which uses the
         // defaults variant with a mask.
         RewardedAdsManagerKt.loadRewardedInterstitialAd(this.context, this.adUnitType, this.autoReload, this.interAdCallback, this.closeCallback, this.fallbackCallback, (String)null);
      }
      
   }
   
   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      AppUtils.checkParameterNotNull(adError, "adError");
      LoggerHolder.logger.logEvent(new Object[0]);
      if(this.autoReload) {
         // the last argument flags which parameters take their default values
         InterAdsManagerKt.loadInterstitialAdDefaults(this.context, this.adUnitType, this.autoReload, this.interAdCallback, this.closeCallback, (ValueProvider)null, (String)null, 112);
      }
      
   }
   
   @Override
   public void onAdShowedFullScreenContent() {
      LoggerHolder.logger.logEvent(new Object[0]);
   }
}
