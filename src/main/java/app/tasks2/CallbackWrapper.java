/*
 * Adapts a SessionCallback to the CallbackStub binder type and pairs it with a Handler on the main
 * looper.
 */
package app.tasks2;

import android.os.Handler;
import android.os.Looper;

import ipc.CallbackStub;

public final class CallbackWrapper extends CallbackStub {

  public final SessionCallback callback;
  public final Handler handler;

  public CallbackWrapper(SessionCallback callback) {
    this.handler = new Handler(Looper.getMainLooper());
    this.callback = callback;
  }

}
