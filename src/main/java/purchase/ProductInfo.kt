package purchase

import com.android.billingclient.api.ProductDetails

/**
 * A subscription product as the paywall sells it: the store's details and the offer to buy, a
 * free-trial offer when the product has one, else its first offer.
 */
class ProductInfo(@JvmField val details: ProductDetails) {

    /**
     * One offer: its token for the purchase flow, the recurring phase's formatted price and ISO 8601
     * billing period (P1Y ...), and the free first phase's period when the offer starts with a trial.
     */
    class Offer(
        @JvmField val token: String,
        val price: String?,
        @JvmField val billingPeriod: String?,
        @JvmField val freeTrialPeriod: String?,
    )

    /** The offer to buy, or null when the product lists none. */
    fun offer(): Offer? {
        val offers = details.subscriptionOfferDetails ?: return null
        val chosen = offers.firstOrNull { isFree(it.pricingPhases.pricingPhaseList.firstOrNull()) }
            ?: offers.firstOrNull()
            ?: return null
        val phases = chosen.pricingPhases.pricingPhaseList
        val recurring = phases.lastOrNull()
        val trial = phases.firstOrNull()?.takeIf { phases.size > 1 && isFree(it) }
        return Offer(chosen.offerToken, recurring?.formattedPrice, recurring?.billingPeriod, trial?.billingPeriod)
    }

    override fun toString(): String = "ProductInfo(${details.productId})"

    private fun isFree(phase: ProductDetails.PricingPhase?): Boolean = phase != null && phase.priceAmountMicros == 0L
}
