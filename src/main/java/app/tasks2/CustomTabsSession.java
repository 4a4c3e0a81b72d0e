package app.tasks2;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import ipc.ServiceCallback;
import ipc.ServiceProxy;
import ipc.TabsService;

/**
 Session between a {@link CustomTabsClient} and the Custom Tabs Service.
 An instance of this class can be obtained through {@link
 CustomTabsClient#newSession(SessionCallback)}.
 **/
public final class CustomTabsSession {
  /**
   * One lock per session, so posts from separate sessions are not serialized with each other.
   */
  public final Object lock = new Object();
  public final TabsService service;
  public final ServiceCallback callback;
  public final ComponentName componentName;
  public final PendingIntent pendingIntent;

  public CustomTabsSession(TabsService service, CallbackWrapper callback,
                    ComponentName componentName) {
    this.service = service;
    this.callback = callback;
    this.componentName = componentName;
    // Always null in this class, so sendSessionId never attaches a session id.
    this.pendingIntent = null;
  }

  /**
   Sends the given string to the service, with the session id attached when one is set.
   @param id String to be sent.
   **/
  public final void sendSessionId(String id) {
    Bundle extras = new Bundle();
    if (pendingIntent != null) {
      extras.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
    }
    // Posts on one session go out one at a time. A RemoteException is ignored, so the caller never
    // learns of a failed post.
    synchronized (lock) {
      try {
        ((ServiceProxy) service).postMessage(callback, id, extras);
      } catch (RemoteException ignored) {}
    }
  }
}
