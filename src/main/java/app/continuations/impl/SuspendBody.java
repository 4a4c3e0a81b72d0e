package app.continuations.impl;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the image viewer's info reader
 * extends; the subclass overrides the real invoke/create/invokeSuspend.
 */
public abstract class SuspendBody extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendBody(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
