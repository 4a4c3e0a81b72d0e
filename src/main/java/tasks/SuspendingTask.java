package tasks;

import continuation.TaskContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the app-list loaders use: they
 * override create with a TaskContinuation and make invokeSuspend public, so they can also be run
 * once directly.
 */
public abstract class SuspendingTask extends SuspendLambda implements TaskContinuation {

    public SuspendingTask(int arity, TaskContinuation completion) {
        super(arity, completion);
    }

    /** create: a fresh instance bound to completion. */
    public abstract TaskContinuation create(Object value, TaskContinuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, asTaskContinuation(completion));
    }

    @SuppressWarnings("unchecked")
    private static TaskContinuation asTaskContinuation(Continuation<?> completion) {
        if (completion == null || completion instanceof TaskContinuation) {
            return (TaskContinuation) completion;
        }
        Continuation<Object> target = (Continuation<Object>) completion;
        return new TaskContinuation() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
