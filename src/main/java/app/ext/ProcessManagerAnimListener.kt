/*
 * Groups stateless companion helpers that the rest of the app calls directly: coroutine-launched
 * view fades, themed drawable and theme-overlay resolution, intent and URI path extraction, native
 * ad loading and binding, file deletion with MediaStore cleanup, and share or view intent
 * building. The only mutable shared state is drawableCompatEnabled, which getCompatDrawable turns
 * off for the rest of the process after a NoClassDefFoundError. The null and argument checks build
 * their exception here and pass it through sanitizeStackTrace, so the trace begins at the caller
 * rather than inside this companion. createTable, tableGet, tableSet, smearedHash and
 * removeFromTable form one small hash-table scheme and must be given the same table object and a
 * mask equal to the bucket count minus one.
 */
package app.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.c0_2
import peldero.CallbackRunnable
import peldero.ImageHierarchyListener
import app.ads.AdPlacementHolder
import app.ads.NativeAdLoadedListener
import androidx.core.content.ContextCompat as DrawableFallback
import app.compat.IntentFlagsApi26
import androidx.core.content.res.ResourcesCompat as ResourcesHelper
import app.coroutines.CoroutineScopes
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher
import app.files2.FileItem
import app.files2.MimeType
import app.files2.MimeTypes
import app.files3.FileOps
import app.files3.MediaStoreCoroutine
import app.files3.StorageHelper
import app.log.LogForest
import app.permissions.ResultListener
import app.share.ClipDataHelper
import app.share.ShareIntentBuilder
import app.sync.LockObject
import app.util.ConcatUtils
import app.util.Reflection
import app.util2.addSuppressedCompat
import app.util2.asMimeType
import app.util2.awaitAnimation
import app.util2.getAppInstance
import app.util2.getDrawableCompat
import app.util2.getShortAnimTime
import app.util2.isAndroidROrLater
import app.util2.launchCoroutineJob
import app.util2.listOfArray
import app.util2.showToastRes
import app.ext.AppUtils
import app.view.anim.viewFadeBranch
import app.view.anim.viewFade
import app.view.anim.viewFadeTwoFlag
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.da_2
import com.google.android.gms.internal.measurement.m3_2
import com.mbridge.msdk.playercommon.a_2
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.AdsPriority
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity

abstract class ProcessManagerAnimListener {

    companion object {
        /**
         * Volatile so that once any thread turns this off, later getCompatDrawable calls on other
         * threads skip the themed path and go straight to ResourcesHelper.
         */
        @Volatile
        var drawableCompatEnabled = true
        val lockObject = LockObject()

        /**
         * The order matters because resolveThemedContext reads index 0 as the platform theme and
         * index 1 as the app theme, and prefers index 0 when both are set.
         */
        val themeAttrs: IntArray = intArrayOf(android.R.attr.theme, R.attr.theme)
        /**
         * This single-entry array is read at index 0 by resolveThemedContext to find the overlay
         * theme resource id; 0 there means no overlay.
         */
        val materialOverlayAttrs: IntArray = intArrayOf(R.attr.materialThemeOverlay)
        val stateFlags: BooleanArray = BooleanArray(3)
        val blockCounts: IntArray = intArrayOf(1, 2, 3, 6)
        /**
         * mp3FrameLength indexes this table with sampleRateIndex 0 to 2, and only the 44100 and
         * 32000 entries change its formula.
         */
        val sampleRates: IntArray = intArrayOf(48000, 44100, 32000)
        /**
         * Each entry is half the value at the same index in sampleRates.
         */
        val halfSampleRates: IntArray = intArrayOf(24000, 22050, 16000)
        val channelCounts: IntArray = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)
        /**
         * The table has 19 entries, which matches the idx < 19 bound in mp3FrameLength; it is used
         * for every rate except 44100.
         */
        val bitratesStandard: IntArray = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
        )
        /**
         * The table is the same length as bitratesStandard and is read only when the sample rate
         * is 44100, where the low bit of the size code adds one unit before doubling.
         */
        val bitratesMpeg2: IntArray = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393
        )

        /**
         * Main.immediate runs the fade at once when the caller is already on the main thread, and
         * only dispatches when called from another thread; the job belongs to the shared scope,
         * not to the view.
         */
        fun launchViewJob(view: View) {
            CoroutineScopes.instance.launchCoroutineJob(
                (DispatcherProvider.main as MainDispatcher).immediate,
                block = { viewFade(view, false) }
            )
        }

        /**
         * This is the extension form of launchViewJob, with an explicit show flag passed through
         * to viewFadeTwoFlag.
         */
        fun View.launchViewToggleJob(show: Boolean) {
            CoroutineScopes.instance.launchCoroutineJob(
                (DispatcherProvider.main as MainDispatcher).immediate,
                block = { viewFadeTwoFlag(this@launchViewToggleJob, show, false) }
            )
        }

        /**
         * The size code is halved to pick a table row, and the sample rate picks the table and
         * multiplier. For example, (0, 8) gives idx 4, base 64, 48000 so 64*4=256; (2, 8) gives
         * 32000 so 64*6=384; (1, 5) gives idx 2, base 104, plus 1 for the odd code so
         * (104+1)*2=210.
         */
        fun mp3FrameLength(sampleRateIndex: Int, frameSizeCode: Int): Int {
            val idx = frameSizeCode / 2
            // Returns -1 for a sample-rate index outside 0..2, a negative code, or a code of 38 or
            // more, because those would make idx reach 19.
            if (sampleRateIndex < 0 || sampleRateIndex >= 3 || frameSizeCode < 0 || idx >= 19) return -1
            val sr = sampleRates[sampleRateIndex]
            return if (sr == 44100) {
                val base = bitratesMpeg2[idx]
                (base + frameSizeCode % 2) * 2
            } else {
                val base = bitratesStandard[idx]
                if (sr == 32000) base * 6 else base * 4
            }
        }

        /**
         * The themed path is tried first. NoClassDefFoundError disables it for good.
         * IllegalStateException is rethrown only when the receiver and context share a package,
         * and otherwise falls back to ContextCompat. NotFoundException is swallowed, and control
         * reaches ResourcesCompat with the given theme or the context's own.
         */
        fun Context.getCompatDrawable(
            context: Context,
            id: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                if (drawableCompatEnabled) {
                    return getDrawableWithTheme(context, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                drawableCompatEnabled = false
            } catch (e: IllegalStateException) {
                // The receiver's package is compared with the argument context's package, so the
                // same failure can surface or be hidden depending on which context called.
                if (packageName == context.packageName) {
                    throw e
                } else {
                    return DrawableFallback.getDrawable(context, id)
                }
            } catch (e: Resources.NotFoundException) {
            }

            // Also reached after the flag has been turned off, so every later call uses
            // ResourcesCompat directly.
            val t = theme ?: context.theme
            val res = context.resources
            return ResourcesHelper.getDrawable(res, id, t)
        }

        /**
         * The sources are checked in a fixed order and the first usable path wins: the app's
         * PATH_URI extra if it parses as a URI, then the intent data Uri, then the INITIAL_URI
         * parcelable, then the ABSOLUTE_PATH extra. If none gives a result, the return is null.
         */
        fun Intent.getPathFromIntent(): String? {
            getStringExtra("myfiles.filemanager.fileexplorer.cleaner.extra.PATH_URI")?.let { file ->
                Reflection.getKotlinClass(URI::class.java)
                val uri = try {
                    URI(file)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    null
                }
                // A malformed PATH_URI string only prints its stack trace and falls through to the
                // later sources instead of ending the lookup.
                if (uri != null) return uri.toString()
            }
            data?.getPathFromUri()?.let { return it }
            val classLoader = AdPlacementHolder.classLoader
            // The class loader is set before getParcelableExtra because extras are unparceled
            // lazily with the intent's class loader.
            setExtrasClassLoader(classLoader)

            getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")?.getPathFromUri()
                ?.let { return it }

            return getStringExtra("org.openintents.extra.ABSOLUTE_PATH")?.let { m3_2.M(it) as String? }
        }

        /**
         * Missing parent directories are created first. Constructing a FileOutputStream truncates
         * an existing file. Any failure is shown through FileOps.showError and becomes a null
         * result, so callers must null-check the stream.
         */
        fun Activity.openFileOutputStream(path: String, mode: String?): FileOutputStream? {
            val file = File(path)
            if (file.parentFile?.exists() == false) {
                file.parentFile?.mkdirs()
            }

            return try {
                FileOutputStream(file)
            } catch (e: java.lang.Exception) {
                FileOps.showError(this, e)
                null
            }
        }

        fun c0_2<*>.unwrapValue(): Any? = f()

        /**
         * -1 stands for no layout. A non-Activity context also returns null, because the inflater
         * is taken from the Activity. The inflated layout becomes the only child of a new
         * NativeAdView.
         */
        fun inflateNativeAdView(resId: Int, context: Context): NativeAdView? {
            if (resId == -1) return null
            val activity = context as? Activity ?: return null
            return activity.layoutInflater?.inflate(resId, null)?.let { NativeAdView(context).apply { addView(it) } }
        }

        fun Continuation<Any?>.interceptContinuation(): Continuation<Any?> {
            return intercepted()
            // The intercepted continuation is cached on first use, so the interceptor wraps this
            // continuation at most once; without an interceptor the continuation itself is cached.
        }

        /**
         * Returns true only when the active network reports NET_CAPABILITY_VALIDATED; a connected
         * but unvalidated network, no active network, or any thrown exception all give false.
         */
        fun Activity.isNetworkAvailable(): Boolean {
            var available = false
            try {
                val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    available = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return available
        }

        /**
         * Wrapping the context in the theme and copying that theme's resource configuration makes
         * the drawable resolve theme attributes and qualifiers the same way the theme's own
         * resources would.
         */
        fun getDrawableWithTheme(
            context: Context,
            resId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            var ctx = context
            if (theme != null) {
                val wrapper = ContextThemeWrapper(context, theme)
                wrapper.applyOverrideConfiguration(theme.resources.configuration)
                ctx = wrapper
            }
            return ctx.getDrawableCompat(resId)
        }

        /**
         * When ads are off for this user or placement, the container is hidden and onShimmer runs
         * 300 ms later through CallbackRunnable. ADMOB and ADMOB_FACEBOOK build the same AdMob
         * native loader, and any other priority does nothing.
         */
        fun Context.loadNativeAd(
            frameLayout: FrameLayout?,
            layoutPrimaryId: Int,
            adUnit: ADUnitPlacements,
            adRequest: String?,
            nativeAdListener: ((Any?) -> Any?)?,
            onShimmer: (() -> Any?)?,
            tag: String?
        ) {
            // Both checks are made before any loader exists, so an ad-free user never triggers a
            // network request here.
            if (AppUtils.isAdFree(this) || !AppUtils.isAdEnabled(adRequest)) {
                frameLayout?.visibility = View.GONE
                frameLayout?.postDelayed(CallbackRunnable(onShimmer, 0), 300L)
            } else when (adUnit.priority) {
                AdsPriority.ADMOB -> {
                    Log.e(tag, "Called ")
                    // adUnitIDAM holds a string resource id as text, converted with toInt and
                    // resolved through getString. If it is null, the whole chain is null, nothing
                    // loads, and neither listener ever fires.
                    val builder = adUnit.adUnitIDAM?.let { AdLoader.Builder(this, getString(it.toInt())).withNativeAdOptions(
                        NativeAdOptions.Builder()
                        .setMediaAspectRatio(adUnit.mediaAspectRatio)
                        .setAdChoicesPlacement(adUnit.adChoicesPlacement)
                        .build() ) }?.forNativeAd(
                        NativeAdLoadedListener(
                            layoutPrimaryId,
                            this,
                            nativeAdListener,
                            frameLayout
                        )
                    )?.withAdListener(da_2(tag, onShimmer, frameLayout, null, 2))?.build()
                    builder?.loadAd(AdRequest.Builder().build())
                }
                AdsPriority.ADMOB_FACEBOOK -> {
                    Log.e(tag, "Called ")
                    val builder = adUnit.adUnitIDAM?.let { AdLoader.Builder(this, getString(it.toInt())).withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setMediaAspectRatio(adUnit.mediaAspectRatio)
                            .setAdChoicesPlacement(adUnit.adChoicesPlacement)
                        .build()
                    ) }?.forNativeAd(
                        NativeAdLoadedListener(
                            layoutPrimaryId,
                            this,
                            nativeAdListener,
                            frameLayout
                        )
                    )?.withAdListener(da_2(tag, onShimmer, frameLayout, null, 2))?.build()

                    builder?.loadAd(AdRequest.Builder().build())
                }
                else -> Unit
            }
        }

        /**
         * The MediaView, headline, body, call-to-action and icon views are looked up by id and
         * registered, and their text is filled in. Optional assets are hidden when the ad lacks
         * them. setNativeAd is called last so the registered asset views are already in place when
         * the ad is attached.
         */
        fun bindNativeAdView(ad: NativeAd, adView: NativeAdView) {
            adView.findViewById<MediaView?>(R.id.ad_media)?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            adView.findViewById<MediaView?>(R.id.ad_media)?.setOnHierarchyChangeListener(
                ImageHierarchyListener()
            )
            adView.mediaView = adView.findViewById<MediaView?>(R.id.ad_media)
            adView.findViewById<MediaView?>(R.id.ad_media)?.visibility = View.VISIBLE
            adView.headlineView = adView.findViewById<TextView?>(R.id.ad_headline)
            adView.bodyView = adView.findViewById<TextView?>(R.id.ad_body)
            adView.callToActionView = adView.findViewById<AppCompatButton?>(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById<ImageView?>(R.id.ad_icon)

            (adView.headlineView as? TextView)?.text = ad.headline
            (adView.bodyView as? TextView)?.text = ad.body
            (adView.callToActionView as? TextView)?.text = ad.callToAction

            // An ad without an icon collapses the icon slot with GONE instead of showing an empty
            // image.
            if (ad.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as? ImageView)?.setImageDrawable(ad.icon!!.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            // A null or blank body is hidden, and the text is still assigned either way.
            adView.bodyView?.visibility =
                if (ad.body.isNullOrBlank()) View.GONE else View.VISIBLE
            (adView.bodyView as? TextView)?.text = ad.body


            if (ad.advertiser == null) {
                adView.advertiserView?.visibility = View.GONE
            } else {
                (adView.advertiserView as? TextView)?.text = ad.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }
            adView.setNativeAd(ad)
        }


        fun Activity.scanFileForMedia(path: String) {
            m3_2.G(applicationContext, listOfArray(arrayOf(path)), null)
        }


        /**
         * Drops every frame up to and including the last one whose class equals className. Frames
         * [A, C, C, B, D] with className C give lastIndex 2 and keep [B, D]. When no frame
         * matches, lastIndex stays -1 and the whole trace is kept.
         */
        fun sanitizeStackTrace(className: String, exception: RuntimeException) {
            val oldStackTrace = exception.stackTrace
            val length = oldStackTrace.size
            var lastIndex = -1
            for (index in 0 until length) {
                if (className == oldStackTrace[index].className) {
                    lastIndex = index
                }
            }
            exception.stackTrace = Arrays.copyOfRange(oldStackTrace, lastIndex + 1, length)
        }

        /**
         * No elements give emptySet and one element gives an immutable singleton. Two or more go
         * into a LinkedHashSet that keeps first-seen order and collapses duplicates, so (a, b, a)
         * yields [a, b].
         */
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            var result: Set<Any?> = emptySet()
            if (elements.isNotEmpty()) {
                if (elements.size != 1) {
                    val set = LinkedHashSet<Any?>(m3_2.B(elements.size))
                    for (element in elements) {
                        set.add(element)
                    }
                    result = set
                } else {
                    result = Collections.singleton(elements[0])
                }
            }
            return result
        }

        /**
         * Only ActivityNotFoundException is turned into a toast; any other exception from
         * startActivity still propagates.
         */
        fun Activity.startActivitySafely(intent: Intent) {
            try {
                startActivity(intent, null)
            } catch (e: ActivityNotFoundException) {
                showToastRes(R.string.activity_not_found, Toast.LENGTH_SHORT)
            }
        }

        /**
         * CLEAR_TOP with SINGLE_TOP means that if ImagesVideosActivity is already in the task, the
         * activities above it are finished and that instance gets the new extra through
         * onNewIntent instead of being recreated.
         */
        fun openImagesVideos(activity: HomeActivity, value: String?) {
            val intent = Intent(activity, ImagesVideosActivity::class.java)
            intent.putExtra("images_videos", value)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            activity.startActivity(intent)
        }

        /**
         * Kotlin's String?.plus turns a null prefix into the text "null", so prependString(5,
         * null) gives "null5" and prependString(5, "a") gives "a5".
         */
        fun prependString(suffix: Any?, prefix: String?): String {
            return prefix + suffix
        }



        /**
         * The exception is built and trimmed here so its trace starts at the caller that read the
         * property rather than inside this helper.
         */
        fun throwUninitializedProperty(propertyName: String): Nothing {
            val message = ConcatUtils.concat("lateinit property ", propertyName, " has not been initialized")
            val exception = UninitializedPropertyAccessException(message)
            sanitizeStackTrace(ProcessManagerAnimListener.Companion::class.java.name, exception)
            throw exception
        }

        /**
         * content URIs go through FileOps, file URIs and scheme-less ones pass through the path
         * helper, and any other scheme returns null.
         */
        fun Uri.getPathFromUri(): String? {
            return when (scheme) {
                "content" -> FileOps.getRealPathFromUri(getAppInstance().applicationContext, this)
                "file", null -> path?.let { m3_2.M(it) as String? }
                else -> null
            }
        }

        // Same as trimMargin("|"): drops blank first/last lines and the "|" margin of every line.
        fun String.trimMarginPrefix(): String {
            if ("|".isBlank()) {
                throw IllegalArgumentException("marginPrefix must be non-blank string.")
            }
            // For example, "\n   |a\n  b\n" splits into ["", "   |a", "  b", ""]. The blank first
            // and last lines are dropped, "   |a" becomes "a", and "  b" has no margin so it stays
            // as is, giving "a\n  b".
            val lines = lines()
            val resultSize = length + lines.size * 0
            val indentAdd: (String) -> String = { it }
            val lastIndex = lines.lastIndex
            val result = ArrayList<String>()
            lines.forEachIndexed { index, line ->
                var trimmed: String? = null
                // Only the first and last lines are dropped when blank; blank lines in the middle
                // are kept.
                if ((index != 0 && index != lastIndex) || !line.isBlank()) {
                    var firstNonWhitespace = 0
                    while (true) {
                        if (firstNonWhitespace >= line.length) {
                            firstNonWhitespace = -1
                            break
                        }
                        if (!line[firstNonWhitespace].isWhitespace()) {
                            break
                        }
                        firstNonWhitespace++
                    }
                    // A line that is all whitespace leaves firstNonWhitespace at -1 and is kept
                    // unchanged, as is any line whose first non-space character is not the margin.
                    if (firstNonWhitespace != -1 && line.startsWith("|", firstNonWhitespace)) {
                        trimmed = line.substring("|".length + firstNonWhitespace)
                    }
                    trimmed = trimmed?.let(indentAdd) ?: line
                }
                if (trimmed != null) {
                    result.add(trimmed)
                }
            }
            return result.joinTo(StringBuilder(resultSize), "\n").toString()
        }

        /**
         * A transform's result must be a CharSequence or null, or the cast throws. Without a
         * transform, Char is appended as a character and every other object through toString.
         */
        fun StringBuilder.appendElement(element: Any?, transform: ((Any?) -> Any?)?) {
            when {
                transform != null -> append(transform(element) as CharSequence?)
                element == null || element is CharSequence -> append(element as CharSequence?)
                element is Char -> append(element)
                else -> append(element.toString())
            }
        }


        /**
         * The rename runs in the background, so it returns before the file or MediaStore entry has
         * changed.
         */
        fun Context.renameFileAsync(oldPath: String, newPath: String) {
            FileOps.runInBackground(MediaStoreCoroutine(0, this, oldPath, newPath))
        }

        /**
         * Null equals only null; otherwise the first value's equals decides, so asymmetric equals
         * implementations follow the first argument.
         */
        fun areEqual(first: Any?, second: Any?): Boolean {
            return if (first == null) second == null else first.equals(second)
        }



        fun Intent.createChooserWithIntents(
            vararg initialIntents: Intent
        ): Intent {
            // The vararg array is copied so later writes to the caller's array cannot change the
            // chooser's extra. Its runtime type stays Intent[], which the Parcelable[] putExtra
            // overload accepts.
            val intents = initialIntents.copyOf()
            // A null title lets the system use its default chooser title.
            return Intent.createChooser(this, null).apply {
                putExtra("android.intent.extra.INITIAL_INTENTS", intents as Array<Parcelable>)
            }
        }

        /**
         * The trace is trimmed like the other checks, and the message is built as "<s> must not be
         * null".
         */
        fun Any?.requireNonNullState(s: String) {
            if (this == null) {
                val exception = IllegalStateException("$s must not be null")
                sanitizeStackTrace(ProcessManagerAnimListener.Companion::class.java.name, exception)
                throw exception
            }
        }

        /**
         * If the attribute set or default style gives a materialThemeOverlay, the context is
         * wrapped with that overlay. Then the view's own theme attribute, platform first and app
         * second, is reapplied on top with force=true, so an explicit view theme overrides the
         * overlay. With no overlay, the context comes back unchanged.
         */
        fun Context.resolveThemedContext(
            attributeSet: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
        ): Context {
            val ta = obtainStyledAttributes(attributeSet, materialOverlayAttrs, defStyleAttr, defStyleRes)
            val themeResId = ta.getResourceId(0, 0)
            ta.recycle()

            // Skipping a context already wrapped with the same overlay id stops repeated calls
            // from stacking identical wrappers.
            val alreadyWrapped = this is ContextThemeWrapper && this.themeResId == themeResId

            if (themeResId != 0 && !alreadyWrapped) {
                val contextThemeWrapper = ContextThemeWrapper(this, themeResId)
                val a = obtainStyledAttributes(attributeSet, themeAttrs)
                var androidTheme = a.getResourceId(0, 0)
                val appTheme = a.getResourceId(1, 0)
                a.recycle()
                if (androidTheme == 0) {
                    androidTheme = appTheme
                }
                if (androidTheme != 0) {
                    contextThemeWrapper.theme.applyStyle(androidTheme, true)
                }
                return contextThemeWrapper
            }
            return this
        }



        /**
         * The bare NullPointerException carries no message; its trace is trimmed to start at the
         * caller.
         */
        fun checkNotNullValue(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                sanitizeStackTrace(ProcessManagerAnimListener.Companion::class.java.name, exception)
                throw exception
            }
        }

        /**
         * For example, checkNonNegative(-2, "count") throws "count cannot be negative but was:
         * -2", and zero passes.
         */
        fun checkNonNegative(count: Int, name: String?) {
            if (count < 0) throw IllegalArgumentException("$name cannot be negative but was: $count")
        }

        fun checkNotNullWithMessage(value: Any?, message: String?) {
            if (value == null) {
                val exception = NullPointerException(message)
                sanitizeStackTrace(ProcessManagerAnimListener.Companion::class.java.name, exception)
                throw exception
            }
        }

        /**
         * The Long form allows zero; -1 named "size" throws "size (-1) must be >= 0".
         */
        fun checkNonNegativeLong(count: Long, name: String?) {
            if (count < 0L) throw IllegalArgumentException("$name ($count) must be >= 0")
        }

        /**
         * The message names the failing expression as "<expression> must not be null".
         */
        fun checkNotNullExpressionValue(value: Any?, expression: String) {
            if (value == null) {
                val exception = NullPointerException("$expression must not be null")
                sanitizeStackTrace(ProcessManagerAnimListener.Companion::class.java.name, exception)
                throw exception
            }
        }

        // Murmur3 style mixing of a hash code.
        fun smear(hashCode: Int): Int {
            // Multiplying as Long and converting back with toInt keeps the low 32 bits, the same
            // result as wrapping Int multiplication. Zero maps to zero.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        /**
         * The message names the calling method and parameter through createParameterIsNullMessage,
         * which inspects the live thread stack.
         */
        fun checkParameterNotNull(value: Any?, name: String) {
            if (value == null) {
                val exception = NullPointerException(createParameterIsNullMessage(name))
                sanitizeStackTrace(ProcessManagerAnimListener.Companion::class.java.name, exception)
                throw exception
            }
        }

        fun smearedHash(value: Any?): Int {
            // Null hashes as 0 and smears to 0, so null shares a bucket with any value whose
            // hashCode is 0.
            return smear(value?.hashCode() ?: 0)
        }

        /**
         * Zero or a negative level throws; 1 is the smallest level accepted.
         */
        fun checkParallelism(parallelism: Int) {
            if (parallelism < 1) {
                val message = a_2.f("Expected positive parallelism level, but got ", parallelism)
                throw IllegalArgumentException(message.toString())
            }
        }

        // Removes the entry for key/value from a compact hash table; returns its entry index or -1.
        fun removeFromTable(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // A table slot holds a 1-based entry index, where 0 means empty. Each entries value
            // packs the hash bits above mask with the next link in the low bits, and a link of 0
            // ends the chain. With mask 7, hash 0x2B goes to bucket 3 and has prefix 0x28.
            val hash = smearedHash(key)
            val tableIndex = hash and mask
            var next = tableGet(tableIndex, table)
            if (next != 0) {
                val hashPrefixMask = mask.inv()
                val hashPrefix = hash and hashPrefixMask
                var lastEntryIndex = -1
                while (true) {
                    val entryIndex = next - 1
                    val entry = entries[entryIndex]
                    next = entry and mask
                    // Comparing the stored hash prefix first skips the equals call for most
                    // non-matching entries. A null values array means keys alone decide the match.
                    if ((entry and hashPrefixMask) == hashPrefix && key == keys[entryIndex] &&
                        (values == null || value == values[entryIndex])
                    ) {
                        // Removing the chain head rewrites the table slot. Removing a later entry
                        // rewrites the previous entry's link bits and keeps that entry's own hash
                        // prefix.
                        if (lastEntryIndex == -1) {
                            tableSet(tableIndex, next, table)
                        } else {
                            entries[lastEntryIndex] = (entries[lastEntryIndex] and hashPrefixMask) or (next and mask)
                        }
                        return entryIndex
                    }
                    if (next == 0) {
                        return -1
                    }
                    lastEntryIndex = entryIndex
                }
            }
            return -1
        }

        fun requireParameterNotNull(value: Any?, name: String) {
            if (value == null) {
                val exception = IllegalArgumentException(createParameterIsNullMessage(name))
                sanitizeStackTrace(ProcessManagerAnimListener.Companion::class.java.name, exception)
                throw exception
            }
        }

        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=" + value.toString())
            }
            if (value == null) {
                throw NullPointerException(ConcatUtils.concat("null value in entry: ", key.toString(), "=null"))
            }
        }

        /**
         * With no pending cause, a close failure propagates. With one, it is attached as
         * suppressed, so the original failure is the one that surfaces.
         */
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressedCompat(closeException)
                    }
                }
            }
        }

        /**
         * Masking reads byte and short slots as unsigned, so 200 stored in a byte as -56 reads
         * back as 200.
         */
        fun tableGet(index: Int, table: Any): Int {
            if (table is ByteArray) {
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }

        /**
         * Returns -1, 0 or 1 only, so callers can compare the result directly without subtracting
         * and risking overflow.
         */
        fun compare(first: Int, second: Int): Int {
            return if (first < second) -1 else if (first == second) 0 else 1
        }


        /**
         * The coroutine is created without being started or intercepted; it runs only when the
         * caller resumes it, and interceptContinuation can wrap it first.
         */
        fun createCoroutine(
            receiver: Any?,
            completion: Continuation<Any?>,
            block: (Any?, Continuation<Any?>) -> Any?
        ): Continuation<Any?> {
            return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>
        }

        /**
         * The bucket count must be a power of two from 2 to 2^30. The narrowest element type that
         * fits is chosen: 256 gives a ByteArray, 512 a ShortArray, and 131072 an IntArray. An
         * input of 3 fails the highestOneBit test and throws.
         */
        fun createTable(buckets: Int): Any {
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                throw IllegalArgumentException(a_2.f("must be power of 2 between 2^1 and 2^30: ", buckets))
            }
            if (buckets <= 256) {
                return ByteArray(buckets)
            }
            if (buckets <= 65536) {
                return ShortArray(buckets)
            }
            return IntArray(buckets)
        }

        /**
         * mkdirs returns false both on failure and when the directory already exists, so a folder
         * that documentExists misses but that is present on disk reports false.
         */
        fun Activity.ensureDirectoryExists(folder: String): Boolean {
            if (StorageHelper.documentExists(this, folder)) {
                return true
            }
            return File(folder).mkdirs()
        }



        /**
         * Values are cut to the element width, so a byte table holds only values up to 255 that
         * tableGet can read back.
         */
        fun tableSet(index: Int, entry: Int, table: Any) {
            if (table is ByteArray) {
                table[index] = entry.toByte()
                return
            }
            if (table is ShortArray) {
                table[index] = entry.toShort()
                return
            }
            (table as IntArray)[index] = entry
        }

        /**
         * The loop walks the stack to the first frame of this companion, then past all consecutive
         * companion frames. The next frame is the method that passed the null, and its class and
         * method name form the message.
         */
        fun createParameterIsNullMessage(paramName: String): String {
            val stackTrace = Thread.currentThread().stackTrace
            val name = ProcessManagerAnimListener.Companion::class.java.name
            var index = 0
            while (stackTrace[index].className != name) {
                index++
            }
            while (stackTrace[index].className == name) {
                index++
            }
            val element = stackTrace[index]
            return a_2.m(
                "Parameter specified as non-null is null: method ",
                element.className, ".", element.methodName, ", parameter "
            ).append(paramName).toString()
        }

        fun buildShareIntent(uris: Collection<Uri>, mimeTypes: Collection<MimeType>): Intent {
            val builder = ShareIntentBuilder(getAppInstance(), 2)
            var type: String
            if (mimeTypes.isEmpty()) {
                type = MimeType.ANY_VALUE
            } else {
                val list = ArrayList<MimeType>(mimeTypes.size)
                for (mimeType in mimeTypes) {
                    var value = mimeType.value
                    val alias = MimeTypes.aliases[MimeType(value)]
                    val aliasValue = alias?.value
                    if (aliasValue != null) {
                        value = aliasValue
                    }
                    list.add(MimeType(value))
                }
                type = list.first().value
                if (!list.all { MimeType.matches(type, it.value) }) {
                    type = asMimeType(MimeType.typeOf(type) + "/*")
                    if (!list.all { MimeType.matches(type, it.value) }) {
                        type = MimeType.ANY_VALUE
                    }
                }
            }
            builder.intent.setType(type)
            for (uri in uris) {
                // The list is created only when there is at least one URI, so an empty uris
                // collection leaves streams null.
                if (builder.streams == null) {
                    builder.streams = ArrayList()
                }
                builder.streams!!.add(uri)
            }
            // Any pending address lists are merged into their extras and then cleared, so they are
            // never applied twice.
            val toAddresses = builder.toAddresses
            if (toAddresses != null) {
                builder.combineArrayExtra("android.intent.extra.EMAIL", toAddresses)
                builder.toAddresses = null
            }
            val ccAddresses = builder.ccAddresses
            if (ccAddresses != null) {
                builder.combineArrayExtra("android.intent.extra.CC", ccAddresses)
                builder.ccAddresses = null
            }
            val bccAddresses = builder.bccAddresses
            if (bccAddresses != null) {
                builder.combineArrayExtra("android.intent.extra.BCC", bccAddresses)
                builder.bccAddresses = null
            }
            val streams = builder.streams
            // Zero or one stream uses SEND, with the single URI in STREAM and mirrored into
            // ClipData. Two or more switch to SEND_MULTIPLE with the whole list.
            if (streams == null || streams.size <= 1) {
                builder.intent.setAction("android.intent.action.SEND")
                val currentStreams = builder.streams
                if (currentStreams != null && !currentStreams.isEmpty()) {
                    builder.intent.putExtra("android.intent.extra.STREAM", currentStreams[0] as Parcelable)
                    ClipDataHelper.migrateStreams(builder.intent, builder.streams)
                } else {
                    builder.intent.removeExtra("android.intent.extra.STREAM")
                    builder.intent.setClipData(null)
                    builder.intent.setFlags(builder.intent.flags and 1.inv())
                }
            } else {
                builder.intent.setAction("android.intent.action.SEND_MULTIPLE")
                builder.intent.putParcelableArrayListExtra("android.intent.extra.STREAM", builder.streams)
                ClipDataHelper.migrateStreams(builder.intent, builder.streams)
            }
            val intent = builder.intent
            // From API 26 the flag change goes through IntentFlagsApi26; older versions clear the
            // same bit directly on the flags.
            if (Build.VERSION.SDK_INT >= 26) {
                IntentFlagsApi26.removeDocumentFlag(intent)
            } else {
                intent.setFlags(intent.flags and 0x80000.inv())
            }
            return intent
        }

        fun buildViewIntent(uri: Uri, mimeType: String): Intent {
            val intent = Intent("android.intent.action.VIEW")
            val alias = MimeTypes.aliases[MimeType(mimeType)]
            val aliasValue = alias?.value
            // An alias replaces the given type when one exists. The unknown type is kept as is,
            // and flag bit 1 is added to the intent.
            return intent.setDataAndType(uri, aliasValue ?: mimeType).addFlags(1)
        }

        /**
         * Pre-R SD card paths that cannot be written fail at once. A missing file or a successful
         * delete removes the MediaStore row and reports true when the listener fires. Otherwise a
         * recursive delete is tried if allowed, and after that R and later may ask for delete
         * access. The callback may therefore run later and asynchronously.
         */
        fun deleteFile(
            activity: Activity,
            fileDirItem: FileItem,
            allowDeleteFolder: Boolean,
            skipAccessRequest: Boolean,
            callback: (Boolean) -> Unit
        ) {
            val path = fileDirItem.path
            val file = File(path)
            if (!isAndroidROrLater()) {
                val absolutePath = file.absolutePath
                if (absolutePath.startsWith(StorageHelper.getSdCardPath(activity), ignoreCase = false) &&
                    !file.canWrite()
                ) {
                    callback(false)
                    return
                }
            }
            // A restricted path is never deleted directly. A missing file with zero length counts
            // as already deleted, so a repeat call still cleans the MediaStore.
            val deleted = !FileOps.isRestrictedPath(activity, path) &&
                    (!file.exists() && file.length() == 0L || file.delete())
            if (deleted) {
                StorageHelper.deleteFromMediaStore(activity, path, ResultListener { callback(true) })
            } else {
                val absolutePath = file.absolutePath
                // The recursive attempt runs only when allowDeleteFolder is set and StorageHelper
                // allows it; every other case takes the failure branch.
                if (if (StorageHelper.canDeleteRecursively(activity, absolutePath) && allowDeleteFolder) {
                        !deleteFileRecursively(file)
                    } else {
                        !deleted
                    }
                ) {
                    LogForest.log(arrayOfNulls<Any>(0))
                    // Asking for delete access hands the callback to StorageHelper, so the user's
                    // choice decides the result; skipAccessRequest reports false at once instead.
                    if (isAndroidROrLater() && !skipAccessRequest) {
                        StorageHelper.requestDeleteAccess(
                            activity,
                            StorageHelper.getFileUris(activity, listOfArray(arrayOf(fileDirItem))),
                            callback
                        )
                    } else {
                        callback(false)
                    }
                } else {
                    StorageHelper.deleteFromMediaStore(activity, path, ResultListener { callback(true) })
                }
            }
        }

        /**
         * Children are deleted depth first and their results are ignored, but a directory that
         * still has children cannot be deleted, so any leftover child makes the result false. A
         * null listing, as for an unreadable directory, falls straight to deleting the directory
         * itself.
         */
        fun deleteFileRecursively(file: File): Boolean {
            if (file.isDirectory) {
                val files = file.listFiles() ?: return file.delete()
                for (child in files) {
                    deleteFileRecursively(child)
                }
            }
            return file.delete()
        }

        /**
         * Every bit of flag must be set: (0b0110, 0b0010) is true and (0b0110, 0b0011) is false. A
         * zero flag always gives true.
         */
        fun hasFlag(flags: Int, flag: Int): Boolean {
            return (flags and flag) == flag
        }

        suspend fun fadeInView(view: View, animateIfNotLaidOut: Boolean) {
            // A hidden view is first made visible at alpha 0 so the fade starts from transparent
            // instead of jumping in fully opaque.
            if (view.visibility != View.VISIBLE) {
                view.alpha = 0.0f
                view.visibility = View.VISIBLE
            }
            val animator = view.animate()
            animator.alpha(1.0f)
            // The duration is zero when the view is not laid out and no animation was asked for,
            // or when it is already fully opaque. In both cases awaitAnimation still waits for the
            // instant animator to end.
            if (!view.isLaidOut && !animateIfNotLaidOut ||
                view.visibility == View.VISIBLE && view.alpha == 1.0f
            ) {
                animator.setDuration(0L)
            } else {
                animator.setDuration(view.context.getShortAnimTime())
                animator.setInterpolator(
                    AnimationUtils.loadInterpolator(view.context, android.R.interpolator.fast_out_slow_in)
                )
            }
            animator.start()
            // Suspends until the animation finishes, so code after fadeInView sees alpha 1.
            animator.awaitAnimation()
        }

        /**
         * The job runs on the immediate main dispatcher, so a caller already on the main thread
         * starts viewFadeBranch without a re-dispatch.
         */
        fun launchViewBranchJob(view: View, show: Boolean) {
            CoroutineScopes.instance.launchCoroutineJob(
                (DispatcherProvider.main as MainDispatcher).immediate,
                block = { viewFadeBranch(view, show, false, false) }
            )
        }

        suspend fun fadeOutView(view: View, animateIfNotLaidOut: Boolean, gone: Boolean) {
            val animator = view.animate()
            animator.alpha(0.0f)
            // The fade animates only when the view is laid out or animation was asked for, and it
            // is visible with nonzero alpha; otherwise it ends at once.
            if ((view.isLaidOut || animateIfNotLaidOut) &&
                view.visibility == View.VISIBLE && view.alpha != 0.0f
            ) {
                animator.setDuration(view.context.getShortAnimTime())
                animator.setInterpolator(
                    AnimationUtils.loadInterpolator(view.context, android.R.interpolator.fast_out_linear_in)
                )
            } else {
                animator.setDuration(0L)
            }
            animator.start()
            animator.awaitAnimation()
            // Visibility changes only after awaitAnimation returns, so the view stays in layout
            // while it fades. gone chooses between GONE, which frees layout space, and INVISIBLE,
            // which keeps it.
            if (gone) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }
}
