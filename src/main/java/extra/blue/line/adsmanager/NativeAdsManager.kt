package extra.blue.line.adsmanager

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import extra.blue.line.adsmanager.events.logEvent
import myfiles.filemanager.fileexplorer.cleaner.R
import timber.log.Timber

fun NativeAd.populateNativeAdView(adView: NativeAdView) {
    val nativeAd = this

    val mediaView = adView.findViewById<MediaView>(R.id.native_view)
    mediaView?.apply {
        setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                // Ensure any ImageView inside MediaView scales center crop
                if (child is ImageView) {
                    child.adjustViewBounds = true
                    child.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                Timber.d("Hierarchy Changed: ${parent?.javaClass} -> ${child?.javaClass}")
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                // No-op
            }
        })
    }

    adView.apply {
        adView.setMediaView(mediaView)
        mediaView?.visibility = View.VISIBLE

        adView.headlineView = adView.findViewById(R.id.primary)
        adView.bodyView = adView.findViewById(R.id.body)
        adView.callToActionView = adView.findViewById(R.id.cta)

        adView.iconView = adView.findViewById<ImageView>(R.id.icon)?.apply {
            clipToOutline = true
        }


        (adView.headlineView as? TextView)?.text = nativeAd.headline
        (adView.bodyView as? TextView)?.text = nativeAd.body
        (adView.callToActionView as? TextView)?.text = nativeAd.callToAction


        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        adView.bodyView?.visibility =
            if (nativeAd.body.isNullOrBlank()) View.GONE else View.VISIBLE
        (adView.bodyView as? TextView)?.text = nativeAd.body

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as? TextView)?.text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)
    }
}

fun Context.inflateUnifiedAd(
    nativeAdLayout: Int,
): NativeAdView? {
    if (nativeAdLayout == -1) return null
    val inflater: LayoutInflater =
        (this as? Activity)?.layoutInflater ?: return null
    val view: View = inflater.inflate(nativeAdLayout, null) ?: return null
    return NativeAdView(this).apply { addView(view); }
}

private fun Context.loadNativeAM(
    frameLayout: FrameLayout?,
    nativeAdLayout: Int,
    adUnitType: ADUnitType,
    onAdLoaded: ((NativeAd) -> Unit)? = null,
    onAdClosed: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    logTag: String? = null
) {
    Log.e(logTag, "Called ")

    val b = adUnitType.adUnitIDAM?.let { id ->
        AdLoader.Builder(this, getString(id))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(adUnitType.mediaAspectRatio)
                    .setAdChoicesPlacement(adUnitType.adChoicesPlacement)
                    .build()
            )
    }
    b?.forNativeAd { ad ->
        val adView = inflateUnifiedAd(nativeAdLayout)
        adView?.let {
            frameLayout?.post {
                frameLayout.removeAllViews()
                ad.populateNativeAdView(it)
                frameLayout.addView(it)
                frameLayout.visibility = View.VISIBLE
                logEvent("ad_impr_native_AM")
            }
        }
        onAdLoaded?.invoke(ad)
    }?.withAdListener(
        object : AdListener() {
            override fun onAdClosed() {
                Log.e(logTag, "Closed ")
            }

            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                Log.e(logTag, "Failed ")
                onError?.invoke()
                (frameLayout)?.apply {
                    visibility = View.GONE
                    removeAllViews()
                }
            }

            override fun onAdLoaded() {
                onLoaded?.invoke()
                Log.e(logTag, "Loaded ")
            }
        }
    )?.build()?.loadAd(AdRequest.Builder().build())
}

@JvmOverloads
fun Context.loadNativeAd(
    frameLayout: FrameLayout?,
    nativeAdLayout: Int,
    ADUnit: ADUnitType,
    isPremium: Boolean? = false,
    premiumRemoteKey: String? = null,
    onAdLoaded: ((NativeAd) -> Unit)? = null,
    onAdClosed: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    logTag: String? = null
) {
    if (checkIfPremium(this) || (premiumRemoteKey != null && !isEnabledRemotely(premiumRemoteKey))) {
        frameLayout?.visibility = ImageView.GONE
        frameLayout?.postDelayed({ onError?.invoke() }, 300)
        return
    }

    when (ADUnit.priority) {
        AdsPriority.ADMOB,
        AdsPriority.ADMOB_FACEBOOK -> {
            loadNativeAM(
                frameLayout, nativeAdLayout, ADUnit,
                onAdLoaded, onAdClosed, onError, onLoaded, logTag
            )
        }
        else -> {}
    }
}
