/*
 * Builds the cleaner's list of installed apps as FileItem rows. invoke uses create to make a fresh
 * copy bound to the given continuation and runs that copy's invokeSuspend at once. invokeSuspend
 * queries the PackageManager and drops system packages and one named package. It turns each
 * remaining package into a FileItem with its label, icon and package name, and returns a new
 * ArrayList sorted with SortSelector(16). Sizes, dates, cacheSpace and lastUsedTime start at zero.
 */
package app.cleaner;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import app.dispatch.BaseActivity;
import continuation.TaskContinuation;
import app.ext.AppUtils;
import functions.BinaryFunction;
import lists.CollectionUtils;
import app.files2.FileItem;
import kotlin.Result.Failure;
import results.UnitValue;
import sorting.SortSelector;
import tasks.SuspendingTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InstalledAppsLoader extends SuspendingTask implements BinaryFunction {
    /**
     * create sets this to the scope passed to invoke; invokeSuspend does not read it.
     */
    public Object scope;
    public final BaseActivity activity;
    public final CleanerViewModel viewModel;

    public InstalledAppsLoader(BaseActivity baseActivity, CleanerViewModel cleanerViewModel, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.viewModel = cleanerViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InstalledAppsLoader) create(coroutineScope, (TaskContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        InstalledAppsLoader installedAppsLoader = new InstalledAppsLoader(this.activity, this.viewModel, continuation);
        installedAppsLoader.scope = obj;
        return installedAppsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object filterResult;
        AppUtils.throwOnFailure(obj);
        List<PackageInfo> packageInfoList = this.activity.getPackageManager().getInstalledPackages(128);
        // Any throwable raised while filtering is caught and wrapped. If the wrapped value is a
        // Failure, mergedItems becomes null and the method returns an empty sorted list instead of
        // throwing.
        try {
            Iterable<PackageInfo> $this$filter$iv = packageInfoList;
            ArrayList destination$iv$iv = new ArrayList();
            filterResult = destination$iv$iv;
            // Keep user-installed apps other than this app itself
            for (PackageInfo it : $this$filter$iv) {
                ApplicationInfo applicationInfo = it.applicationInfo;
                AppUtils.requireNonNullValue(applicationInfo);
                ApplicationInfo ownInfo = it.applicationInfo;
                // Bit 1 of flags is ApplicationInfo.FLAG_SYSTEM, so a zero result means a
                // non-system package. The package-name comparison then removes the one named
                // package even though it is not a system app.
                if ((applicationInfo.flags & 1) == 0 && !AppUtils.areEqual(ownInfo != null ? ownInfo.packageName : null, "myfiles.filemanager.fileexplorer.cleaner")) {
                    destination$iv$iv.add(it);
                }
            }
        } catch (Throwable th) {
            filterResult = AppUtils.wrapInFailure(th);
        }
        List<PackageInfo> mergedItems = (List) (filterResult instanceof Failure ? null : filterResult);
        ArrayList externalFilesList = CollectionUtils.toMutableList(new ArrayList());
        if (mergedItems != null) {
            for (PackageInfo it2 : mergedItems) {
                ApplicationInfo labelInfo = it2.applicationInfo;
                // String.valueOf of a null label gives the text "null", so label is never null
                // even without an applicationInfo.
                String label = String.valueOf(labelInfo != null ? labelInfo.loadLabel(this.activity.getPackageManager()) : null);
                ApplicationInfo iconInfo = it2.applicationInfo;
                Drawable loadIcon = iconInfo != null ? iconInfo.loadIcon(this.activity.getPackageManager()) : null;
                ApplicationInfo applicationInfo2 = it2.applicationInfo;
                String packageName = applicationInfo2 != null ? applicationInfo2.packageName : null;
                // path falls back to the label when there is no package name, so every item gets a
                // non-null path.
                String path = packageName == null ? label : packageName;
                // The last argument marks the parameters left at their defaults
                FileItem fileItem = new FileItem(path, label, false, false, 0, 0L, 0L, null, "application/vnd.android.package-archive", loadIcon, label, packageName, new Long(0L), new Long(0L), null, null, null, null, null, null, null, null, null, null, 16760832);
                ArrayList arrayList = externalFilesList;
                arrayList.add(fileItem);
            }
        }
        // Sorting runs only after all items are built. The sorted result is copied into a new
        // ArrayList for the caller.
        List sortedWith = CollectionUtils.sortedWith(externalFilesList, new SortSelector(16));
        return new ArrayList<>((Collection) sortedWith);
    }
}
