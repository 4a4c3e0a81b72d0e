/*
 * Stores the suspended state of a PriceCollector emit call: result carries the value produced by
 * the awaited step and label records where to resume. invokeSuspend saves the outcome and
 * re-enters collector.emit with this object so emit resumes mid-way.
 */
package app.subscription;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PriceCollector collector;

    public StateFlowContinuation(PriceCollector collector, Continuation continuation) {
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
