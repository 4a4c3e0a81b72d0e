/*
 * Measures the external storage volume with StatFs and sends the result to the main dispatcher
 * through a separate coroutine. When the directory exists, StorageUsageCoroutine delivers
 * percentage, used and total bytes to updateUi; otherwise StorageResetCoroutine delivers zeros.
 */
package app.files;

import android.os.Environment;
import android.os.StatFs;

import app.util2.AppUtilsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class StorageStatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver passed to create; invokeSuspend needs it as the CoroutineScope to launch
     * the UI update from.
     */
    public Object scope;
    public final Function3 updateUi;

    public StorageStatsCoroutine(Function3 function3, Continuation continuation) {
        super(2, continuation);
        this.updateUi = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StorageStatsCoroutine coroutine = (StorageStatsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StorageStatsCoroutine storageStatsCoroutine = new StorageStatsCoroutine(updateUi, continuation);
        storageStatsCoroutine.scope = obj;
        return storageStatsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        File file = Environment.getExternalStorageDirectory();
        if (file.exists()) {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            long totalBytes = statFs.getTotalBytes();
            // Example: a total of 64,000,000,000 bytes with 16,000,000,000 available gives
            // 48,000,000,000 used and 75.0 percent below.
            long usedBytes = totalBytes - statFs.getAvailableBytes();
            // The division is done in float after the cast, and a zero total yields 0 rather than
            // NaN.
            float usedPercentage = totalBytes > 0L ? (float) usedBytes / totalBytes * 100 : 0.0F;
            AppUtilsKt.launchCoroutineJob(coroutineScope, Dispatchers.getMain(), 0,
                    new StorageUsageCoroutine(this.updateUi, usedPercentage, usedBytes, totalBytes, null), 2);
        } else {
            AppUtilsKt.launchCoroutineJob(coroutineScope, Dispatchers.getMain(), 0,
                    new StorageResetCoroutine(this.updateUi, null), 2);
        }
        return Unit.INSTANCE;
    }
}
