/*
 * Reports empty storage figures to a UI callback: invokeSuspend calls updateUi once with a zero
 * percentage, zero used bytes and zero total bytes, in the same order StorageUsageCoroutine uses
 * for real figures. invoke builds a fresh instance through create and runs it at once.
 */
package app.files;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StorageResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 updateUi;

    public StorageResetCoroutine(Function3 function3, Continuation continuation) {
        super(2, continuation);
        this.updateUi = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StorageResetCoroutine coroutine = (StorageResetCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StorageResetCoroutine(updateUi, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Boxed values are needed because Function3.invoke takes objects.
        Float percentage = new Float(0.0F);
        Long used = new Long(0L);
        Long total = new Long(0L);
        updateUi.invoke(percentage, used, total);
        return Unit.INSTANCE;
    }
}
