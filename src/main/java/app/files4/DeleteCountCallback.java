/*
 * Tracks a batch of results through the IntHolder counter it is given. Each call bumps the
 * counter, sends the percentage done to onProgress, and then signals onComplete: TRUE once the
 * last result succeeds, FALSE right after any failure.
 */
package app.files4;

import kotlin.Unit;
import providers.ValueTransformer;
import wc.IntHolder;
import wc.Lambda;

public final class DeleteCountCallback extends Lambda implements ValueTransformer {
    public final IntHolder counter;
    public final ValueTransformer onComplete;
    public final int totalCount;
    public final ValueTransformer onProgress;

    public DeleteCountCallback(IntHolder intHolder, int i, ValueTransformer onProgress, ValueTransformer onComplete) {
        super(1);
        this.counter = intHolder;
        this.totalCount = i;
        this.onProgress = onProgress;
        this.onComplete = onComplete;
    }

    @Override // providers.ValueTransformer
    public final Object transform(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        IntHolder intHolder = this.counter;
        // The counter is incremented before the percentage is computed, so with totalCount 4 the
        // calls report 25, 50, 75 and 100. Integer division truncates, so 3 of 7 gives 42. A
        // totalCount of zero throws ArithmeticException.
        int i = intHolder.value + 1;
        intHolder.value = i;
        int i2 = (i * 100) / this.totalCount;
        ValueTransformer onProgress = this.onProgress;
        if (onProgress != null) {
            onProgress.transform(i2);
        }
        ValueTransformer onComplete = this.onComplete;
        // A success before the last item signals nothing. Each failure signals FALSE, so
        // onComplete can be called more than once in one batch.
        if (booleanValue && intHolder.value == this.totalCount) {
            if (onComplete != null) {
                onComplete.transform(Boolean.TRUE);
            }
        } else if (!booleanValue && onComplete != null) {
            onComplete.transform(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
