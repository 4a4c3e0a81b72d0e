/*
 * Reacts to AdMob banner events by setting the ad container's visibility, clearing the optional
 * frame's background, running an optional callback and logging under a tag. Load success and load
 * failure follow the same steps except for visibility: failure always hides the container, while
 * success shows it only when visibleOnLoad equals true.
 */
package peldero;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ext.AppUtils;

import providers.ValueProvider;

public final class BannerAdListener extends AdListener {
   
   public final Boolean visibleOnLoad;
   
   public final ViewGroup adContainer;
   
   public final FrameLayout adFrame;
   
   public final ValueProvider callback;
   
   public final String logTag;
   
   public BannerAdListener(Boolean visibleOnLoad, final FrameLayout adContainer, final FrameLayout adFrame, ValueProvider callback, final String logTag) {
      super();
      this.visibleOnLoad = visibleOnLoad;
      this.adContainer = adContainer;
      this.adFrame = adFrame;
      this.callback = callback;
      this.logTag = logTag;
   }
   
   @Override
   public void onAdClicked() {
      Log.e("Phone Cleaner-->" + this.logTag, "Clicked ");
   }
   
   @Override
   public void onAdFailedToLoad(LoadAdError p0) {
      AppUtils.checkParameterNotNull(p0, "p0");
      super.onAdFailedToLoad(p0);
      // Failure hides the container whatever visibleOnLoad says.
      this.adContainer.setVisibility(View.GONE);
      // adFrame is optional; when present, its background is removed so it no longer shows once
      // loading has ended.
      View view = this.adFrame;
      if(view != null) {
         view.setBackground( null);
      }
      
      // The callback is run only for its effect; its returned value is discarded.
      if(this.callback != null) {
         this.callback.get();
      }
      
      Log.e("Phone Cleaner-->" + this.logTag, "Failed ");
   }
   
   @Override
   public void onAdLoaded() {
      // Only a flag equal to true shows the container; otherwise a loaded banner stays hidden.
      if(AppUtils.areEqual(this.visibleOnLoad, true)) {
         this.adContainer.setVisibility(View.VISIBLE);
      } else {
         this.adContainer.setVisibility(View.GONE);
      }
      
      View view = this.adFrame;
      if(view != null) {
         view.setBackground( null);
      }
      
      if(this.callback != null) {
         // Runs after visibility is set, so the callback sees the container's final state.
         this.callback.get();
      }
      
      Log.e("Phone Cleaner-->" + this.logTag, "Loaded ");
   }
}
