/*
 * Runnable that reports true to the stored callback when it runs, or does nothing when the
 * callback is null. Callers usually post it with runOnUiThread so the callback fires on the UI
 * thread.
 */
package app.files3;

import providers.ValueTransformer;

public final class CallbackRunnable implements Runnable {
    /**
     * Picks a switch branch. Callers in these files pass 0, 1, 2 and 4, and every branch,
     * including default, calls transform(Boolean.TRUE) the same way, so the value does not change
     * the outcome.
     */
    public final int kind;
    public final ValueTransformer callback;

    public CallbackRunnable(int kind, ValueTransformer callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int caseIndex = kind;
        ValueTransformer callback = this.callback;
        switch (caseIndex) {
            case 0:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                    break;
                }
                break;
            case 1:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                    break;
                }
                break;
            case 2:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                    break;
                }
                break;
            case 3:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                    break;
                }
                break;
            default:
                if (callback != null) {
                    callback.transform(Boolean.TRUE);
                    break;
                }
                break;
        }
    }
}
