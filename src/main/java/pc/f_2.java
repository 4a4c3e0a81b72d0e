package pc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under its obfuscated name;
 * subclasses override n = invokeSuspend.
 */
public abstract class f_2 extends RestrictedContinuationImpl {

    public f_2(Continuation<Object> completion) {
        super(completion);
    }

    /** invokeSuspend: resumes the block with result. */
    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
