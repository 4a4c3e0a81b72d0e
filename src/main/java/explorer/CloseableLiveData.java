package explorer;

import androidx.lifecycle.c0_2;

import java.io.Closeable;

/**
 * Live data that also owns a resource to be released through close().
 */
public abstract class CloseableLiveData extends c0_2 implements Closeable {
}
