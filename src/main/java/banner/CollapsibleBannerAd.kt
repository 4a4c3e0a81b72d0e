package banner

import com.google.android.gms.ads.AdView

/**
 * One collapsible banner of Home: the AdMob view once the screen has made it, and the log tag
 * naming the banner by [bannerId].
 */
class CollapsibleBannerAd(val bannerId: Int) {

    @JvmField
    var adView: AdView? = null

    val tag: String = "CollapsibleBanner$bannerId"
}
