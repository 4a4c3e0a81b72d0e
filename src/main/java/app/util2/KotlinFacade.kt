package app.util2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The AppUtilsKt facade as Kotlin callers that name it see it (`import app.util2.KotlinFacade as
 * AppUtilsKt`): Kotlin cannot name a file facade class, so these members forward to the top-level
 * functions of this package.
 */
object KotlinFacade {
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
