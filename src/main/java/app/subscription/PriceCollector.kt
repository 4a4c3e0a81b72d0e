/*
 * Turns each product update into a display value before forwarding it. The chosen branch also
 * fixes what owner must be: a BillingManager for cases 0 to 2, unused for case 3, and a
 * SubscriptionActivity for every other index. A mismatched owner fails with ClassCastException on
 * the first emit.
 */
package app.subscription

import com.google.android.gms.internal.measurement.m3_2
import com.norvanex.billing.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import purchase.ProductInfo

/**
 * Maps each product update to a display value and passes it on to [delegate];
 * [caseIndex] picks the mapping.
 */
class PriceCollector(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val owner: Any,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Cases 0, 1 and 2 run the same code, each forwarding BillingManager.priceText for the
        // update.
        when (caseIndex) {
            0 -> {
                val priceText = BillingManager.priceText(owner as BillingManager, value as ProductInfo?)
                delegate.emit(priceText)
            }
            1 -> {
                val priceText = BillingManager.priceText(owner as BillingManager, value as ProductInfo?)
                delegate.emit(priceText)
            }
            2 -> {
                val priceText = BillingManager.priceText(owner as BillingManager, value as ProductInfo?)
                delegate.emit(priceText)
            }
            3 -> {
                val details = value as ProductInfo?
                val product = if (details != null) m3_2.a(details) else null
                // A formatted price is emitted only when both the update and the product derived
                // from it are non-null.
                val priceValue = if (details != null && product != null) {
                    details.offer()
                    details.toString()
                    Logger.debug(arrayOf<Any?>())
                    product.formattedPrice
                } else {
                    // Falls back to the offer's own price text ("null" when there is none)
                    details?.offer()?.price.toString()
                }
                delegate.emit(priceValue)
            }
            else -> {
                // Any index outside 0..3 lands here, negatives included.
                val details = value as ProductInfo?
                val activity = owner as SubscriptionActivity
                val product = if (details != null) m3_2.a(details) else null
                // The Triple is ordered as trial period, duration with price, then trial
                // availability; for example, a null update emits ("4-days", "$19/year", true).
                val priceInfo = if (product != null) {
                    val durationWithPrice = product.durationWithPrice(activity)
                    val freeTrialPeriod = product.freeTrialPeriod(activity)
                    Triple(freeTrialPeriod, durationWithPrice, product.isFreeTrialAvailable)
                } else {
                    Triple("4-days", "$19/year", true)
                }
                delegate.emit(priceInfo)
            }
        }
    }
}
