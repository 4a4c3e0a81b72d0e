package suspending;

import continuations.TaskContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda as the storage loaders extend it: they override
 * create with continuations.TaskContinuation; this class maps the library's create onto that form
 * so the coroutine machinery can start them.
 */
public abstract class SuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements TaskContinuation {

    @SuppressWarnings("unchecked")
    public SuspendTask(int arity, TaskContinuation completion) {
        super(arity, (Continuation<Object>) (Continuation<?>) completion);
    }

    /** create: a fresh instance of the task bound to completion. */
    public abstract TaskContinuation create(Object value, TaskContinuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) create(value, asCompletion(completion));
    }

    @SuppressWarnings("unchecked")
    private static TaskContinuation asCompletion(Continuation<?> completion) {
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
