/*
 * Computes a value from input via source, then emits it downstream.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class CollectSourceJob {
    suspend fun <T, R> invoke(pending: FlowCollector<R>, input: T, source: suspend (T) -> R) {
        val value = source(input)
        pending.emit(value)
    }
}
