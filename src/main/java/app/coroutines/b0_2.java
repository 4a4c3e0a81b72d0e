package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under its obfuscated name: b = Dispatchers.IO. */
public final class b0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private b0_2() {
    }
}
