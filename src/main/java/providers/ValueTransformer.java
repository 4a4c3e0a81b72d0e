/*
 * Maps one object to another through a single transform call, on top of ResultCallbackHolder.
 */
package providers;

import core.ResultCallbackHolder;

public interface ValueTransformer extends ResultCallbackHolder {
    Object transform(Object obj);
}
