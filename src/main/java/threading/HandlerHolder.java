/*
 * Holds one Handler bound to the main looper, so posted runnables run on the main thread.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/** The shared main-thread Handler. */
public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
