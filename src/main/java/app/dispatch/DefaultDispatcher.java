package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under the name package app.dispatch uses. Its callers read their
 * flags off the main thread and then hand a block that updates views to getIo(), so it is the main
 * dispatcher.
 */
public final class DefaultDispatcher {

    private DefaultDispatcher() {
    }

    public static CoroutineDispatcher getIo() {
        return Dispatchers.getMain();
    }
}
