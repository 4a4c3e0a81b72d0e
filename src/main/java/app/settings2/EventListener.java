/*
 * Single-method callback interface that receives a ListenerEvent through onEvent.
 */
package app.settings2;

import events.ListenerEvent;

public interface EventListener {
    void onEvent(ListenerEvent event);
}
