/*
 * Builds one of two scheduling objects from four injected providers, chosen by kind: 0 yields a
 * ContextScheduler from a context, event store and scheduler config, and any other value yields a
 * StartupTask from an executor, event store, scheduler and sync guard.
 */
package ads.events;

import android.content.Context;

import scheduling.Scheduler;
import scheduling.StartupTask;

import java.util.concurrent.Executor;

public final class ServiceFactory implements di.Factory {
    public final int kind;
    public final inject.Provider firstProvider;
    public final inject.Provider secondProvider;
    public final inject.Provider thirdProvider;
    public final inject.Provider fourthProvider;

    /**
     * The third provider is typed as a factory, which works because the field accepts any
     * inject.Provider.
     */
    public ServiceFactory(inject.Provider first, inject.Provider second, di.Factory third, inject.Provider fourth, int i) {
        this.kind = i;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    /**
     * Each call asks all four providers again, in first-to-fourth order, so whether objects are
     * shared depends on the providers.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        inject.Provider fourth = this.fourthProvider;
        inject.Provider third = this.thirdProvider;
        inject.Provider second = this.secondProvider;
        inject.Provider first = this.firstProvider;
        switch (i) {
            case 0: {
                Context context = (Context) first.get();
                storage.EventStore eventStore = (storage.EventStore) second.get();
                scheduling.SchedulerConfig schedulerConfig = (scheduling.SchedulerConfig) third.get();
                time.Clock clock = (time.Clock) fourth.get();
                return new scheduling.ContextScheduler(context, eventStore, schedulerConfig);
            }
            // Any kind other than 0 lands here, so the four providers must then supply an
            // executor, store, scheduler and guard in that order.
            default: {
                Executor executor = (Executor) first.get();
                storage.EventStore eventStore = (storage.EventStore) second.get();
                Scheduler scheduler = (Scheduler) third.get();
                sync.SyncGuard guard = (sync.SyncGuard) fourth.get();
                return new StartupTask(executor, eventStore, scheduler, guard);
            }
        }
    }
}
