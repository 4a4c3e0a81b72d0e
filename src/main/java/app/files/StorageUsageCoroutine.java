/*
 * Carries one storage reading, made up of percentage used, used bytes and total bytes, and passes
 * it to updateUi when run; StorageStatsCoroutine schedules it on the main dispatcher. invoke
 * builds a copy through create, keeping the same three values, and runs its body at once.
 */
package app.files;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StorageUsageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 updateUi;
    public final float usedPercentage;
    public final long usedSpace;
    public final long totalStorage;

    public StorageUsageCoroutine(Function3 function3, float f, long j, long j2, Continuation continuation) {
        super(2, continuation);
        this.updateUi = function3;
        this.usedPercentage = f;
        this.usedSpace = j;
        this.totalStorage = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StorageUsageCoroutine coroutine = (StorageUsageCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copying all three values keeps the figures intact in the instance that actually runs.
        return new StorageUsageCoroutine(updateUi, usedPercentage, usedSpace, totalStorage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Values go in as boxed objects in the order percentage, used, total.
        Float percentage = new Float(this.usedPercentage);
        Long used = new Long(usedSpace);
        Long total = new Long(totalStorage);
        updateUi.invoke(percentage, used, total);
        return Unit.INSTANCE;
    }
}
