package app.subscription

import com.norvanex.billing.SubscriptionActivity

/**
 * Shows each plan update on the paywall: the value is the triple PriceCollector makes (free trial
 * period, duration with price, whether there is a free trial).
 */
class PlanInfoAction(@JvmField val activity: SubscriptionActivity) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val plan = value as Triple<*, *, *>
        activity.showPlanInfo(plan.first as String, plan.second as String, plan.third as Boolean)
    }
}
