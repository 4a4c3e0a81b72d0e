/*
 * Carries the suspended state of a PriceCollector emit call across a suspension: result holds the
 * value the awaited step produced and label the point to resume from. invokeSuspend saves that
 * value and calls collector.emit again with this object, so emit continues from where it paused.
 */
package app.subscription;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PriceCollector collector;

    public SubscriptionContinuation(PriceCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @androidx.annotation.Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
