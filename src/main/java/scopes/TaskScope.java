/*
 * Wraps another CoroutineScope and exposes its context, so coroutines launched here share that
 * scope's Job and dispatcher.
 */
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The kotlinx.coroutines.CoroutineScope that ScopeBuilder.create makes (CoroutineScope(context)). */
public final class TaskScope implements CoroutineScope {
    private final CoroutineScope scope;

    public TaskScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Read on each call, so cancelling the wrapped scope's Job also cancels coroutines started
        // through this one.
        return scope.getCoroutineContext();
    }
}
