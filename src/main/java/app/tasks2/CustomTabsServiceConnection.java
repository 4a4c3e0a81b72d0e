package app.tasks2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ipc.ServiceProxy;
import ipc.TabsService;

/**
 Connection to the Custom Tabs Service. Subclasses are passed to {@link
 CustomTabsClient#bind(Context, String, CustomTabsServiceConnection)} and receive a
 {@link CustomTabsClient} once the service is connected. An application context must
 be set before the service connects.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {

  @Nullable private Context mApplicationContext;

  @Nullable
  public Context getApplicationContext() {
    return mApplicationContext;
  }

  @Override
  public final void onServiceConnected(@NonNull ComponentName componentName,
    @NonNull IBinder service) {
    // bind sets the context first. A connection bound any other way must call
    // setApplicationContext beforehand, or this throws.
    if (mApplicationContext == null) {
      throw new IllegalStateException("Custom Tabs Service connected before" +
          " an applicationcontext has been" + " provided.");
    }
    // Use the local implementation when the service lives in this process, else a proxy.
    TabsService tabsService;
    // A null binder still yields a client, but that client's service is null.
    if (service == null) {
      tabsService = null;
    } else {
      IInterface localInterface = service.queryLocalInterface(TabsService.DESCRIPTOR);
      // The instanceof check also sends a local interface of some other type through a proxy.
      tabsService = localInterface != null && localInterface instanceof TabsService
          ? (TabsService) localInterface : new ServiceProxy(service);
    }
    // A new client is built on every connect call, including any later reconnection.
    onCustomTabsServiceConnected(componentName,
        new CustomTabsClientStub(tabsService, componentName, mApplicationContext));
  }

  /**
   Sets the application {@link Context} handed to the client once the service connects.
   @param mApplicationContext The application context to be set.
   */
  public void setApplicationContext(@NonNull Context mApplicationContext) {
    // The last value set wins. It is read at connect time, not when bind is called.
    this.mApplicationContext = mApplicationContext;
  }

  /**
   Called when the service is connected.
   @param componentName Component name of the service that has been connected.
   @param client A new {@link CustomTabsClient} to communicate with the service.
   */
  public abstract void onCustomTabsServiceConnected(@NonNull ComponentName componentName,
      @NonNull CustomTabsClient client);

}
