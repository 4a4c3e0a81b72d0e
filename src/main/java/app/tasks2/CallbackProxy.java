/*
 * Wraps a TrackItemHolder as an EngagementCallbackStub and creates a Handler on the main looper
 * when constructed.
 */
package app.tasks2;

import android.os.Handler;
import android.os.Looper;

import ipc.EngagementCallbackStub;

public final class CallbackProxy extends EngagementCallbackStub {

  public final TrackItemHolder callback;
  public final Handler handler;

  public CallbackProxy(TrackItemHolder callback) {
    this.handler = new Handler(Looper.getMainLooper());
    this.callback = callback;
  }

}
