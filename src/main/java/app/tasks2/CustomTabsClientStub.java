/*
 * A concrete subclass of the abstract client so instances can be created; the no-argument form
 * leaves service, component name and context null.
 */
package app.tasks2;

import android.content.ComponentName;
import android.content.Context;

import ipc.TabsService;

public final class CustomTabsClientStub extends CustomTabsClient {

  protected CustomTabsClientStub() {
    super(null, null, null);
  }

  protected CustomTabsClientStub(TabsService service, ComponentName componentName,
                                 Context context) {
    super(service, componentName, context);
  }
}
