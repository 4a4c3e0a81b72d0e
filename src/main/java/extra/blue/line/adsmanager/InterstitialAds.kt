@file:JvmName("InterstitialAds")

package extra.blue.line.adsmanager

import android.content.Context
import app.ads.InterAdLoadCallback
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import providers.ValueProvider
import providers.ValueTransformer

/**
 * Loads an interstitial for [adUnit] (see [InterAdsManagerKt.loadInterstitialAd]): [onLoaded] gets
 * the loaded ad, [onDismissed] runs when the shown ad is closed, [onFailed] when none could be
 * loaded or loading is not allowed (paid user, or the remote switch [remoteKey] is off). With
 * [forcefully] a closed ad is followed by a new load for the same unit.
 */
fun loadInterstitialAd(
    context: Context,
    adUnit: ADUnitType,
    forcefully: Boolean,
    onLoaded: ((InterAdPair) -> Any?)?,
    onDismissed: (() -> Any?)?,
    onFailed: (() -> Any?)?,
    remoteKey: String?,
    logTag: String?
) {
    val receiver = onLoaded?.let { ValueTransformer { ad -> it(ad as InterAdPair) } }
    loadInterstitialAd(context, adUnit, forcefully, receiver, onDismissed, onFailed, remoteKey, logTag)
}

/** [loadInterstitialAd] with a receiver of the app's own callback classes (InterAdLoadCallback). */
fun loadInterstitialAd(
    context: Context,
    adUnit: ADUnitType,
    forcefully: Boolean,
    onLoaded: ValueTransformer?,
    onDismissed: (() -> Any?)?,
    onFailed: (() -> Any?)?,
    remoteKey: String?,
    logTag: String?
) {
    InterAdsManagerKt.loadInterstitialAd(
        context, adUnit, forcefully, onLoaded,
        onDismissed?.let { ValueProvider { it() } },
        onFailed?.let { ValueProvider { it() } },
        remoteKey, logTag ?: ""
    )
}

/**
 * Loads the interstitial of [placement] into the application's slot for it, the one the screens
 * show it from: BATTERY_MANAGER into exitInterAd, DEEP_CLEANER into resultInterAd, Cleaner_Clean
 * into splashInterAd, NEW_LANDING_INTER into featureInterAd, PROCESS_MANAGER into homeInterAd (other
 * placements have no slot). [onLoaded] runs after the ad is stored, [onDismissed] and [onFailed] as
 * for [loadInterstitialAd].
 */
fun loadPlacementInterstitial(
    app: FileManagerApp,
    placement: ADUnitPlacements,
    forcefully: Boolean,
    onLoaded: () -> Any?,
    onDismissed: () -> Any?,
    onFailed: () -> Any?
) {
    val store = InterAdLoadCallback(placement, app, ValueProvider { onLoaded() }, slotOf(placement))
    loadInterstitialAd(app, placement, forcefully, store, onDismissed, onFailed, null, placement.name)
}

/** The InterAdLoadCallback case that stores [placement]'s ad in its slot on the application. */
fun slotOf(placement: ADUnitPlacements): Int = when (placement) {
    ADUnitPlacements.BATTERY_MANAGER -> 0
    ADUnitPlacements.DEEP_CLEANER -> 1
    ADUnitPlacements.Cleaner_Clean -> 2
    ADUnitPlacements.NEW_LANDING_INTER -> 3
    else -> 4
}
