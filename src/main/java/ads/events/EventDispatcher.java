/*
 * Holds the collaborators that event dispatch needs: a registry mapping backend names to transport
 * backends, a sync guard that storage work runs under, and an executor, work scheduler and event
 * storage. DeferredAction kind 0 reads the registry and the guard from this object.
 */
package ads.events;

import work.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import transport.TransportRuntime;

import backends.BackendRegistry;

public final class EventDispatcher implements EventScheduler
{
    /**
     * Named after TransportRuntime, so warnings go to the logger of that name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler store;
    public final storage.EventStorage uploader;
    public final sync.SyncGuard scheduler;


    public EventDispatcher(Executor executor, BackendRegistry backendRegistry, WorkScheduler store,
                           storage.EventStorage uploader, sync.SyncGuard scheduler)
    {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.store = store;
        this.uploader = uploader;
        this.scheduler = scheduler;
    }
}
