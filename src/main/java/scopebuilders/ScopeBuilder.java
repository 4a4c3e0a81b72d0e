package scopebuilders;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import scopes.TaskScope;

/**
 * kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) under the name the process manager
 * uses: a scope over context, with a fresh Job when context has none.
 */
public final class ScopeBuilder {

    private ScopeBuilder() {
    }

    public static TaskScope create(CoroutineContext context) {
        return new TaskScope(CoroutineScopeKt.CoroutineScope(context));
    }
}
