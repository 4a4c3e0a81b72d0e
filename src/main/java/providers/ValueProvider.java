package providers;

import core.ResultCallbackHolder;

/**
 * Zero-argument source of a value that is also a ResultCallbackHolder.
 */
public interface ValueProvider extends ResultCallbackHolder {
    Object get();
}
