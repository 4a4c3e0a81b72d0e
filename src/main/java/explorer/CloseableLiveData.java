package explorer;

import androidx.lifecycle.c0_2;

import java.io.Closeable;

/**
 * Live data that also owns a resource to be released through close().
 */
public abstract class CloseableLiveData extends c0_2 implements Closeable {

    /** Lets go of what the data holds besides its loading task; nothing by default. */
    public void release() {
    }

    /** Sets the value from any thread (postValue). */
    public final void post(Object value) {
        l(value);
    }

    /** The value held now (getValue). */
    public final Object current() {
        return f();
    }
}
