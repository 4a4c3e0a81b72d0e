/*
 * Wraps an upstream flow so that every collection passes its values through a PriceCollector bound
 * to the owner. collect subscribes upstream with that wrapping collector and reports either the
 * suspension marker or Unit. Modes 1 to 3 expect the owner to be a BillingManager, and any other
 * mode expects a SubscriptionActivity; the mode is passed on so the PriceCollector knows which
 * variant it is.
 */
package app.subscription;

import com.norvanex.billing.SubscriptionActivity;

import app.flow.h_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BillingFlowCollector implements Flow {
    public final int mode;
    public final Flow upstream;
    /**
     * Typed as Object because its class depends on mode; collect casts it to match.
     */
    public final Object owner;

    public BillingFlowCollector(h_2 context, Object each, int elementType) {
        this.mode = elementType;
        this.upstream = context;
        this.owner = each;
    }

    @Override
    public final Object collect(FlowCollector set, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        // The mode picks the owner type and the collector variant.
        switch (this.mode) {
            case 1:
                Object collect = this.upstream.collect(new PriceCollector(set, (BillingManager) this.owner, 1), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Passing COROUTINE_SUSPENDED through lets the caller suspend; any finished value
                // is replaced by Unit.
                return collect == coroutineSingletons ? collect : obj;
            case 2:
                Object collect2 = this.upstream.collect(new PriceCollector(set, (BillingManager) this.owner, 2), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collect2 == coroutineSingletons2 ? collect2 : obj;
            case 3:
                Object collect3 = this.upstream.collect(new PriceCollector(set, (BillingManager) this.owner, 3), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collect3 == coroutineSingletons3 ? collect3 : obj;
            // Any mode outside 1 to 3, for example 0 or 4, lands here, and an owner that is not a
            // SubscriptionActivity throws ClassCastException at the cast.
            default:
                Object collect4 = this.upstream.collect(new PriceCollector(set, (SubscriptionActivity) this.owner, 4), continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collect4 == coroutineSingletons4 ? collect4 : obj;
        }
    }
}
