/*
 * Keeps the suspended state of a PriceCollector emit call, with result holding the awaited step's
 * outcome and label the resume point. On resume invokeSuspend stores that outcome and calls
 * collector.emit again with this object, letting emit carry on from that point.
 */
package app.subscription;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PriceCollector collector;

    public RestoreContinuation(PriceCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
