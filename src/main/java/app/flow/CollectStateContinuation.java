/*
 * Kotlin continuation that stores the saved collector, sharingStarted, upstream and started values
 * of a suspended call, plus its resume result and label. It resumes by calling y9.b_2.o again with
 * itself.
 */
package app.flow;

public final class CollectStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowEmitter collector;
    public fd.p_2 sharingStarted;
    public fd.b_2 upstream;
    public boolean started;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return y9.b_2.o(null, null, false, this);
    }

    protected CollectStateContinuation() {
        super(null);
    }
}
