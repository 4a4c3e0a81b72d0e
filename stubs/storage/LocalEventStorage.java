package storage;

import sync.SyncGuard;
import tasks.GuardedTask;

/**
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime, not on the
 * build's class path), under the invented name the decompiled scheduler code in ads.events uses.
 * Real class: SQLiteEventStore, the event store that is also the synchronization guard; here the
 * critical section runs on the calling thread, without a database transaction.
 */
public abstract class LocalEventStorage implements EventStorage, SyncGuard {
    public Object runCritical(GuardedTask task) {
        return task.execute();
    }
}
