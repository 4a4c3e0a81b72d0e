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
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.reflect.KClass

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

/** A fresh supervisor job, the parent of a one-off scope (e.g. a delete run). */
fun newEmptyInstance(): CompletableJob = SupervisorJob()

/** Runs [block] on the main thread of this fragment's activity; dropped when it has none. */
fun Fragment.runOnUi(block: () -> Unit) {
    activity?.runOnUiThread(block)
}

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
fun Float.formatSpeed(): String =
    (if (this == toInt().toFloat()) toInt().toString() else toString()) + "x"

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

/** The value a LiveData that is always set holds. */
@Suppress("UNCHECKED_CAST")
val <T> LiveData<T>.valueCompat: T
    get() = value as T

fun Context.getDrawableCompat(resId: Int): Drawable = AppCompatResources.getDrawable(this, resId)!!

/** The theme's values for [attrs]; the caller recycles the array. */
fun Context.obtainStyledAttributesCompat(attrs: IntArray): TypedArray = obtainStyledAttributes(attrs)

fun getQuantityString2(fragment: Fragment, pluralRes: Int, quantity: Int, vararg args: Any?): String =
    fragment.resources.getQuantityString(pluralRes, quantity, *args)

// ------------------------------------------------------------------ fragment arguments

/**
 * Sets [args] as this fragment's arguments, under the name of [argsClass]: the key the
 * fragment's lazy args reader looks up.
 */
fun <T : Parcelable> Fragment.putParcelableArgument(args: T, argsClass: KClass<T>) {
    arguments = Bundle().apply { putParcelable(argsClass.java.name, args) }
}

@JvmName("putParcelableArgumentTo")
fun <T : Parcelable> putParcelableArgument(fragment: Fragment, args: T, argsClass: KClass<T>) =
    fragment.putParcelableArgument(args, argsClass)

fun <T : Parcelable> Fragment.justArgs(args: T, argsClass: KClass<T>) =
    putParcelableArgument(args, argsClass)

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

/** A share intent for [this] content URIs: one file is sent alone, several together. */
fun List<Uri>.toShareIntent(): Intent {
    val intent = if (size == 1) {
        Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, first())
    } else {
        Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(this))
    }
    return intent.setType("*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}

/** An intent viewing [this] content URI as [mimeType], with read access granted. */
fun Uri.toViewIntent(mimeType: String): Intent =
    Intent(Intent.ACTION_VIEW).setDataAndType(this, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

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
