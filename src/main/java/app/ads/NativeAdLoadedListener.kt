package app.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.ext.AppUtils
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Places a loaded native ad: hands the ad to [nativeAdListener], then inflates [layoutId] as the
 * ad view, binds the ad's assets to it and shows it in [container] in place of what was there.
 */
class NativeAdLoadedListener(
    private val layoutId: Int,
    private val context: Context,
    private val nativeAdListener: ((Any?) -> Any?)?,
    private val container: FrameLayout?
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        nativeAdListener?.invoke(nativeAd)
        val adView = AppUtils.inflateNativeAdView(layoutId, context) ?: return
        AppUtils.bindNativeAdView(nativeAd, adView)
        container ?: return
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
    }
}
