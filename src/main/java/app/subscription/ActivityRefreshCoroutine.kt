/*
 * Coroutine body that collects the subscription model's state with collectLatest. Each state goes
 * to ModelStateAction, and an unfinished run is cancelled as soon as a newer state arrives.
 */
package app.subscription

import com.norvanex.billing.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ActivityRefreshCoroutine(@JvmField val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.subscriptionModel()
        model.state.collectLatest(ModelStateAction(activity))
    }
}
