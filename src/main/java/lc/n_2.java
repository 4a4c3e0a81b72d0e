package lc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under the name package lc uses: the shared empty read-only list. */
public final class n_2 {
    public static final List a = CollectionsKt.emptyList();

    private n_2() {
    }
}
