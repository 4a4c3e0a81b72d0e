package pc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name. Subclasses override
 * k = create and n = invokeSuspend (and h = invoke through vc.p_2); this class maps the library's
 * create/invokeSuspend/invoke onto them so the coroutine machinery can start and resume them.
 */
public abstract class g_2 extends SuspendLambda implements nc.e_2 {

    public g_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** create: a fresh instance of the lambda bound to completion. */
    public abstract nc.e_2 k(Object value, nc.e_2 completion);

    /** invokeSuspend: the lambda's body. */
    public abstract Object n(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) k(value, asCompletion(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    /** invoke as the library calls it: a fresh instance, run at once with Unit as resume value. */
    public Object invoke(Object value, Object completion) {
        return ((g_2) (Object) create(value, (Continuation<?>) completion)).n(kotlin.Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private static nc.e_2 asCompletion(Continuation<?> completion) {
        if (completion == null || completion instanceof nc.e_2) {
            return (nc.e_2) completion;
        }
        Continuation<Object> target = (Continuation<Object>) completion;
        return new nc.e_2() {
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
