/*
 * Shows the WhatsApp cleaner landing screen, with one tile per media category (images, videos,
 * audio, documents, stickers, voice notes, wallpapers, profile photos, GIFs, status files) and an
 * optional native ad. In onCreate it sets the content view, styles the system bars, takes the
 * shared CleanerViewModel from the application and wires each tile and view-all button to a
 * listener. It then picks one of two header sets from a remote-config flag, starts every category
 * load through the view model or a coroutine task, and finally observes the view model's data
 * holders. The content view must be set before any findViewById call, and viewModel must be
 * assigned before the loads. Back press may show an interstitial before finishing, and onDestroy
 * drops the view-model reference.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.c0_2
import com.google.android.material.appbar.MaterialToolbar
import app.ui.HideAdFunction
import app.ui.HideViewFunction
import app.ext.AppUtils as NativeAdLoader
import app.ext.AppUtils
import app.dispatch.BaseActivity
import ui.binding.LandingBinding
import cleaner.FileSizeFormatter
import compat.ColorHelper
import app.coroutines.CoroutineScopes
import app.coroutines.DispatcherProvider
import edge.EdgeToEdgeController
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import app.dispatch.FragmentHost
import insets.ApiLevel26InsetsController
import insets.ApiLevel30InsetsController
import insets.LegacyWindowInsetsController
import helpers.BindingHelper
import app.filelist.ui.AudioClickListener
import app.filelist.ui.LandingClickListener
import app.filelist.ui.LandingUpdateTask
import app.filelist.ui.MemUsageUpdateContinuation
import app.filelist.ui.WhatsappCleanerLandingBinder
import app.filelist.ui.WhatsappCleanerObserver
import lazyinit.ImagesVideosBindingLazy
import app.cleaner.CleanerViewModel
import app.media.LoadAudioTask
import app.media.LoadDocsTask
import app.media.LoadImagesTask
import app.media.LoadStatusTask
import app.media.LoadStickersTask
import app.media.LoadVoiceNotesTask
import app.media.MediaLoader
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import remoteconfig.RemoteConfigHelper
import softinput.DecorViewController
import app.util2.AppUtilsKt

class WhatsappCleanerLandingScreen : BaseActivity(), FragmentHost {
    /**
     * onCreate reads binding.value and casts it to LandingBinding before any lookup, so that
     * binding's root becomes the content view that every findViewById below searches.
     */
    val binding = ImagesVideosBindingLazy(WhatsappCleanerLandingBinder(this, 0))

    /**
     * Assigned in onCreate and set back to null in onDestroy; every use goes through ?. or ?.let,
     * so calls made while it is null do nothing.
     */
    var viewModel: CleanerViewModel? = null

    companion object {
        const val DEFAULT_STATE = 0

        // Shows the ad containers and loads the cleaner native ad into them
        @JvmStatic
        fun showNativeAd(
            screen: WhatsappCleanerLandingScreen,
            adLayout: RelativeLayout,
            adContainer: FrameLayout,
            placeholderContainer: FrameLayout
        ) {
            // All three containers are made visible before loading, and the placeholder container
            // is passed to both callback objects, which differ only by their integer argument.
            adLayout.visibility = View.VISIBLE
            adContainer.visibility = View.VISIBLE
            placeholderContainer.visibility = View.VISIBLE
            NativeAdLoader.loadNativeAd(
                screen,
                adContainer,
                R.layout.native_ad_cleaner_design,
                ADUnitPlacements.MM_WA_CLEANER_NATIVE_AD,
                "show_wa_cleaner_native_ad",
                HideAdFunction(placeholderContainer, 1),
                HideViewFunction(placeholderContainer, 3),
                "WACleanerNative"
            )
        }
    }

    /**
     * Starts as true but is overwritten in onCreate from the "show_old_design" remote-config key
     * before it decides which header set is visible.
     */
    var useOldDesign: Boolean = true

    /**
     * The interstitial is shown only when all four checks pass: interAdPending is set, the
     * application has a resultInterAd, InterDelayTimer reports its delay spent, and
     * AppUtils.isEnabled is false. For example, with interAdPending false the ad is skipped;
     * finish still runs, so back always closes the screen.
     */
    override fun onBackPressed() {
        if (interAdPending && (application as? FileManagerApp)?.resultInterAd != null && InterDelayTimer.isDelaySpent() && !AppUtils.isEnabled(this)) {
            BindingHelper.showInterstitial(this, false, false, false, false, true, null)
        }
        finish()
    }

    @JvmField var interAdPending = false
    @JvmField var isLoaded = false

    /**
     * Both helpers just delegate to findViewById, so every call searches the view tree again and
     * nothing is stored.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any findViewById below; otherwise the lookups find nothing and the
        // listener and visibility calls fail.
        setContentView((binding.value as LandingBinding).root)

        // Any exception thrown while styling is swallowed, so onCreate continues with default bar
        // styling.
        runCatching {
            FileSizeFormatter.attachToView((binding.value as LandingBinding).root, null)
            window.navigationBarColor = ColorHelper.getColor(this, R.color.white)

            // Light status and navigation bar icons, picked per API level
            val decorController = DecorViewController(window.decorView)
            // API 30 and above gets the API-30 controller, 26 to 29 the API-26 one, and anything
            // lower the legacy one; on API 28, for example, ApiLevel26InsetsController is chosen.
            val insetsController: EdgeToEdgeController = if (Build.VERSION.SDK_INT >= 30) {
                ApiLevel30InsetsController(window, decorController)
            } else if (Build.VERSION.SDK_INT >= 26) {
                ApiLevel26InsetsController(window, decorController)
            } else {
                LegacyWindowInsetsController(window, decorController)
            }
            insetsController.setLightStatusBars(true)
            insetsController.setLightNavigationBars(true)
        }

        // The view model comes from the application's appScopeLazy, so it is shared rather than
        // owned by this activity; the hard cast throws ClassCastException if the application is
        // not a FileManagerApp.
        viewModel = (application as FileManagerApp).appScopeLazy.value

        // On Android, statusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // set and the translucent-status flag is clear, so these flags must come before the colour
        // below.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        window.apply {
            // Or-ing keeps the flags already set and adds light status-bar icons, so the white
            // status bar gets dark icons even if the guarded block above failed.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = ColorHelper.getColor(this@WhatsappCleanerLandingScreen, R.color.white)
        }

        setToolbar(findViewById<MaterialToolbar>(R.id.whatsappCleanerTopAppBar))

        // Read here so the header branch further down can use it.
        useOldDesign = RemoteConfigHelper.getInstance().getBoolean("show_old_design")

        // Unlike the loaders further down, which get a scope built from this activity, this task
        // runs in CoroutineScopes.global on the IO dispatcher.
        AppUtilsKt.launchTask(CoroutineScopes.global, DispatcherProvider.io, MemUsageUpdateContinuation(this, null), 2)

        // Guarded so an analytics failure cannot stop the rest of the setup.
        runCatching { AppUtilsKt.logFirebaseEvent(this, "whatsapp_cleaner") }

        // Each category tile gets a listener, and so do its two view-all buttons: the plain id and
        // the "C" id, one per header design. Every LandingClickListener here gets a different
        // integer, and that integer is the only thing telling them apart.
        findViewById<MaterialToolbar>(R.id.whatsappCleanerTopAppBar).setNavigationOnClickListener(LandingClickListener(this, 0))

        findViewById<View>(R.id.idIncludeImagesWC).setOnClickListener(LandingClickListener(this, 11))

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerViewAllBtnC).setOnClickListener(LandingClickListener(this, 22))

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerViewAllBtn).setOnClickListener(LandingClickListener(this, 24))

        findViewById<View>(R.id.idIncludeVideoWC).setOnClickListener(LandingClickListener(this, 25))

        findViewById<AppCompatButton>(R.id.idWCVideoCleanerViewAllBtn).setOnClickListener(LandingClickListener(this, 26))

        findViewById<AppCompatButton>(R.id.idWCVideoCleanerViewAllBtnC).setOnClickListener(LandingClickListener(this, 27))

        findViewById<View>(R.id.idIncludeAudioWC).setOnClickListener(LandingClickListener(this, 28))

        // The audio view-all buttons use AudioClickListener instead, with integers 1 and 0.
        findViewById<AppCompatButton>(R.id.idWCAudioCleanerViewAllBtn).setOnClickListener(AudioClickListener(this, 1))

        findViewById<AppCompatButton>(R.id.idWCAudioCleanerViewAllBtnC).setOnClickListener(AudioClickListener(this, 0))

        findViewById<View>(R.id.idIncludeDocWC).setOnClickListener(LandingClickListener(this, 1))

        findViewById<AppCompatButton>(R.id.idWCDocsCleanerViewAllBtn).setOnClickListener(LandingClickListener(this, 2))

        findViewById<AppCompatButton>(R.id.idWCDocsCleanerViewAllBtnC).setOnClickListener(LandingClickListener(this, 3))

        findViewById<View>(R.id.idIncludeStickersWC).setOnClickListener(LandingClickListener(this, 4))

        findViewById<AppCompatButton>(R.id.idWCStickerCleanerViewAllBtn).setOnClickListener(LandingClickListener(this, 5))

        findViewById<AppCompatButton>(R.id.idWCStickerCleanerViewAllBtnC).setOnClickListener(LandingClickListener(this, 6))

        findViewById<View>(R.id.idIncludeVVoiceNotessWC).setOnClickListener(LandingClickListener(this, 7))

        findViewById<AppCompatButton>(R.id.idWCVNCleanerViewAllBtn).setOnClickListener(LandingClickListener(this, 8))

        findViewById<AppCompatButton>(R.id.idWCVNCleanerViewAllBtnC).setOnClickListener(LandingClickListener(this, 9))

        findViewById<View>(R.id.idIncludeWalpapersWC).setOnClickListener(LandingClickListener(this, 10))

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerWalpaperViewAllBtn).setOnClickListener(LandingClickListener(this, 12))

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerWalpaperViewAllBtnC).setOnClickListener(LandingClickListener(this, 13))

        findViewById<View>(R.id.idIncludeProfilePhotoWC).setOnClickListener(LandingClickListener(this, 14))

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerProfilePhotoViewAllBtn).setOnClickListener(LandingClickListener(this, 15))

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerProfilePhotoViewAllBtnC).setOnClickListener(LandingClickListener(this, 16))

        findViewById<View>(R.id.idIncludeGifFilesWC).setOnClickListener(LandingClickListener(this, 17))

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerGifViewAllBtn).setOnClickListener(LandingClickListener(this, 18))

        findViewById<AppCompatButton>(R.id.idWCImagesCleanerGifViewAllBtnC).setOnClickListener(LandingClickListener(this, 19))

        findViewById<View>(R.id.idIncludeStatusFilesWC).setOnClickListener(LandingClickListener(this, 20))

        findViewById<AppCompatButton>(R.id.idStatusFilesCleanerViewAllBtn).setOnClickListener(LandingClickListener(this, 21))

        findViewById<AppCompatButton>(R.id.idStatusFilesCleanerViewAllBtnC).setOnClickListener(LandingClickListener(this, 23))

        // This is a second binder instance, built with integer 1; the one inside binding was built
        // with 0.
        FileSizeFormatter.registerBinder(WhatsappCleanerLandingBinder(this, 1))

        findViewById<TextView>(R.id.waLoadDotsTxt).let { loadTextView ->
            FileSizeFormatter.startLoadingDots(this, loadTextView)
        }

        // Falls back to the main looper when the current thread has none; onCreate runs on the
        // main thread, so the delayed task runs there about 300 ms after this call.
        val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

        handler.postDelayed(LandingUpdateTask(this, 0), 300L)

        // The old design shows the plain headers, the new one the "C"/"Config" headers
        if (useOldDesign) {

            // Images breaks the naming pattern: the old design shows ImagesConfig1 and the new one
            // shows ImagesC. The new branch is the exact inverse of this one, so exactly one
            // header per category is visible; a new category needs its ids in both branches with
            // opposite visibilities.
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderImagesConfig1).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderVideos).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderAudio).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderDocs).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderSticker).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderVoiceNotes).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderWallpaper).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderProfile).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderGIF).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderStatus).visibility = View.VISIBLE

            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderVideosConfig).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderImagesC).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderAudioConfig).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderDocsC).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderStickerC).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderVoiceNotesC).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderWallpaperC).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderProfileC).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderGIFC).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderStatusC).visibility = View.GONE
        } else {

            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderImagesC).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderAudioConfig).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderVideosConfig).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderDocsC).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderStickerC).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderVoiceNotesC).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderWallpaperC).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderProfileC).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderGIFC).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderStatusC).visibility = View.VISIBLE

            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderImagesConfig1).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderVideos).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderAudio).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderDocs).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderSticker).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderVoiceNotes).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderWallpaper).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderProfile).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderGIF).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.idConstraintWCHeaderStatus).visibility = View.GONE
        }

        // Loads are started only after the headers are set. The image, audio, document and sticker
        // tasks each get a fresh empty ArrayList together with the view model and this activity;
        // everything sits behind ?., so nothing loads if viewModel is null.
        viewModel?.loadData(this)
        viewModel?.let {
            AppUtilsKt.launchIn(com.bumptech.glide.c_2.t(this), DispatcherProvider.io, 0, LoadImagesTask(it, ArrayList(), this, null), 2)
        }
        viewModel?.let {
            AppUtilsKt.launchIn(com.bumptech.glide.c_2.t(this), DispatcherProvider.io, 0, LoadAudioTask(it, ArrayList(), this, null), 2)
        }
        viewModel?.let {
            AppUtilsKt.launchIn(com.bumptech.glide.c_2.t(this), DispatcherProvider.io, 0, LoadDocsTask(it, ArrayList(), this, null), 2)
        }
        // Videos, wallpapers, profile photos and GIFs are loaded by view-model methods rather than
        // by coroutine tasks started here.
        viewModel?.loadAllWhatsappVideos(this)
        viewModel?.let {
            AppUtilsKt.launchIn(com.bumptech.glide.c_2.t(this), DispatcherProvider.io, 0, LoadStickersTask(it, ArrayList(), this, null), 2)
        }
        viewModel?.loadAllWallpapers(this)
        viewModel?.loadAllProfilePhotos(this)
        viewModel?.loadAllGifFiles(this)
        // Sizes are calculated by the view model, mixed in with the category loads rather than
        // after them.
        viewModel?.calculateSizes(this)
        viewModel?.let {
            // The voice-note, status and MediaLoader tasks take the activity first and the view
            // model second, the reverse of the argument order used by the tasks above.
            AppUtilsKt.launchIn(com.bumptech.glide.c_2.t(this), DispatcherProvider.io, 0, LoadVoiceNotesTask(this, it, null), 2)
        }
        viewModel?.let {
            AppUtilsKt.launchIn(com.bumptech.glide.c_2.t(this), DispatcherProvider.io, 0, LoadStatusTask(this, it, null), 2)
        }
        viewModel?.let {
            AppUtilsKt.launchIn(com.bumptech.glide.c_2.t(this), DispatcherProvider.io, 0, MediaLoader(this, it, null), 2)
        }
        // Tile statistics are requested last, after every category load has been started.
        viewModel?.loadTileStats(this)

        // Each data holder gets an observer tied to this activity as lifecycle owner, built with
        // the activity and an integer that picks its handling.
        viewModel?.imagesData?.g(this, WhatsappCleanerObserver(this, 0))
        viewModel?.videosData?.g(this, WhatsappCleanerObserver(this, 6))
        viewModel?.audioData?.g(this, WhatsappCleanerObserver(this, 8))
        viewModel?.stickersData?.g(this, WhatsappCleanerObserver(this, 11))
        viewModel?.voiceNotesData?.g(this, WhatsappCleanerObserver(this, 12))
        viewModel?.wallpapersData?.g(this, WhatsappCleanerObserver(this, 13))
        viewModel?.profilePhotosData?.g(this, WhatsappCleanerObserver(this, 1))
        viewModel?.gifData?.g(this, WhatsappCleanerObserver(this, 2))
        viewModel?.statusData?.g(this, WhatsappCleanerObserver(this, 3))
        viewModel?.documentsData?.g(this, WhatsappCleanerObserver(this, 10))
        viewModel?.audioFilesData?.g(this, WhatsappCleanerObserver(this, 9))
        viewModel?.dotsLoadingData?.g(this, WhatsappCleanerObserver(this, 2))
        viewModel?.totalSizeData?.g(this, WhatsappCleanerObserver(this, 4))
        // The lazily created summary holder is cast to a nullable c0_2, so a null value skips
        // registration instead of throwing.
        viewModel?.let {
            (it.summaryDataLazy.value as c0_2?)?.g(this, WhatsappCleanerObserver(this, 4))
        }
    }

    override fun onDestroy() {
        // The reference is cleared after super.onDestroy; callbacks that still reach this activity
        // then see null, while the shared instance itself stays in the application.
        super.onDestroy()
        runCatching {
            viewModel = null
        }
    }

    override fun onResume() {
        // Nothing beyond the base behaviour; all setup happens once in onCreate, so data is not
        // reloaded when the screen resumes.
        super.onResume()
    }
}
