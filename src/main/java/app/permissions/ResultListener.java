/*
 * Callback that receives a single granted or not-granted outcome.
 */
package app.permissions;

public interface ResultListener {
    void onResult(boolean granted);
}
