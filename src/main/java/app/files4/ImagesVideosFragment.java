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
    public final wc.o_2 counter;
    public final IntHolder count = new IntHolder();
    public final DeleteCountCallback steps;

    public ImagesVideosFragment(wc.o_2 counter, int totalCount, vc.l_2 onProgress, vc.l_2 onComplete) {
        this.counter = counter;
        this.steps = new DeleteCountCallback(count, totalCount, onProgress == null ? null : onProgress::a, onComplete == null ? null : onComplete::a);
    }

    @Override
    public Object transform(Object obj) {
        count.value = counter.a;
        steps.transform(obj);
        counter.a = count.value;
        return Unit.INSTANCE;
    }
}
