package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines.Dispatchers under the name the app uses, with the member names its callers
 * read: background and getDefault() = Default, io/IO/ioDispatcher/dispatcher = IO, main = Main.
 */
public final class DispatcherProvider {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = io;
    public static final CoroutineDispatcher ioDispatcher = io;
    public static final CoroutineDispatcher dispatcher = io;
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherProvider() {
    }

    public static CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }
}
