@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/*
 * withContext under the name the clean-up coroutines call, also for bodies written as compiled Java
 * suspend lambdas (a SuspendLambda that is a Function2 of scope and continuation).
 */

/** Runs [block] on [dispatcher] and returns when it is done. */
suspend fun withContextScope(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    withContext(dispatcher, block)

/** Runs the compiled suspend lambda [block] on [dispatcher] and returns when it is done. */
@Suppress("UNCHECKED_CAST")
suspend fun withContextScope(dispatcher: CoroutineContext, block: providers.Function2) =
    withContext(dispatcher, block as suspend CoroutineScope.() -> Any?)
