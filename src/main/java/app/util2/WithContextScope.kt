package app.util2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [block] in [context] and returns its result (kotlinx withContext). */
suspend fun <T> withContextScope(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)

/** The same for a coroutine block compiled as a Java suspend lambda (a Function2 of scope and continuation). */
@Suppress("UNCHECKED_CAST")
@JvmName("withContextScopeFunction")
suspend fun withContextScope(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
    withContext(context, block as suspend CoroutineScope.() -> Any?)
