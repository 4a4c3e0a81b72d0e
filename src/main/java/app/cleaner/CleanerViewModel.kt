package app.cleaner

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.c0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import app.dispatch.BaseActivity
import app.files2.FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * The cleaner's shared view model: one per application (FileManagerApp.appScopeLazy), so every
 * cleaner screen reads the same scan results. Each result is a LiveData; the scans run the app's
 * loaders (LargeFilesLoader, RecentFilesLoader, VideosLoader, ScreenshotLoader, AllFilesLoader,
 * the installed-apps pair) on Dispatchers.IO, and the loaders post back
 * on the main thread. Several screens name one result differently; those names are the same
 * LiveData object (see each field).
 */
class CleanerViewModel : ViewModel() {

    /** The activity the WhatsApp media queries run against; held weakly. */
    private var activityRef: WeakReference<BaseActivity>? = null

    // ---------------------------------------------------------------- cleaner results

    /** APK files (RecentFilesLoader → DuplicateCallback 0 → DuplicateRunnable 0). */
    @JvmField val apkFiles = e0_2<ArrayList<FileItem>>()

    /** DuplicateRunnable's name for [apkFiles]. */
    @JvmField val primaryItems = apkFiles

    /** The deep-cleaner screen's name for [apkFiles] (its APK card). */
    @JvmField val recentFilesLiveData = apkFiles

    /** StorageSizeLiveDataFactory's name for [apkFiles] in the deep-cleaner total. */
    @JvmField val allFiles = apkFiles

    /** Files over 10 MiB (LargeFilesLoader → DuplicateCallback 2 → DuplicateRunnable 2). */
    @JvmField val largeFiles = e0_2<ArrayList<FileItem>>()

    /** DuplicateRunnable's name for [largeFiles]. */
    @JvmField val secondaryItems = largeFiles

    /** The deep-cleaner screen's name for [largeFiles]. */
    @JvmField val largeFilesLiveData = largeFiles

    /** Device videos (VideosLoader → UiListDispatcher 1 → DuplicateRunnable 3). */
    @JvmField val videos = e0_2<ArrayList<FileItem>>()

    /** DuplicateRunnable's name for [videos]. */
    @JvmField val resultItems = videos

    /** The deep-cleaner screen's name for [videos]. */
    @JvmField val videosLiveData = videos

    /**
     * Files sharing name and size (AllFilesLoader → DuplicateCallback 1 → UiListDispatcher 0 →
     * DuplicateRunnable 1). Screens filter it again after a delete, so it also takes plain lists.
     */
    @JvmField val duplicateFiles = e0_2<List<FileItem>>()

    /** DuplicateRunnable's name for [duplicateFiles]. */
    @JvmField val duplicateItems = duplicateFiles

    /** The cleaner list's select-all name for [duplicateFiles]. */
    @JvmField val duplicateFilesLiveData = duplicateFiles

    /** DuplicatedDataActivity's name for [duplicateFiles]. */
    @JvmField val resultLiveData = duplicateFiles

    /** The delete step's name for [duplicateFiles] (DispatchRunnable). */
    @JvmField val filesLiveData = duplicateFiles

    /** Similar photos, grouped (ScreenshotLoader → DuplicateGroupFinder → DeferredAction 5). */
    @JvmField val duplicatePhotos = e0_2<List<FileItem>>()

    /** The cleaner list's select-all name for [duplicatePhotos]. */
    @JvmField val duplicatePhotosLiveData = duplicatePhotos

    /** DuplicatedImagesActivity's name for [duplicatePhotos]. */
    @JvmField val duplicatesData = duplicatePhotos

    /** The photos cleaner's name for [duplicatePhotos] (its duplicate-images card). */
    @JvmField val cleanupLiveData = duplicatePhotos

    /** Screenshots (ScreenshotLoader → DeferredAction 5). */
    @JvmField val screenshots = e0_2<ArrayList<FileItem>>()

    /** DeferredAction's name for [screenshots]. */
    @JvmField val screenshotItems = screenshots

    /** The photos cleaner's name for [screenshots]. */
    @JvmField val photosLiveData = screenshots

    /** Images counted in the deep-cleaner total; the WhatsApp images screen refills it. */
    @JvmField val images = e0_2<ArrayList<FileItem>>()

    /**
     * The pair (similar photos, screenshots), set together with both lists. Its value is whatever
     * pair type the writer uses; readers cast it.
     */
    @JvmField val photoSummary = e0_2<Any>()

    /** DeferredAction's name for [photoSummary]. */
    @JvmField val scanResult = photoSummary

    /** StorageSizeLiveDataFactory's name for [photoSummary]. */
    @JvmField val duplicates = photoSummary

    /** The deep-cleaner screen's name for [photoSummary]. */
    @JvmField val imagesLiveData = photoSummary

    /** Installed user apps with size and last use (InstalledAppsLoader, StorageStatsLoader). */
    @JvmField val installedApps = e0_2<ArrayList<*>>()

    /** The app-list coroutines' name for [installedApps]. */
    @JvmField val items = installedApps

    /** Byte total of all cleaner categories (StorageSizeLiveDataFactory mode 1). */
    val lazyCategoryLiveData: Lazy<c0_2<Any>> = lazy { StorageSizeLiveDataFactory(this, 1).buildTotalSize() }

    /** Byte total of the similar photos and screenshots (StorageSizeLiveDataFactory mode 0). */
    val statusLiveData: Lazy<c0_2<Any>> = lazy { StorageSizeLiveDataFactory(this, 0).buildTotalSize() }

    // ---------------------------------------------------------------- cleaner scans

    /** Keeps [activity] for later queries and starts the one category the deep cleaner itself does not load: videos. */
    fun attachActivity(activity: BaseActivity) {
        activityRef = WeakReference(activity)
        scanVideos(activity)
    }

    /** Keeps [activity] and starts the duplicate-files scan that DuplicatedDataActivity shows. */
    fun attach(activity: BaseActivity) {
        activityRef = WeakReference(activity)
        scanDuplicateFiles(activity)
    }

    fun scanLargeFiles(activity: BaseActivity) = runLoader(LargeFilesLoader(activity, this, null))

    fun scanVideos(activity: BaseActivity) = runLoader(VideosLoader(activity, this, null))

    fun scanApkFiles(activity: BaseActivity) = runLoader(RecentFilesLoader(activity, this, null))

    fun scanScreenshots(activity: BaseActivity) = runLoader(ScreenshotLoader(activity, this, null))

    fun scanDuplicateFiles(activity: BaseActivity) = runLoader(AllFilesLoader(activity, this, null))

    /**
     * Lists the installed apps with their sizes into [installedApps]. The list is loaded off the
     * main thread by the app-list coroutines; the value is set on the main thread.
     */
    suspend fun scanInstalledApps(activity: AppCompatActivity) {
        withContext(Dispatchers.Main) {
            refreshItems(activity, this@CleanerViewModel, ArrayList())
        }
    }

    /** Called once usage access is granted: loads the app list again, now with last-use times. */
    fun handleItem(activity: BaseActivity) {
        installedApps.n(null)
        viewModelScope.launch { scanInstalledApps(activity) }
    }

    /** Runs one of the app's loader coroutines on Dispatchers.IO; it posts its own result. */
    @Suppress("UNCHECKED_CAST")
    private fun runLoader(loader: Any) {
        viewModelScope.launch(Dispatchers.IO, block = loader as suspend CoroutineScope.() -> Unit)
    }
}
