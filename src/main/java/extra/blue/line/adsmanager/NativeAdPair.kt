/*
 * Holds an optional NativeAd and shows it inside a FrameLayout. populate inflates an ad view from
 * a layout resource, then binds the ad and puts the view into the container in a block posted to
 * the view.
 */
package extra.blue.line.adsmanager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd
import app.ext.AppUtils
import app.ext.AppUtils as NativeAdUtils

@Keep
data class NativeAdPair(var nativeAM: NativeAd? = null) {

    val isLoaded
            get() = nativeAM != null

    fun populate(context: Context, resId: Int, layout: FrameLayout?) {
         // Nothing is shown when AppUtils.isEnabled reports true.
         if (AppUtils.isEnabled(context)) {
             return
         }
        if (nativeAM != null) {
            val nativeAdView = NativeAdUtils.inflateNativeAdView(resId, context)?: return
            if (layout != null) {
                layout.post {
                    // Clears any earlier content so the container holds only this ad view.
                    layout.removeAllViews()
                    val nativeAM = this.nativeAM!!

                    NativeAdUtils.bindNativeAdView(nativeAM, nativeAdView)
                    layout.addView(nativeAdView)

                    layout.visibility = View.VISIBLE
                }
            }
        }
    }
}
