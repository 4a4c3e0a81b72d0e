package app.ext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.c0_2
import androidx.media3.ui.PlayerView
import app.files2.FileItem
import app.files2.FileItemList
import app.files2.MimeType
import app.subscription.BillingController
import app.subscription.BillingViewModel
import cleaner.FileSizeFormatter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterDelayTimer
import helpers.BindingHelper
import java.io.Closeable
import java.text.Normalizer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import lang.ImagesVideosBindingLazy
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.PermissionGuidActivity
import myfiles.filemanager.fileexplorer.cleaner.R
import androidx.appcompat.app.AlertDialog

/**
 * The app's static helper holder as Java and Kotlin callers reach it (`AppUtils.checkParameterNotNull(x, "x")`).
 * Members the companion of [ProcessManagerAnimListener] already has are passed on to it; null checks and
 * Result helpers it lacks follow kotlin.jvm.internal.Intrinsics and kotlin.Result; the rest are the app's
 * own small helpers, written from their callers.
 */
object AppUtils {
    private val helpers = ProcessManagerAnimListener.Companion

    // ---- Null checks (the messages and exception kinds of kotlin.jvm.internal.Intrinsics) ----

    /** A null parameter throws NullPointerException naming the method and the parameter. */
    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) = helpers.checkParameterNotNull(value, name)

    /** Same check as [checkParameterNotNull] (Intrinsics.checkNotNullParameter). */
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = helpers.checkParameterNotNull(value, name)

    /** The older form, which throws IllegalArgumentException (Intrinsics.checkParameterIsNotNull). */
    @JvmStatic
    fun checkParameterIsNotNull(value: Any?, name: String) = helpers.requireParameterNotNull(value, name)

    /** A null value throws NullPointerException "[expression] must not be null". */
    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) =
        helpers.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkNotNullNamed(value: Any?, expression: String) = helpers.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkExpressionNotNull(value: Any?, expression: String) =
        helpers.checkNotNullExpressionValue(value, expression)

    /** A null value throws a NullPointerException without a message (Intrinsics.checkNotNull). */
    @JvmStatic
    fun checkNotNull(value: Any?) = helpers.checkNotNullValue(value)

    @JvmStatic
    fun requireNonNullValue(value: Any?) = helpers.checkNotNullValue(value)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = helpers.areEqual(first, second)

    /** Throws UninitializedPropertyAccessException for the lateinit property [propertyName]. */
    @JvmStatic
    fun throwUninitializedProperty(propertyName: String): Nothing = helpers.throwUninitializedProperty(propertyName)

    @JvmStatic
    fun throwUninitialized(propertyName: String): Nothing = helpers.throwUninitializedProperty(propertyName)

    @JvmStatic
    fun throwUninitializedPropertyAccessException(propertyName: String): Nothing =
        helpers.throwUninitializedProperty(propertyName)

    // ---- kotlin.Result as suspend code sees it (the raw value of a Result) ----

    /** The raw failed Result holding [exception] (kotlin.ResultKt.createFailure). */
    @JvmStatic
    @JvmName("createFailure")
    fun createFailure(exception: Throwable): Result<Any?> = Result.failure(exception)

    @JvmStatic
    @JvmName("wrapInFailure")
    fun wrapInFailure(exception: Throwable): Result<Any?> = Result.failure(exception)

    @JvmStatic
    @JvmName("failure")
    fun failure(exception: Throwable): Result<Any?> = Result.failure(exception)

    /** Throws the exception of a failed Result and passes any other value (kotlin.ResultKt.throwOnFailure). */
    @JvmStatic
    @JvmName("throwOnFailure")
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }

    @JvmStatic
    fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> =
        with(helpers) { continuation.interceptContinuation() }

    // ---- Small value helpers ----

    /** The current value of a LiveData (null before the first value). */
    @JvmStatic
    fun unwrapValue(liveData: c0_2<*>): Any? = with(helpers) { liveData.unwrapValue() }

    /** The same for a plain androidx LiveData (the search screen's query state). */
    @JvmStatic
    fun unwrapValue(liveData: androidx.lifecycle.LiveData<*>): Any? = liveData.value

    @JvmStatic
    fun getValueCompat(liveData: c0_2<*>): Any? = unwrapValue(liveData)

    @JvmStatic
    fun valueCompat(liveData: c0_2<*>): Any? = unwrapValue(liveData)

    @JvmStatic
    fun getPreference(preference: c0_2<*>): Any? = unwrapValue(preference)

    /** The current value of a LiveData, which must be set (NullPointerException otherwise). */
    @JvmStatic
    fun requireValue(liveData: c0_2<*>): Any {
        val value = unwrapValue(liveData)
        helpers.checkNotNullValue(value)
        return value!!
    }

    @JvmStatic
    fun coerceInLong(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

    /** A lazy lookup of the view with this id inside [parent]: found on first use, null when absent. */
    @JvmStatic
    fun viewFlow(id: Int, parent: View): ImagesVideosBindingLazy =
        ImagesVideosBindingLazy { parent.findViewById<View>(id) }

    /** [viewFlow] for a view of the player's controller, inside its PlayerView. */
    @JvmStatic
    fun playerViewFlow(id: Int, playerView: PlayerView): ImagesVideosBindingLazy = viewFlow(id, playerView)

    @JvmStatic
    fun getOrNull(list: List<*>, index: Int): Any? = list.getOrNull(index)

    @JvmStatic
    fun prependString(suffix: Any?, prefix: String?): String = helpers.prependString(suffix, prefix)

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) = helpers.closeFinally(closeable, cause)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A new selection list holding [items] in order. */
    @JvmStatic
    fun newDocumentList(vararg items: FileItem): FileItemList {
        val list = FileItemList()
        list.addAll(items)
        return list
    }

    // ---- Paths and names ----

    /** The part after the last '/', e.g. "b.txt" for "/a/b.txt". */
    @JvmStatic
    fun getLastPathSegment(path: String): String = path.substringAfterLast('/')

    /** True for a file the image viewer shows, judged by the MIME type of its name (a media-only copy takes only these). */
    @JvmStatic
    fun isSupportedImage(path: String): Boolean =
        app.files2.FileTypeChecker.isSupportedImage(FileSizeFormatter.getMimeType(getLastPathSegment(path)))

    /** The path up to the last '/', e.g. "/a" for "/a/b.txt"; "/" for a file in the root. */
    @JvmStatic
    fun getParentPath(path: String): String {
        val parent = path.trimEnd('/').substringBeforeLast('/', "")
        return parent.ifEmpty { "/" }
    }

    /** The name with accents and other combining marks removed, so "Café" matches "cafe". */
    @JvmStatic
    fun removeDiacritics(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    /** The name as typed when it can name a file, null when it cannot (a '/' or NUL, "." or ".."). */
    @JvmStatic
    fun sanitizeFileName(name: String): String? {
        if (name.isBlank() || name == "." || name == "..") return null
        if (name.contains('/') || name.contains('\u0000')) return null
        return name
    }

    /** The colour the [context]'s theme gives [attr]. */
    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int {
        val attributes = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return attributes.getColor(0, 0)
        } finally {
            attributes.recycle()
        }
    }

    @JvmStatic
    fun resolveThemedContext(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): Context = with(helpers) { context.resolveThemedContext(attributeSet, defStyleAttr, defStyleRes) }

    // ---- Views ----

    /**
     * Fades [view] out, leaving it invisible: the callers hide a selection bar that closes or a
     * progress whose load ended.
     */
    @JvmStatic
    fun launchViewJob(view: View) = helpers.launchViewBranchJob(view, false)

    /** Fades [view] in when [show] is true and out otherwise. */
    @JvmStatic
    fun launchViewJobWithFlag(view: View, show: Boolean) = helpers.launchViewBranchJob(view, show)

    /**
     * Fades [view] in: the callers show a selection bar that opens or a loaded image; [force]
     * animates even a view not laid out yet.
     */
    @JvmStatic
    fun startFadeIn(view: View, force: Boolean) = app.util2.launchCoroutineJob(
        app.coroutines.CoroutineScopes.instance,
        (app.coroutines.DispatcherProvider.main as kotlinx.coroutines.MainCoroutineDispatcher).immediate
    ) { app.view.anim.viewFadeBranch(view, true, force, false) }

    suspend fun fadeInSuspend(view: View, show: Boolean) = helpers.fadeInView(view, show)

    /** Makes [toolbar] the action bar of [activity] when both are given and it is a Toolbar. */
    @JvmStatic
    fun setupToolbar(activity: androidx.appcompat.app.AppCompatActivity?, toolbar: View?) {
        if (activity != null && toolbar is androidx.appcompat.widget.Toolbar) activity.setSupportActionBar(toolbar)
    }

    suspend fun fadeOutSuspend(view: View, show: Boolean, hideGone: Boolean) =
        helpers.fadeOutView(view, show, hideGone)

    // ---- Files and intents ----

    @JvmStatic
    fun getPathFromIntent(intent: Intent): String? = with(helpers) { intent.getPathFromIntent() }

    /** Asks the media scanner to pick up [path]; [context] is the activity doing the file work. */
    @JvmStatic
    fun scanFileForMedia(context: Context, path: String) = with(helpers) { (context as Activity).scanFileForMedia(path) }

    @JvmStatic
    fun ensureDirectoryExists(activity: Activity, folder: String): Boolean =
        with(helpers) { activity.ensureDirectoryExists(folder) }

    @JvmStatic
    fun deleteFileItem(
        activity: Activity,
        item: FileItem,
        allowDeleteFolder: Boolean,
        skipAccessRequest: Boolean,
        callback: (Boolean) -> Unit
    ) = helpers.deleteFile(activity, item, allowDeleteFolder, skipAccessRequest, callback)

    @JvmStatic
    fun createShareIntent(uris: Collection<Uri>, mimeTypes: Collection<MimeType>): Intent =
        helpers.buildShareIntent(uris, mimeTypes)

    @JvmStatic
    fun combineShareItems(uris: Collection<Uri>, mimeTypes: Collection<MimeType>): Intent =
        helpers.buildShareIntent(uris, mimeTypes)

    @JvmStatic
    fun createViewIntent(uri: Uri, mimeType: String): Intent = helpers.buildViewIntent(uri, mimeType)

    @JvmStatic
    fun buildViewIntent(uri: Uri, mimeType: String): Intent = helpers.buildViewIntent(uri, mimeType)

    @JvmStatic
    fun createChooserWithIntents(intent: Intent, vararg initialIntents: Intent): Intent =
        with(helpers) { intent.createChooserWithIntents(*initialIntents) }

    /** Starts [intent]; a missing handler shows a toast and does not crash. */
    @JvmStatic
    fun startActivitySafely(activity: Activity, intent: Intent) = with(helpers) { activity.startActivitySafely(intent) }

    @JvmStatic
    @JvmName("startActivitySafelyFrom")
    fun startActivitySafely(fragment: Fragment, intent: Intent) = startActivitySafely(fragment.requireActivity(), intent)

    @JvmStatic
    @JvmName("startActivitySafelyExt")
    fun Fragment.startActivitySafely(intent: Intent) = startActivitySafely(requireActivity(), intent)

    @JvmStatic
    @JvmName("isNetworkAvailableExt")
    fun Activity.isNetworkAvailable(): Boolean = with(helpers) { this@isNetworkAvailable.isNetworkAvailable() }

    // ---- Screens ----

    @JvmStatic
    fun openImagesVideos(activity: HomeActivity, value: String?) = helpers.openImagesVideos(activity, value)

    /** Opens the video/audio player at [position] of the playlist already published for it. */
    @JvmStatic
    fun openVideoPlayer(position: Int, context: Context) = app.player.openVideoPlayer(position, context)

    /** [openVideoPlayer] under the name the images/videos grid calls. */
    @JvmStatic
    fun startPlayer(position: Int, context: Context) = openVideoPlayer(position, context)

    /** Opens the task list; [fromSplash] is its "is_from_splash" extra. */
    @JvmStatic
    fun openTaskList(activity: Activity, fromSplash: Boolean) {
        val intent = Intent(activity, TaskListActivity::class.java)
        intent.putExtra("is_from_splash", fromSplash)
        activity.startActivity(intent)
    }

    /** The app's preference holder for [context]. */
    /** Pads a screen root by the system bars (see FileSizeFormatter.applyInsets). */
    @JvmStatic
    fun applyInsets(root: View, bottomTarget: View?) = FileSizeFormatter.applyInsets(root, bottomTarget)

    @JvmStatic
    fun getConfig(context: Context) = FileSizeFormatter.getConfig(context)

    @JvmStatic
    fun prefsOf(context: Context) = FileSizeFormatter.getConfig(context)

    // ---- Storage access ----

    /**
     * The app's storage-access dialog: Allow closes it and hands [onAllow] the button pressed
     * (DialogInterface.BUTTON_POSITIVE); Cancel only closes it.
     */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, onAllow: (Int) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.storage_permission_title)
            .setMessage(R.string.storage_permission_message)
            .setPositiveButton(R.string.allow) { dialog, which ->
                dialog.dismiss()
                onAllow(which)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * All-files access (API 30+): opens the guide screen, whose OK button leads to the system
     * setting, for request code 2; the caller re-checks access in onActivityResult.
     */
    @JvmStatic
    fun requestAllFilesAccess(activity: Activity) {
        activity.startActivityForResult(Intent(activity, PermissionGuidActivity::class.java), 2)
    }

    /**
     * Asks for storage access the way the running Android version needs: all-files access through
     * the guide screen on API 30+, the write permission (request code 2) below; [onRequested] runs
     * once the request is on its way.
     */
    @JvmStatic
    fun requestStoragePermission(activity: Activity, onRequested: () -> Unit) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            requestAllFilesAccess(activity)
        } else {
            activity.requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
        }
        onRequested()
    }

    /** Opens this app's page in the system settings (storage access refused for good). */
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }

    /** Storage access is still missing after a request: records it and tells the user. */
    @JvmStatic
    fun resetStoragePrompt(activity: Activity) {
        prefsOf(activity).setStorageGranted(false)
        FileSizeFormatter.showPermissionDeniedMessage(activity)
    }

    // ---- Ads and purchase ----

    @JvmStatic
    fun loadNativeAd(
        context: Context,
        frameLayout: FrameLayout?,
        layoutPrimaryId: Int,
        adUnit: ADUnitPlacements,
        placementKey: String?,
        nativeAdListener: ((Any?) -> Any?)?,
        onShimmer: (() -> Any?)?,
        tag: String?
    ) = with(helpers) {
        context.loadNativeAd(frameLayout, layoutPrimaryId, adUnit, placementKey, nativeAdListener, onShimmer, tag)
    }

    @JvmStatic
    fun inflateNativeAdView(resId: Int, context: Context): NativeAdView? = helpers.inflateNativeAdView(resId, context)

    @JvmStatic
    fun bindNativeAdView(ad: NativeAd, adView: NativeAdView) = helpers.bindNativeAdView(ad, adView)

    /**
     * Whether the user has paid: the purchase state of the app's BillingManager, as the BillingViewModel
     * of the screen holds it. False (unpaid) until billing reports a purchase, and when there is no
     * billing yet or no screen to ask.
     */
    @JvmStatic
    fun isEnabled(context: Context?): Boolean {
        val controller = BillingController.instance ?: return false
        val owner = findViewModelStoreOwner(context) ?: return false
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(context!!.applicationContext as Application)
        val manager = ViewModelProvider(owner, factory)[BillingViewModel::class.java].billingManager
        // A screen's manager hears of a purchase only while it is the controller's callback, so a
        // purchase reported before this screen's manager existed is read from the controller.
        return manager.purchaseState.value == true || controller.isPurchased
    }

    /** Paid users see no ads. */
    @JvmStatic
    fun isAdFree(context: Context?): Boolean = isEnabled(context)

    @JvmStatic
    fun isAdsAllowed(context: Context?): Boolean = !isEnabled(context)

    /**
     * Marks the app-open ad as showing ([value] true) or not, so no app-open ad comes up over the
     * interstitial a finished cleaner screen shows next.
     */
    @JvmStatic
    fun setAdFlag(activity: Activity, value: Boolean) {
        (activity.application as? FileManagerApp)?.appOpenManager?.isShowingAd = value
    }

    @JvmStatic
    fun shouldShowAds(context: Context?): Boolean = !isEnabled(context)

    /**
     * Shows the result interstitial held on the application when one is loaded, the user has not
     * paid and the interstitial interval has passed.
     */
    @JvmStatic
    fun showInterstitialIfReady(activity: Activity) {
        val app = activity.application as? FileManagerApp ?: return
        if (app.resultInterAd != null && !isEnabled(activity) && InterDelayTimer.isDelaySpent()) {
            BindingHelper.showInterstitial(activity, fromDCleaner = true)
        }
    }

    /** Whether the remote config switch [placementKey] lets this ad show; no key means no switch. */
    @JvmStatic
    fun isAdEnabled(placementKey: String?): Boolean =
        placementKey == null || FirebaseRemoteConfig.getInstance().getBoolean(placementKey)

    private fun findViewModelStoreOwner(context: Context?): ViewModelStoreOwner? {
        var current = context
        while (current != null) {
            if (current is ViewModelStoreOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** [deleteFileItem] for callers whose callback is a [providers.ValueTransformer]: it gets whether the item went. */
    @JvmStatic
    fun deleteFileItem(
        activity: Activity,
        item: FileItem,
        allowDeleteFolder: Boolean,
        skipAccessRequest: Boolean,
        callback: providers.ValueTransformer?
    ) = deleteFileItem(activity, item, allowDeleteFolder, skipAccessRequest) { deleted: Boolean -> callback?.transform(deleted); Unit }

    /** The list item for [file] (the context is the caller's; the item reads only the file). */
    @JvmStatic
    fun toFileItem(context: Context, file: java.io.File): FileItem = app.util2.toFileItem(file)
}
