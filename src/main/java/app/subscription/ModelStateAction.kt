package app.subscription

import com.norvanex.billing.SubscriptionActivity

/** Reacts to the purchase state of the paywall's model: once it is true the paywall closes as bought. */
class ModelStateAction(@JvmField val activity: SubscriptionActivity) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (value == true) activity.onPurchased()
    }
}
