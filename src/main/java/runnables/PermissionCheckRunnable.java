package runnables;

import app.ext.BestShotsBinding;

/**
 * Main-thread half of a storage-access poll (class id 3 of the merged runnables): posted by
 * app.permissions.StoragePermissionTask with the check result, it tells the poller's listener once
 * access is granted. Results that arrive after the poller stopped are dropped.
 */
public final class PermissionCheckRunnable implements Runnable {
    public final BestShotsBinding poller;
    public final boolean hasAccess;

    /** classId is the merged class's id; 3, the only one the code posts, is this check. */
    public PermissionCheckRunnable(int classId, BestShotsBinding poller, boolean hasAccess) {
        this.poller = poller;
        this.hasAccess = hasAccess;
    }

    @Override
    public void run() {
        if (hasAccess && !poller.isStopped()) {
            poller.listener.onResult(true);
        }
    }
}
