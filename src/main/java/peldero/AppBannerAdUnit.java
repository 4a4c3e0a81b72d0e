/*
 * Enumerates three banner placements, each bound to a string resource for its AdMob unit, and
 * exposes mutable ad settings through BannerADUnit getters and setters. Each constant starts with
 * AdMob priority, no Facebook unit, no AdMob size, aspect ratio 2 and AdChoices placement 1.
 * Because enum constants are single shared instances, a setter call changes that placement for
 * every caller that reads it afterwards.
 */
package peldero;

import com.google.android.gms.ads.AdSize;

import extra.blue.line.adsmanager.AdsPriority;
import extra.blue.line.adsmanager.BannerADUnit;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;

public enum AppBannerAdUnit implements BannerADUnit {
   BANNER_AD_TASK_LIST(R.string.mm_banner_task_list),
   BANNER_AD_WA_CLEANER(R.string.mm_banner_wa_cleaner),
   BANNER_AD_DEEP_CLEANER(R.string.mm_banner_deep_cleaner);
   
   public Integer adUnitIdAM;
   
   public Integer adUnitIdFB;
   
   public int mediaAspectRatio;
   
   public int adChoicesPlacement;
   
   public AdsPriority priority;
   
   public AdSize adSizeAM;
   
   /**
    * The argument is a string resource id from R.string, so getAdUnitIDAM returns a resource id
    * rather than the unit text.
    */
   AppBannerAdUnit(Integer adUnitIdAM) {
      this.adUnitIdAM = adUnitIdAM;
      this.adUnitIdFB = null;
      this.mediaAspectRatio = 2;
      this.adChoicesPlacement = 1;
      this.priority = AdsPriority.ADMOB;
      this.adSizeAM = null;
   }
   
   @Override
   public int getAdChoicesPlacement() {
      return this.adChoicesPlacement;
   }
   
   @Override
   public AdSize getAdSizeAM() {
      return this.adSizeAM;
   }
   
   @Override
   public Integer getAdUnitIDAM() {
      return this.adUnitIdAM;
   }
   
   @Override
   public Integer getAdUnitIDFB() {
      return this.adUnitIdFB;
   }
   
   @Override
   public int getMediaAspectRatio() {
      return this.mediaAspectRatio;
   }
   
   @Override
   public AdsPriority getPriority() {
      return this.priority;
   }
   
   @Override
   public void setAdChoicesPlacement(int p0) {
      this.adChoicesPlacement = p0;
   }
   
   @Override
   public void setAdSizeAM(AdSize p0) {
      this.adSizeAM = p0;
   }
   
   @Override
   public void setAdUnitIDAM(Integer p0) {
      this.adUnitIdAM = p0;
   }
   
   @Override
   public void setAdUnitIDFB(Integer p0) {
      this.adUnitIdFB = p0;
   }
   
   @Override
   public void setMediaAspectRatio(int p0) {
      this.mediaAspectRatio = p0;
   }
   
   @Override
   public void setPriority(AdsPriority p0) {
      // Only priority rejects null; the Integer and AdSize setters accept null, and the
      // constructor itself leaves adUnitIdFB and adSizeAM null.
      AppUtils.checkParameterNotNull(p0, "<set-?>");
      this.priority = p0;
   }
}
