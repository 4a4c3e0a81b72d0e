/*
 * Loads a Google Mobile Ads banner into a ViewGroup and keeps that group and its parent frames in
 * step with the outcome. loadBannerAd is the entry point: if the premium check is true, or a tag
 * is given and its remote flag is off, it hides every container and fires the callback; otherwise
 * loadBannerAdAM clears the group, builds an AdView, requests an ad and attaches the view. The
 * banner size comes from the unit or from getAdaptiveAdSize.
 */
package extra.blue.line.adsmanager

import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Converts the container width from pixels to dp for the adaptive size APIs; e.g. 1080 px at
 * density 2.625 gives 411 dp.
 */
private fun getAdaptiveAdSize(adContainerView: ViewGroup, isInline: Boolean? = false): AdSize {
    val displayMetrics = Resources.getSystem().displayMetrics
    val density = displayMetrics.density
    var adWidthPixels = adContainerView.width.toFloat()
    // A container that has not been laid out yet reports width 0, so the full screen width is used
    // instead.
    if (adWidthPixels == 0f) {
        adWidthPixels = displayMetrics.widthPixels.toFloat()
    }
    val adWidth = (adWidthPixels / density).toInt()
    return if (isInline == true) {
        // Inline banners get a maximum height of 100 dp; otherwise the anchored size for the
        // current orientation is used.
        AdSize.getInlineAdaptiveBannerAdSize(adWidth, 100)
    } else {
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adContainerView.context, adWidth)
    }
}

fun ViewGroup.loadBannerAd(
    ADUnit: BannerADUnit,
    parent: FrameLayout,
    parentContainer: FrameLayout? = null,
    shouldShowAfterLoad: Boolean? = false,
    visibleStatus: Boolean? = true,
    adDidLoad: (() -> Unit)? = null,
    classTAG: String? = "",
    enableTAG: String?,
    inlineBanner: Boolean? = false
) {
    // && binds tighter than ||, so the remote flag is checked only for non-premium users with a
    // tag; a null tag means the ad is always tried for them.
    if (context.checkIfPremium() || enableTAG != null && !enableTAG.isEnabledRemotely()) {
        visibility = View.GONE
        parentContainer?.visibility = View.GONE
        parent.visibility = View.GONE
        // The callback runs on this path too, before any ad is requested.
        adDidLoad?.invoke()
    } else {
        loadBannerAdAM(
            ADUnit,
            parent,
            parentContainer,
            shouldShowAfterLoad,
            adDidLoad,
            classTAG,
            visibleStatus,
            inlineBanner
        )
    }
}

fun ViewGroup.loadBannerAdAM(
    adUnit: BannerADUnit,
    parent: FrameLayout,
    parentContainer: FrameLayout? = null,
    shouldShowAfterLoad: Boolean? = false,
    callback: (() -> Unit)? = null,
    logTag: String? = "",
    visibleStatus: Boolean? = true,
    isInline: Boolean? = false

    ) {

    // Removes any earlier AdView so repeated calls leave only one banner in the group.
    removeAllViews()

    AdView(context).apply {

        adSize = adUnit.adSizeAM ?: getAdaptiveAdSize(this@loadBannerAdAM, isInline)
        // The unit id is a string resource id; if it is null, the AdView is built but never loaded
        // or added.
        adUnit.adUnitIDAM?.toInt()?.let {
            Log.e("Phone Cleaner-->$logTag", "Called ")
            adUnitId = this@loadBannerAdAM.context.getString(it)
            val adRequest = AdRequest.Builder().build()
            loadAd(adRequest)
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    if (visibleStatus == true) {
                        // A visibleStatus of false keeps the group hidden even after a successful
                        // load.
                        this@loadBannerAdAM.visibility = View.VISIBLE
                    } else {
                        this@loadBannerAdAM.visibility = View.GONE
                    }
                    parent.background = null
                    callback?.invoke()
                    Log.e("Phone Cleaner-->$logTag", "Loaded ")
                }

                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    Log.e("Phone Cleaner-->$logTag", "Clicked ")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // On failure the group is hidden, and the callback still runs, as it does
                    // after a load.
                    this@loadBannerAdAM.visibility = View.GONE
                    parent.background = null
                    callback?.invoke()
                    Log.e("Phone Cleaner-->$logTag", "Failed ")
                }
            }

            // Fills the group's width, with height wrapping the banner's chosen size.
            this@loadBannerAdAM.addView(
                this,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

        }
    }
}
