@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * launchCoroutineJob under the name compiled Java callers use for its default-argument form: a
 * null context means none, start is the CoroutineStart ordinal, [block] a compiled suspend lambda
 * and [defaultsMask] the default-argument mask.
 */
@JvmName("launchCoroutineJob\$default")
fun launchCoroutineJobWithDefaults(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: Int,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    defaultsMask: Int
): Job = launchCoroutineJob(scope, context, start, block, defaultsMask)
