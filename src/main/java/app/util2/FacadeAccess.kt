@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.files2.FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import providers.ValueTransformer
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The facade class under the name Kotlin callers use: they call `AppUtilsKt.finishHostActivity(this)`
 * the way compiled Java does, but Kotlin does not see the facade of its own module, so this value
 * names [AppUtilsFacade], whose members forward to the top-level functions of this package.
 */
val AppUtilsKt: AppUtilsFacade get() = AppUtilsFacade

/** The top-level functions of package app.util2 as members, for callers that qualify them with AppUtilsKt. */
object AppUtilsFacade {
    fun finishHostActivity(fragment: Fragment) = fragment.finishHostActivity()

    fun startActivitySafely(fragment: Fragment, intent: Intent) = app.util2.startActivitySafely(fragment, intent)

    fun launchInScope(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaultsMask: Int
    ): Job = app.util2.launchInScope(scope, context, block, defaultsMask)

    fun launchCoroutineJob(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaultsMask: Int
    ): Job = app.util2.launchCoroutineJob(scope, context, start, block, defaultsMask)

    fun getParentName(file: File): String? = app.util2.getParentName(file)

    fun renameFileItem(activity: Activity, file: FileItem, newName: String, viewModel: Any?, callback: ValueTransformer?) =
        activity.renameFileItem(file, newName, viewModel, callback)

    fun isTablet(context: Context): Boolean = app.util2.isTablet(context)

    fun isPortrait(context: Context): Boolean = app.util2.isPortrait(context)

    fun launchIn(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaultsMask: Int
    ): Job = app.util2.launchIn(scope, context, start, block, defaultsMask)

    fun launchTask(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaultsMask: Int
    ): Job = app.util2.launchTask(scope, context, block, defaultsMask)

    fun logFirebaseEvent(context: Context, event: String) = app.util2.logFirebaseEvent(context, event)
}
