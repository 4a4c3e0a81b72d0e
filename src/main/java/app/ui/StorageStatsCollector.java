/*
 * Walks the activity's pendingItems list of ProcessInfo. For each package, it asks
 * StorageStatsManager for the package's storage stats on the first given volume for the given
 * user, then passes the result to a_2.v. A failure on one package is printed and the loop moves to
 * the next. The body always returns Unit once the loop ends.
 */
package app.ui;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import kotlin.coroutines.Continuation;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import app.cleaner.model.ProcessInfo;
import providers.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class StorageStatsCollector extends SuspendLambda
    implements Function2
{
    public final ProcessManagerActivity activity;
    /**
     * Only element 0 is read. get(0) runs outside the try, so an empty list throws out of the body
     * as soon as one pending item exists.
     */
    public final List volumes;
    public final StorageStatsManager storageStatsManager;
    public final UserHandle userHandle;

    public StorageStatsCollector(ProcessManagerActivity activity, List volumes, StorageStatsManager storageStatsManager, UserHandle userHandle, Continuation completion)
    {
        super(2, completion);
        this.activity = activity;
        this.volumes = volumes;
        this.storageStatsManager = storageStatsManager;
        this.userHandle = userHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((StorageStatsCollector)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new StorageStatsCollector(activity, volumes, storageStatsManager, userHandle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        AppUtils.throwOnFailure(obj);
        // Read from the activity when the body runs, not when the instance is built. Each element
        // is cast to ProcessInfo.
        ArrayList pendingItems = activity.pendingItems;
        StorageStatsManager statsManager = storageStatsManager;
        UserHandle user = userHandle;
        for (ProcessInfo processInfo : (ArrayList<ProcessInfo>) pendingItems)
        {
            String volumeUuid = ((StorageVolume) volumes.get(0)).getUuid();
            try
            {
                UUID uuid;
                String expression;
                // The primary volume has no UUID string
                if (volumeUuid == null)
                {
                    uuid = StorageManager.UUID_DEFAULT;
                    expression = "UUID_DEFAULT";
                } else
                {
                    // UUID.fromString throws IllegalArgumentException on a malformed string. That
                    // exception is caught below and skips only this package.
                    uuid = UUID.fromString(volumeUuid);
                    // Only a label for the null check that follows; it is never parsed.
                    expression = "fromString(\n            \u2026                        )";
                }
                AppUtils.checkNotNullNamed(uuid, expression);
                String packageName = processInfo.packageName;
                AppUtils.requireNonNullValue(packageName);
                // queryStatsForPackage throws PackageManager.NameNotFoundException for a package
                // that is not installed. The catch prints it and continues with the next item.
                StorageStats stats = statsManager.queryStatsForPackage(uuid, packageName, user);
                AppUtils.checkNotNullNamed(stats, "storageStatsManager.quer\u2026                        )");
                com.mbridge.msdk.playercommon.exoplayer2.util.a_2.v(stats);
            }
            catch (Throwable throwable)
            {
                // Catching Throwable means errors as well as exceptions from one item are printed,
                // and the loop goes on.
                throwable.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
