/*
 * A Runnable that delivers one message and its extras to the SessionCallback inside a
 * CallbackWrapper: kind 0 calls extraCallback, and any other kind calls onPostMessage.
 */
package app.tasks2;

import android.os.Bundle;

public final class CallbackTask implements Runnable {
  public final int kind;
  public final CallbackWrapper callback;
  public final String message;
  public final Bundle extras;

  public CallbackTask(CallbackWrapper callback, String message, Bundle extras, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.message = message;
    this.extras = extras;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        callback.callback.extraCallback(message, extras);
        break;
      // Any nonzero kind, negative ones included, reaches onPostMessage.
      default:
        callback.callback.onPostMessage(message, extras);
        break;
    }
  }

}
