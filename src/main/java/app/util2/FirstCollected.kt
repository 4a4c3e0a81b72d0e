package app.util2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Waits for [flow]'s first value and hands it to [action] (kotlinx's Flow.first, then the action). */
suspend fun firstCollected(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
    action(flow.first())
}
