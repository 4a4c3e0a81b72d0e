package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads, not served by any registry):
 * the app names it only as the key of the AdMob network extras in an AdRequest.
 */
public final class AdMobAdapter {
}
