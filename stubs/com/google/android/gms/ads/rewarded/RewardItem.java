package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' RewardItem (play-services-ads, not served by any registry): the
 * reward handed to OnUserEarnedRewardListener. The app reads nothing from it, and the stand-ins
 * never grant one.
 */
public interface RewardItem {
}
