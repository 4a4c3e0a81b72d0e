/*
 * Handles full-screen events for a shown AdMob interstitial, logging each under logTag. On
 * dismissal it runs the optional callback and, when autoReload is set, asks InterAdsManagerKt to
 * load a fresh interstitial for the same unit type with the same context, callbacks and tag. On a
 * failure to show it runs no callback, and an autoReload reload passes null for the fallback
 * callback.
 */
package peldero;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;

import app.ext.AppUtils;

import providers.ValueProvider;
import providers.ValueTransformer;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
   
   public final String logTag;
   
   public final ValueProvider callback;
   
   public final boolean autoReload;
   
   public final Context context;
   
   public final ADUnitType adUnitType;
   
   public final ValueTransformer interAdCallback;
   
   public final ValueProvider fallbackCallback;
   
   public InterstitialFullScreenCallback(Context context, ADUnitType adUnitType, boolean autoReload, final ValueTransformer interAdCallback, final ValueProvider callback, final ValueProvider fallbackCallback, final String logTag) {
      super();
      this.logTag = logTag;
      this.callback = callback;
      this.autoReload = autoReload;
      this.context = context;
      this.adUnitType = adUnitType;
      this.interAdCallback = interAdCallback;
      this.fallbackCallback = fallbackCallback;
   }
   
   @Override
   public void onAdDismissedFullScreenContent() {
      Log.e(this.logTag, "Closed ");
      // The callback runs before any reload is requested.
      if(this.callback != null) {
         this.callback.get();
      }
      
      if(this.autoReload) {
         // the last argument flags which parameters take their default values
         InterAdsManagerKt.loadInterstitialAdDefaults(this.context, this.adUnitType, this.autoReload, this.interAdCallback, this.callback, this.fallbackCallback, this.logTag, 32);
      }
      
   }
   
   @Override
   public void onAdFailedToShowFullScreenContent(AdError p0) {
      AppUtils.checkParameterNotNull(p0, "p0");
      Log.e(this.logTag, "Failed ");
      // No callback runs on this path; the reload is the only follow-up, and it carries no
      // fallback.
      if(this.autoReload) {
         InterAdsManagerKt.loadInterstitialAdDefaults(this.context, this.adUnitType, this.autoReload, this.interAdCallback, this.callback, (ValueProvider)null, this.logTag, 48);
      }
      
   }
   
   @Override
   public void onAdShowedFullScreenContent() {
      // Showing only logs; callbacks run on dismissal or failure.
      Log.e(this.logTag, "Show ");
   }
}
