package myfiles.filemanager.fileexplorer.cleaner.baseApp

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.ads.AppOpenAdLoader
import app.ads.AppViewModelProvider
import app.cleaner.CleanerViewModel
import app.cleaner.FilesViewModel
import app.subscription.BillingController
import app.util2.setApplication
import ads.appopen.AppOpenController
import com.google.android.play.core.appupdate.AppUpdateManager
import app.ads.InterAdLoadCallback
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterAdPair
import extra.blue.line.adsmanager.loadInterstitialAd
import extra.blue.line.adsmanager.loadPlacementInterstitial
import extra.blue.line.adsmanager.slotOf
import extra.blue.line.adsmanager.aoa.AppOpenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import providers.ValueProvider
import providers.ValueTransformer

/**
 * The application. It holds what the screens share: the interstitial ad slots, the app-open ad
 * manager, the in-app update manager, the ad and screen flags, and the app-wide view models
 * (the application is their ViewModelStoreOwner).
 */
class FileManagerApp : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    /** Interstitial ad slots, one per place that shows them; each is cleared once shown. */
    @JvmField var resultInterAd: InterAdPair? = null
    @JvmField var backInterAd: InterAdPair? = null
    @JvmField var splashInterAd: InterAdPair? = null
    @JvmField var homeInterAd: InterAdPair? = null
    @JvmField var exitInterAd: InterAdPair? = null
    @JvmField var cleanerInterAd: InterAdPair? = null
    @JvmField var featureInterAd: InterAdPair? = null
    @JvmField var landingAd: InterAdPair? = null
    @JvmField var interstitialAd: InterAdPair? = null

    /** The exit interstitial as the battery saver logs it before showing it (null: none loaded). */
    val interAdState: InterAdPair? get() = exitInterAd

    /** Created by [AppOpenAdLoader] a few seconds after start. */
    @JvmField var appOpenManager: AppOpenManager? = null

    /** The app-open ad manager under the name the documents screen turns it off by while deleting. */
    val resumeHandler: AppOpenManager? get() = appOpenManager

    /** The Play in-app update manager, set by HomeActivity. */
    @JvmField var lifecycleObserver: AppUpdateManager? = null

    @JvmField var isAdLoading = false
    @JvmField var isInterAdShowing = false
    var isAdEnabled = false
    var isAppOpenAdBlocked = false
    var adRetryCount = 0

    /** Set by the task list once the rating dialog was offered in this process. */
    var isPremiumUser = false
    var isConsentShown = false
    var isRemoteConfigReady = false
    var isFirstLaunch = false
    var isJunkLoaded = false
    var isCleanerFinished = false

    val appScopeLazy: Lazy<CleanerViewModel> = lazy { AppViewModelProvider(this, 0).get() as CleanerViewModel }
    val adManagerLazy: Lazy<AppOpenController> = lazy { AppViewModelProvider(this, 1).get() as AppOpenController }

    val appViewModel: CleanerViewModel @JvmName("appViewModelValue") get() = appScopeLazy.value
    val cleanerViewModel: CleanerViewModel @JvmName("cleanerViewModelValue") get() = appScopeLazy.value

    /** The file screens' view model that the image viewer shares with them. */
    val filesViewModel: FilesViewModel get() = ViewModelProvider(this)[FilesViewModel::class.java]

    fun getAppViewModel(): CleanerViewModel = appScopeLazy.value

    fun getCleanerViewModel(): CleanerViewModel = appScopeLazy.value

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        instance = this
        setApplication(this)
        BillingController.init(this)
        // The settings are LiveData, so they are built here on the main thread before any screen reads them.
        app.settings.AppPreferences.showHiddenFiles
        appScope.launch { AppOpenAdLoader(this@FileManagerApp, this@FileManagerApp).load() }
    }

    /** Opens the system page that grants this app access to all files. */
    fun askForDetailedAccessSettings() {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Loads the interstitial of [placement] into its slot on this application: [onLoaded] runs once it
     * is stored, [onDismissed] when the shown ad is closed, [onFailed] when none could be loaded.
     */
    fun loadInterstitialAd(
        placement: ADUnitPlacements, forcefully: Boolean, onLoaded: () -> Any?, onDismissed: () -> Any?,
        onFailed: () -> Any?
    ) = loadPlacementInterstitial(this, placement, forcefully, onLoaded, onDismissed, onFailed)

    /**
     * As above, with the ad handed to [onLoaded] after it is stored in its slot; [remoteKey] is the
     * remote switch that must be on, [tag] the log tag.
     */
    fun loadInterstitialAd(
        placement: ADUnitPlacements, forcefully: Boolean, onLoaded: (InterAdPair) -> Any?, onDismissed: () -> Any?,
        onFailed: () -> Any?, remoteKey: String?, tag: String?
    ) {
        val store = ValueTransformer { ad ->
            InterAdLoadCallback(placement, this, ValueProvider { onLoaded(ad as InterAdPair) }, slotOf(placement)).transform(ad)
        }
        loadInterstitialAd(this, placement, forcefully, store, onDismissed, onFailed, remoteKey, tag)
    }

    companion object {
        /** The running application, set in [onCreate]. */
        lateinit var instance: FileManagerApp
    }
}
