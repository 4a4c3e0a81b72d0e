package app.files4;

import android.app.Activity;

import kotlin.Unit;
import providers.ValueTransformer;
import wc.IntHolder;

/**
 * The per-item callback of a folder delete as DeleteClickListener builds it: the
 * {@link DeleteProgressCallback} steps (count, percent to onProgress, result to onComplete, toast
 * at the end) on the counter cell the listener shares between the items.
 */
public final class DeleteDuplicatesCoroutine implements ValueTransformer {
    public final kotlin.jvm.internal.Ref.IntRef counter;
    public final IntHolder count = new IntHolder();
    public final DeleteProgressCallback steps;

    public DeleteDuplicatesCoroutine(kotlin.jvm.internal.Ref.IntRef counter, int totalCount, vc.l_2 onProgress, vc.l_2 onComplete, Activity activity) {
        this.counter = counter;
        this.steps = new DeleteProgressCallback(count, totalCount, onProgress == null ? null : onProgress::a, onComplete == null ? null : onComplete::a, activity);
    }

    @Override
    public Object transform(Object obj) {
        count.value = counter.element;
        steps.transform(obj);
        counter.element = count.value;
        return Unit.INSTANCE;
    }
}
