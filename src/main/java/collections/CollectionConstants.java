package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under the name package collections uses: the shared empty read-only list. */
public final class CollectionConstants {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private CollectionConstants() {
    }
}
