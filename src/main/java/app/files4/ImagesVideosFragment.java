package app.files4;

import kotlin.Unit;
import providers.ValueTransformer;
import wc.IntHolder;

/**
 * The per-item callback of a file delete as DeleteClickListener builds it: the
 * {@link DeleteCountCallback} steps (count, percent to onProgress, result to onComplete) on the
 * counter cell the listener shares between the items.
 */
public final class ImagesVideosFragment implements ValueTransformer {
    public final kotlin.jvm.internal.Ref.IntRef counter;
    public final IntHolder count = new IntHolder();
    public final DeleteCountCallback steps;

    public ImagesVideosFragment(kotlin.jvm.internal.Ref.IntRef counter, int totalCount, vc.l_2 onProgress, vc.l_2 onComplete) {
        this.counter = counter;
        this.steps = new DeleteCountCallback(count, totalCount, onProgress == null ? null : onProgress::a, onComplete == null ? null : onComplete::a);
    }

    @Override
    public Object transform(Object obj) {
        count.value = counter.element;
        steps.transform(obj);
        counter.element = count.value;
        return Unit.INSTANCE;
    }
}
