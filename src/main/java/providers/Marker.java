/*
 * Declares no members beyond those of ResultCallbackHolder.
 */
package providers;

import core.ResultCallbackHolder;

public interface Marker extends ResultCallbackHolder {
}
