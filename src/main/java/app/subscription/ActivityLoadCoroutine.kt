/*
 * Coroutine body that first calls billing() on the activity's subscription model. It then collects
 * the mapped products flow with collectLatest, so PlanInfoAction handles each value and a newer
 * value cancels a run still in progress.
 */
package app.subscription

import com.norvanex.billing.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ActivityLoadCoroutine(@JvmField val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.subscriptionModel().billing()
        val flows = BillingManager.flows()
        val planInfo = MappedFlow(flows.products, activity, 4)
        planInfo.collectLatest(PlanInfoAction(activity))
    }
}
