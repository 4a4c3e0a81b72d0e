package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under the name package app.dispatch uses: getIo() = Dispatchers.IO. */
public final class DefaultDispatcher {

    private DefaultDispatcher() {
    }

    public static CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }
}
