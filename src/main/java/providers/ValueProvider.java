package providers;

import core.ResultCallbackHolder;

/**
 * Zero-argument source of a value that is also a ResultCallbackHolder.
 */
public interface ValueProvider extends ResultCallbackHolder {
    Object get();

    /** Runs the provider for its effect only, dropping the value (a () -> Unit callback). */
    default void withVoidResult() {
        get();
    }
}
