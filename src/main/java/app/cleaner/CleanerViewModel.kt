package app.cleaner

import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.c0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.viewModelScope
import app.dispatch.BaseActivity
import app.media.LoadImagesTask
import host.HostComponent
import app.files2.FileItem
import cleaner.FileSizeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import scan.ClassPathEntry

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

    /** The WhatsApp media scans still running; [loadTileStats] waits for them. */
    private val pendingScans: MutableList<Job> = Collections.synchronizedList(ArrayList())

    private fun track(job: Job) {
        pendingScans.add(job)
        job.invokeOnCompletion { pendingScans.remove(job) }
    }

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

    // ---------------------------------------------------------------- WhatsApp media

    /** WhatsApp images with their byte total (WhatsappCleanerObserver 0; filled by LoadImagesTask). */
    @JvmField val imagesData = e0_2<ClassPathEntry>()

    /** The landing screen's name for [imagesData] (observer 5 reads its items). */
    @JvmField val imagesConfig = imagesData

    /** WhatsApp videos (observer 6), from [loadAllWhatsappVideos]. */
    @JvmField val videosData = e0_2<ArrayList<FileItem>>()

    /** The landing observer's name for [videosData] (observer 6 re-emits it). */
    @JvmField val videoFiles = videosData

    /** WhatsApp audio (observer 8; filled by LoadAudioTask). */
    @JvmField val audioData = e0_2<ArrayList<FileItem>>()

    /** The landing observer's name for [audioData]. */
    @JvmField val audio = audioData

    /** WhatsApp audio found through MediaStore (observer 9; MediaLoader posts it). */
    @JvmField val audioFilesData = e0_2<ArrayList<FileItem>>()

    /** The landing observer's name for [audioFilesData]. */
    @JvmField val audioFiles = audioFilesData

    /** WhatsApp documents (observer 10; filled by LoadDocsTask). */
    @JvmField val documentsData = e0_2<ArrayList<FileItem>>()

    /** WhatsApp stickers (observer 11; filled by LoadStickersTask). */
    @JvmField val stickersData = e0_2<ArrayList<FileItem>>()

    /** WhatsApp voice notes (observer 12; filled by LoadVoiceNotesTask). */
    @JvmField val voiceNotesData = e0_2<ArrayList<FileItem>>()

    /** WhatsApp wallpapers (the observer's default branch), from [loadAllWallpapers]. */
    @JvmField val wallpapersData = e0_2<ArrayList<FileItem>>()

    /** WhatsApp profile photos (observer 1), from [loadAllProfilePhotos]. */
    @JvmField val profilePhotosData = e0_2<ArrayList<FileItem>>()

    /** WhatsApp animated GIFs (observer 2), from [loadAllGifFiles]. */
    @JvmField val gifData = e0_2<ArrayList<FileItem>>()

    /** Saved statuses (observer 3; filled by LoadStatusTask). */
    @JvmField val statusData = e0_2<ArrayList<FileItem>>()

    /**
     * The landing screen's second GIF stream, drawn by the same observer (2) as [gifData]; that
     * observer reads a file list, so this is the GIF list itself.
     */
    @JvmField val dotsLoadingData = gifData

    // The WhatsApp cleaner list screen's (app.filelist.ui.WhatsAppCleanerFragment) names for the
    // category lists it shows and edits.
    @JvmField val statuses = statusData
    @JvmField val profilePhotos = profilePhotosData
    @JvmField val wallpapers = wallpapersData
    @JvmField val audios = audioData
    @JvmField val voiceNotes = voiceNotesData
    @JvmField val gifs = gifData
    @JvmField val documents = documentsData
    @JvmField val stickers = stickersData

    // The folder scan's result lists, by MediaListUpdater kind (the scans post each list here).
    @JvmField val imageFiles = e0_2<ArrayList<FileItem>>()
    @JvmField val documentFiles = e0_2<ArrayList<FileItem>>()
    @JvmField val recentFiles = e0_2<ArrayList<FileItem>>()
    @JvmField val downloadFiles = e0_2<ArrayList<FileItem>>()
    @JvmField val whatsAppFiles = e0_2<ArrayList<FileItem>>()
    @JvmField val archiveFiles = e0_2<ArrayList<FileItem>>()
    @JvmField val hiddenFiles = e0_2<ArrayList<FileItem>>()
    @JvmField val cacheFiles = e0_2<ArrayList<FileItem>>()

    /** The images the user sent (WhatsApp Images/Sent), listed on first use. */
    val sentImages: e0_2<ArrayList<FileItem>> by lazy { sentFolder("WhatsApp Images/Sent") }

    /** The videos the user sent (WhatsApp Video/Sent), listed on first use. */
    val sentVideos: e0_2<ArrayList<FileItem>> by lazy { sentFolder("WhatsApp Video/Sent") }

    /** The audio the user sent (WhatsApp Audio/Sent), listed on first use. */
    val sentAudios: e0_2<ArrayList<FileItem>> by lazy { sentFolder("WhatsApp Audio/Sent") }

    /** The documents the user sent (WhatsApp Documents/Sent), listed on first use. */
    val sentDocuments: e0_2<ArrayList<FileItem>> by lazy { sentFolder("WhatsApp Documents/Sent") }

    private fun sentFolder(folder: String) = e0_2<ArrayList<FileItem>>().also { scanWhatsAppFolder(it, folder) }

    /** Bytes in all WhatsApp media folders (observer 4), from [calculateSizes]. */
    @JvmField val totalSizeData = e0_2<Long>()

    /** The landing screen's summary stream: the same total as [totalSizeData]. */
    @Suppress("UNCHECKED_CAST")
    val summaryDataLazy: Lazy<c0_2<Any?>> = lazy { totalSizeData as c0_2<Any?> }

    /** Keeps [activity] for the WhatsApp queries. */
    fun loadData(activity: BaseActivity) {
        activityRef = WeakReference(activity)
    }

    fun loadAllWhatsappVideos(activity: BaseActivity) = scanWhatsAppFolder(videosData, "WhatsApp Video")

    fun loadAllWallpapers(activity: BaseActivity) = scanWhatsAppFolder(wallpapersData, "WallPaper")

    fun loadAllProfilePhotos(activity: BaseActivity) = scanWhatsAppFolder(profilePhotosData, "WhatsApp Profile Photos")

    fun loadAllGifFiles(activity: BaseActivity) = scanWhatsAppFolder(gifData, "WhatsApp Animated Gifs")

    // The lists the image viewer reloads after a delete, by its mode: the duplicates (modes 1 and 3)
    // and, in the WhatsApp mode, the category it was opened from (0 received images .. 6 statuses).

    fun refreshPrimaryList(host: HostComponent) = scanDuplicateFiles(host as BaseActivity)

    fun refreshSecondaryList(host: HostComponent) = scanDuplicateFiles(host as BaseActivity)

    fun refreshFirstList(host: HostComponent) {
        app.util2.AppUtilsKt.launchIn(viewModelScope, app.coroutines.DispatcherProvider.io, 0, LoadImagesTask(this, ArrayList(), host as BaseActivity, null), 2)
    }

    fun refreshSecondList(host: HostComponent) = scanWhatsAppFolder(stickersData, "WhatsApp Stickers")

    fun refreshThirdList(host: HostComponent) = loadAllWallpapers(host as BaseActivity)

    fun refreshFourthList(host: HostComponent) = loadAllProfilePhotos(host as BaseActivity)

    fun refreshFifthList(host: HostComponent) = loadAllGifFiles(host as BaseActivity)

    fun refreshSixthList(host: HostComponent) = scanWhatsAppFolder(sentImages, "WhatsApp Images/Sent")

    fun refreshSeventhList(host: HostComponent) = scanWhatsAppFolder(statusData, ".Statuses")

    /** Adds up every file under the WhatsApp media folders into [totalSizeData]. */
    fun calculateSizes(activity: BaseActivity) {
        track(viewModelScope.launch(Dispatchers.IO) {
            val total = whatsAppMediaRoots().sumOf { root -> root.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
            totalSizeData.postValue(total)
        })
    }

    /** Stops the landing screen's loading dots once the scans queued before it have run. */
    fun loadTileStats(activity: BaseActivity) {
        val scans = synchronized(pendingScans) { pendingScans.toList() }
        viewModelScope.launch(Dispatchers.IO) {
            scans.joinAll()
            withContext(Dispatchers.Main) { FileSizeFormatter.stopLoadingDots(activity) }
        }
    }

    /** Lists the files of one WhatsApp media folder (current and legacy location) into [target]. */
    private fun scanWhatsAppFolder(target: e0_2<ArrayList<FileItem>>, folder: String) {
        track(viewModelScope.launch(Dispatchers.IO) { target.postValue(listWhatsAppFolder(folder)) })
    }

    /**
     * The files of one WhatsApp media folder (current and legacy location), newest first; hidden
     * files such as .nomedia are skipped, and so is a Sent subfolder below [folder] (the sent
     * files have their own lists). Blocking: call it off the main thread.
     */
    fun listWhatsAppFolder(folder: String): ArrayList<FileItem> {
        val files = ArrayList<FileItem>()
        for (root in whatsAppMediaRoots()) {
            val top = File(root, folder)
            top.walkTopDown().onEnter { it == top || it.name != "Sent" }
                .filter { it.isFile && !it.name.startsWith(".") }
                .forEach { files.add(toFileItem(it)) }
        }
        files.sortByDescending { it.modifyDate }
        return files
    }

    /** Android/media/com.whatsapp/WhatsApp/Media (Android 11+) and the legacy WhatsApp/Media. */
    private fun whatsAppMediaRoots(): List<File> {
        val storage = Environment.getExternalStorageDirectory()
        return listOf(
            File(storage, "Android/media/com.whatsapp/WhatsApp/Media"),
            File(storage, "WhatsApp/Media")
        ).filter { it.isDirectory }
    }

    private fun toFileItem(file: File) = FileItem(
        file.path, file.name, file.isHidden, false, 0, file.length(), file.lastModified(), null,
        FileSizeFormatter.mimeTypeOf(file, file.path), null, null, null, null, null, null, null,
        null, null, null, null, null, false, null, null
    )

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

    companion object {
        /**
         * Queries [uri] for the rows whose _data path contains the pattern in [selectionArgs]
         * ("%folder%") and hands each row to [onRow], through the activity [model] keeps; a query
         * that fails is not shown.
         */
        @JvmStatic
        fun queryCursor(
            model: CleanerViewModel,
            uri: Uri,
            projection: Array<String>,
            selectionArgs: Array<String>,
            onRow: (Cursor) -> Any?
        ) {
            val context = model.activityRef?.get() ?: return
            FileSizeFormatter.query(context, uri, projection, "_data LIKE ?", selectionArgs, null, onRow)
        }
    }
}
