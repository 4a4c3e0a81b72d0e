package app.subscription

import app.flow.h_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A product flow of the billing code mapped for display: each value goes through the PriceCollector
 * variant [mode] picks (see [BillingFlowCollector]), with [owner] of the type that mode expects.
 */
class MappedFlow(upstream: h_2, owner: Any, mode: Int) : Flow<Any?> {

    private val source = BillingFlowCollector(upstream, owner, mode)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(collector)
    }
}
