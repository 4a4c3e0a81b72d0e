package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the duplicate thumbnail holder calls: toList. */
public final class BindingHelper {
    private BindingHelper() {
    }

    /** A read-only copy of the items (CollectionsKt.toList). */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
