package extra.blue.line.adsmanager

import com.google.android.gms.ads.AdSize

/**
 * A banner ad unit whose settings can be changed: unit id resources for AdMob and Facebook, native
 * options, network priority and an explicit AdMob size (null means an adaptive size).
 */
interface BannerADUnit {
    var adUnitIDAM: Int?
    var adUnitIDFB: Int?
    var mediaAspectRatio: Int
    var adChoicesPlacement: Int
    var priority: AdsPriority
    var adSizeAM: AdSize?
}
