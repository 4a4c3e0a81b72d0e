@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt

/*
 * App top-level helpers (the AppUtilsKt facade): coroutine launching, the application instance,
 * small list/string helpers, theme and window helpers, and links, shares and toasts. Members
 * that open the app's own screens are in AppScreens.kt of the same facade.
 */

private lateinit var applicationInstance: Application

/** Registers the running application; FileManagerApp calls this first thing in onCreate. */
fun setApplication(application: Application) {
    applicationInstance = application
}

/** The running application. */
fun getApplication(): Application = applicationInstance

fun getAppInstance(): Application = applicationInstance

// ------------------------------------------------------------------ coroutines

/** Launches [lamda] in [scope] on [context]. */
fun launchCoroutineJob(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    lamda: suspend CoroutineScope.() -> Unit
): Job = scope.launch(context, start, lamda)

/**
 * The form compiled Java callers use: a null context means none, start is the CoroutineStart
 * ordinal, [block] is a compiled suspend lambda and [defaultsMask] the default-argument mask.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun launchCoroutineJob(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: Int,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    defaultsMask: Int
): Job = scope.launch(
    context ?: EmptyCoroutineContext,
    CoroutineStart.entries[start],
    block as suspend CoroutineScope.() -> Unit
)

fun launchIn(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: Int,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    defaultsMask: Int
): Job = launchCoroutineJob(scope, context, start, block, defaultsMask)

/** Launches [block] in [scope] on [context] with the default start. */
fun launchInScope(
    scope: CoroutineScope,
    context: CoroutineContext?,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    defaultsMask: Int
): Job = launchCoroutineJob(scope, context, 0, block, defaultsMask)

fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    defaultsMask: Int
): Job = launchCoroutineJob(scope, context, 0, block, defaultsMask)

fun launchTask(
    scope: CoroutineScope,
    context: CoroutineContext?,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    defaultsMask: Int
): Job = launchCoroutineJob(scope, context, 0, block, defaultsMask)

// ------------------------------------------------------------------ lists and strings

fun <T> singletonListOf(element: T): List<T> = listOf(element)

fun <T> listOfArgs(elements: Array<out T>): List<T> = elements.asList()

@JvmName("listOfArgsVararg")
fun <T> listOfArgs(vararg elements: T): List<T> = elements.asList()

fun <T> getLastIndex(list: List<T>): Int = list.size - 1

/** A MIME type string as stored; the compiled value-class constructor of MimeType. */
fun identity(value: String): String = value

/** A MIME type string as stored (nothing is rewritten); the compiled value-class check. */
fun sanitizeMimeType(mimeType: String): String = mimeType

/** Whether a decoder-reported MIME type is present (non-null and not blank). */
fun isValidMimeType(mimeType: String?): Boolean = !mimeType.isNullOrBlank()

fun roundFloat(value: Float): Int = value.roundToInt()

/** Playback speed as shown on the speed button, e.g. "1.5x". */
fun formatSpeed(speed: Float): String =
    (if (speed == speed.toInt().toFloat()) speed.toInt().toString() else speed.toString()) + "x"

fun getFileName(file: File): String = file.name

fun getParentName(file: File): String? = file.parentFile?.name

/** The parent directory's path, the key files are grouped by. */
fun getPathKey(file: File): String? = file.parent

/** Size of a file, or of a directory's content; hidden entries count only when [showHidden]. */
fun getSize(file: File, showHidden: Boolean?): Long {
    if (!file.isDirectory) return file.length()
    return file.listFiles()
        ?.filter { showHidden == true || !it.name.startsWith(".") }
        ?.sumOf { getSize(it, showHidden) } ?: 0L
}

fun listFilesOrNull(path: String): List<File>? = File(path).listFiles()?.toList()

// ------------------------------------------------------------------ theme and window

fun getThemeColor(attr: Int, context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

fun getShortAnimTime(context: Context): Int =
    context.resources.getInteger(android.R.integer.config_shortAnimTime)

fun isTablet(context: Context): Boolean =
    context.resources.configuration.smallestScreenWidthDp >= 600

fun isPortrait(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/** Colours the status and navigation bars and picks dark or light icons on each. */
fun setSystemBarColors(
    activity: Activity,
    statusBarColorRes: Int,
    navigationBarColorRes: Int,
    lightStatusBar: Boolean,
    lightNavigationBar: Boolean
) {
    val window = activity.window
    window.statusBarColor = ContextCompat.getColor(activity, statusBarColorRes)
    window.navigationBarColor = ContextCompat.getColor(activity, navigationBarColorRes)
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.isAppearanceLightStatusBars = lightStatusBar
    controller.isAppearanceLightNavigationBars = lightNavigationBar
}

/** Dark status bar icons (for a light bar). */
fun setLightStatusBars(activity: Activity) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = true
}

/** Light status bar icons (for a dark bar, e.g. the video player). */
fun setDarkStatusBar(activity: Activity) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = false
}

/** Lets the window draw into the display cutout on API 28+. */
fun enableCutoutMode(activity: Activity) {
    if (Build.VERSION.SDK_INT >= 28) {
        activity.window.attributes = activity.window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

fun getQuantityString2(fragment: Fragment, pluralRes: Int, quantity: Int, vararg args: Any?): String =
    fragment.resources.getQuantityString(pluralRes, quantity, *args)

// ------------------------------------------------------------------ activities, links, toasts

/** Starts [intent]; a missing handler shows a short toast instead of crashing. */
fun startActivitySafely(context: Context, intent: Intent) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
    }
}

fun startActivitySafely(fragment: Fragment, intent: Intent) {
    startActivitySafely(fragment.requireContext(), intent)
}

/** Opens [url] in a browser; [newTask] starts it in a new task. */
fun openUrl(context: Context, newTask: Boolean, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivitySafely(context, intent)
}

fun openLink(context: Context, newTask: Boolean, url: String) = openUrl(context, newTask, url)

/** Offers [text] to the share sheet. */
fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivitySafely(context, Intent.createChooser(intent, null))
}

/** Opens a mail app addressed to [email] with [subject]. */
fun sendEmail(context: Context, email: String, subject: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
    startActivitySafely(context, intent)
}

fun showToastRes(context: Context, messageRes: Int, duration: Int) {
    Toast.makeText(context, messageRes, duration).show()
}

fun showToast(fragment: Fragment, message: CharSequence) {
    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun showToastFragment(fragment: Fragment, message: CharSequence) = showToast(fragment, message)

/** Finishes the activity hosting this fragment, if any. */
fun Fragment.finishHostActivity() {
    activity?.finish()
}

fun closeFragment(fragment: Fragment) = fragment.finishHostActivity()

/**
 * What Glide should load as a file's thumbnail: an APK's own icon when the archive can be read,
 * otherwise the path itself.
 */
fun getAppIconOrPath(context: Context, path: String): Any {
    if (path.endsWith(".apk", ignoreCase = true)) {
        val pm = context.packageManager
        val info = pm.getPackageArchiveInfo(path, PackageManager.GET_META_DATA)?.applicationInfo
        if (info != null) {
            info.sourceDir = path
            info.publicSourceDir = path
            return info.loadIcon(pm)
        }
    }
    return path
}

fun getApkIconModel(context: Context, path: String): Any = getAppIconOrPath(context, path)
