package app.util2

import kotlinx.coroutines.flow.Flow

/** Hands each value of [flow] to [action], from the first on, for as long as the collection runs. */
suspend fun firstCollected(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
    flow.collect { action(it) }
}
