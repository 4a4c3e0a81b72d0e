@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.view.ViewGroup
import android.widget.FrameLayout
import extra.blue.line.adsmanager.BannerADUnit
import extra.blue.line.adsmanager.loadBannerAdAM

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
