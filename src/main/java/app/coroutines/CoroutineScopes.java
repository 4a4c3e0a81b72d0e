package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * kotlinx.coroutines.GlobalScope under the name the app uses: the application-wide scope, with no
 * job, that INSTANCE, instance and global all name.
 */
public final class CoroutineScopes implements CoroutineScope {
    public static final CoroutineScopes INSTANCE = new CoroutineScopes();
    public static final CoroutineScopes instance = INSTANCE;
    public static final CoroutineScopes global = INSTANCE;

    private CoroutineScopes() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
