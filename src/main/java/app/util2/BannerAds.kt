@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.view.ViewGroup
import android.widget.FrameLayout
import extra.blue.line.adsmanager.BannerADUnit
import extra.blue.line.adsmanager.loadBannerAdAM
import extra.blue.line.adsmanager.loadBannerAd as loadBannerAdUnlessPremium

/*
 * The banner load of the ads manager as compiled Java callers reach it through the AppUtilsKt facade.
 */

/**
 * Loads [adUnit]'s banner into [container] (extra.blue.line.adsmanager.loadBannerAdAM): [parent] and
 * [parentContainer] are the frames around it, [callback] runs once the banner has loaded, [logTag]
 * names the caller in the log and [visibleStatus] decides whether the loaded banner shows.
 */
fun loadBannerAd(
    container: ViewGroup,
    adUnit: BannerADUnit,
    parent: FrameLayout,
    parentContainer: FrameLayout?,
    shouldShowAfterLoad: Boolean?,
    callback: Function0<*>?,
    logTag: String?,
    visibleStatus: Boolean?
) {
    container.loadBannerAdAM(
        adUnit,
        parent,
        parentContainer,
        shouldShowAfterLoad,
        callback?.let { loaded -> { loaded.invoke(); Unit } },
        logTag,
        visibleStatus
    )
}

/**
 * Loads [adUnit]'s banner into [container] through the ads manager's checked load
 * (extra.blue.line.adsmanager.loadBannerAd: premium users get no banner): [parent] and
 * [parentContainer] are the frames around it, [shouldShowAfterLoad] and [visibleStatus] as there,
 * and [callback] runs once the banner has loaded, failed or was skipped.
 */
fun loadWhatsAppBanner(
    container: FrameLayout,
    adUnit: BannerADUnit,
    parent: FrameLayout,
    parentContainer: FrameLayout?,
    shouldShowAfterLoad: Boolean?,
    visibleStatus: Boolean?,
    callback: Function0<*>?
) {
    container.loadBannerAdUnlessPremium(
        adUnit,
        parent,
        parentContainer,
        shouldShowAfterLoad,
        visibleStatus,
        callback?.let { done -> { done.invoke(); Unit } },
        enableTAG = null
    )
}
