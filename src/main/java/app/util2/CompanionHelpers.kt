@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.view.ViewPropertyAnimator
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/*
 * Helpers of the AppUtilsKt facade in the form the static helper holder
 * (app.ext.ProcessManagerAnimListener's companion) calls them: extension forms of the
 * launch, toast and animation-time helpers, and the small list, MIME type, SDK and
 * animation helpers it uses.
 */

/** Launches [block] in this scope on [context] with the default start. */
fun CoroutineScope.launchCoroutineJob(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)

/** Shows the string [messageRes] as a toast of [duration] from this context. */
@JvmName("showToastResFrom")
fun Context.showToastRes(messageRes: Int, duration: Int) = showToastRes(this, messageRes, duration)

/** The system's short animation time in milliseconds, as animators take it. */
@JvmName("shortAnimTimeMillis")
fun Context.getShortAnimTime(): Long = getShortAnimTime(this).toLong()

/** Whether the device runs Android 11 (R) or later, where scoped storage rules apply. */
fun isAndroidROrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/** The elements of [array] as a list, in order. */
fun <T> listOfArray(array: Array<out T>): List<T> = array.asList()

/** A MIME type string as the app's MimeType value holds it (the string itself). */
fun asMimeType(value: String): String = identity(value)

/** Adds [exception] to the exceptions suppressed by this one (Throwable.addSuppressed). */
fun Throwable.addSuppressedCompat(exception: Throwable) = addSuppressed(exception)

/**
 * Suspends until this started animation ends or is cancelled. The animator's listener is
 * replaced while waiting and cleared afterwards; cancelling the caller cancels the animation.
 */
suspend fun ViewPropertyAnimator.awaitAnimation() {
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        setListener(object : AnimatorListenerAdapter() {
            // A fade cut short by the next fade of the same view (a later animate() on it)
            // cancels the waiting caller, so it does not apply its end state over the new fade.
            private var canceled = false

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                setListener(null)
                if (continuation.isActive) {
                    if (canceled) continuation.cancel() else continuation.resume(Unit)
                }
            }
        })
    }
}
