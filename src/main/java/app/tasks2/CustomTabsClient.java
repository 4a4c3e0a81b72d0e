package app.tasks2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ipc.ServiceProxy;
import ipc.TabsService;

public abstract class CustomTabsClient {

  public final TabsService service;
  public final ComponentName componentName;
  public final Context context;

  public CustomTabsClient(TabsService service, ComponentName componentName,
                   Context context) {
    this.service = service;
    this.componentName = componentName;
    this.context = context;
  }

  /**
   Binds to the Custom Tabs Service.
   @param context Context to use for binding to the service.
   @param packageName Package name for the target service; left unset when empty.
   @param connection A {@link CustomTabsServiceConnection} to get notified when the
   service is connected.
   */
  public static void bind(
      @NonNull Context context,
      @Nullable String packageName,
      @NonNull CustomTabsServiceConnection connection) {
    // Set before binding because onServiceConnected throws if no application context is present.
    connection.setApplicationContext(context.getApplicationContext());
    Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
    // A null or empty package leaves the intent implicit, so any matching service may bind.
    if (!TextUtils.isEmpty(packageName)) {
      intent.setPackage(packageName);
    }
    // BIND_AUTO_CREATE starts the service if needed. BIND_WAIVE_PRIORITY keeps this binding from
    // raising the service process's priority.
    context.bindService(intent, connection, Context.BIND_AUTO_CREATE |
        Context.BIND_WAIVE_PRIORITY);
  }

  /**
   Creates a new session that reports to the given callback.
   @param callback The callback to be used.
   @return The newly created {@link CustomTabsSession} object, or null if the service
   refused it or could not be reached.
   */
  public final CustomTabsSession newSession(SessionCallback callback) {
    // A new wrapper on every call, so each session has its own callback object.
    CallbackWrapper mCallback = new CallbackWrapper(callback);
    try {
      // Works for a local service or a proxy. A false reply and a RemoteException both give null.
      if (!service.newSession(mCallback)) return null;
    } catch (RemoteException e) {
      return null;
    }
    CustomTabsSession session = new CustomTabsSession(service, mCallback,
        componentName);
    return session;
  }

}
