/*
 * Copies a list of app FileItems and, where the device allows it, fills in each copy's last-used
 * time and storage size. It returns the copies sorted with SortSelector(14). invoke builds a fresh
 * instance through create and runs its invokeSuspend directly. Last-used times come from
 * UsageStatsManager over the past year. Sizes come from StorageStatsManager.queryStatsForPackage,
 * with each item's path used as the package name. Below API 26, or when
 * FileSizeFormatter.hasStorageStats is false, the copies keep the values copied from the input.
 */
package app.cleaner;

import android.content.Context;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.util.Log;

import app.dispatch.BaseActivity;
import continuation.TaskContinuation;
import dates.DateUtils;
import app.ext.AppUtils;
import app.permissions.Formats;
import functions.BinaryFunction;
import iterables.IterableUtils;
import lists.CollectionUtils;
import logging.Logger;
import app.files2.FileItem;
import kotlin.Result.Failure;
import results.ResultUtils;
import results.UnitValue;
import sorting.SortSelector;
import cleaner.FileSizeFormatter;
import tasks.SuspendingTask;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class StorageStatsLoader extends SuspendingTask implements BinaryFunction {
    /**
     * These input items are copied and not changed. The later writes to lastUsedTime and size land
     * only on the copies.
     */
    public final ArrayList<FileItem> whatsappCleanerLandingScreen;
    public final BaseActivity activity;

    public StorageStatsLoader(ArrayList<FileItem> arrayList, BaseActivity baseActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.whatsappCleanerLandingScreen = arrayList;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StorageStatsLoader) create(coroutineScope, (TaskContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // The new instance keeps the same input list and activity; the scope argument is not kept.
        return new StorageStatsLoader(this.whatsappCleanerLandingScreen, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object packageStats;
        Object usageStat;
        AppUtils.throwOnFailure(obj);
        Iterable<FileItem> $this$map$iv = this.whatsappCleanerLandingScreen;
        ArrayList<FileItem> arrayList = new ArrayList<>(IterableUtils.sizeOrDefault($this$map$iv));
        for (FileItem it : $this$map$iv) {
            String str = it.path;
            boolean z = it.isHidden;
            boolean z2 = it.isDirectory;
            int i = it.childCount;
            long j = it.size;
            long j2 = it.modifyDate;
            String str2 = it.dirImage;
            Drawable appIcon = it.appIcon;
            String str3 = it.appName;
            String appPackage = it.appPackage;
            Long l = it.cacheSpace;
            Long l2 = it.lastUsedTime;
            Integer num = it.imageWidth;
            Integer num2 = it.imageHeight;
            String createdDate = it.createdDate;
            Integer num3 = it.imageQuality;
            Boolean bool = it.imageQualityChanged;
            Uri uri = it.audioCoverArt;
            String str4 = it.imgDetailsMap;
            Boolean bool2 = it.isSelectedItem;
            Integer widthOriginal = it.imageWidthOriginal;
            Integer heightOriginal = it.imageHeightOriginal;
            String str5 = it.name;
            String str6 = it.mimeType;
            // Argument order differs from the order the locals were read: name goes second and
            // mimeType ninth.
            arrayList.add(new FileItem(str, str5, z, z2, i, j, j2, str2, str6, appIcon, str3, appPackage, l, l2, num, num2, createdDate, num3, bool, uri, str4, bool2, widthOriginal, heightOriginal));
        }
        // The SDK check keeps StorageStatsManager, which arrived in API 26, from being used on
        // older devices.
        if (Build.VERSION.SDK_INT >= 26 && FileSizeFormatter.hasStorageStats(this.activity)) {
            StorageStatsManager cacheSizeStats = (StorageStatsManager) this.activity.getSystemService(Context.STORAGE_STATS_SERVICE);
            UserHandle myuserHandle = Process.myUserHandle();
            SimpleDateFormat format = Formats.timestampFormat;
            UsageStatsManager usageStatsManager = (UsageStatsManager) this.activity.getSystemService(Context.USAGE_STATS_SERVICE);
            Calendar calendar = Calendar.getInstance();
            long rangeEnd = calendar.getTimeInMillis();
            // Usage stats are queried for the last year
            calendar.add(1, -1);
            long rangeStart = calendar.getTimeInMillis();
            Format rangeFormat = Formats.timestampFormat;
            String tag = Formats.TAG;
            Log.d(tag, "Range start:" + rangeFormat.format(Long.valueOf(rangeStart)));
            Log.d(tag, "Range end:" + rangeFormat.format(Long.valueOf(rangeEnd)));
            // queryUsageStats can return several entries for one package. The entries are sorted
            // with SortSelector(15), and each item takes the first sorted entry for its package,
            // so that order decides which lastTimeUsed is used.
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(3, rangeStart, rangeEnd);
            List sortedUsageStats = CollectionUtils.sortedWith((Iterable) usageStatsList, new SortSelector(15));
            // Collects each copy's appPackage so the usage stats can be narrowed to packages in
            // the list before the per-item search.
            ArrayList<String> packageNames = new ArrayList<>(IterableUtils.sizeOrDefault(arrayList));
            for (FileItem item : arrayList) {
                packageNames.add(item.appPackage);
            }
            Iterable usageStatsIterable = (Iterable) sortedUsageStats;
            ArrayList matchingStats = new ArrayList<>();
            for (Object element : usageStatsIterable) {
                if (packageNames.contains(((UsageStats) element).getPackageName())) {
                    matchingStats.add(element);
                }
            }
            for (FileItem item : arrayList) {
                usageStat = null;
                // This is a linear search per item, so n items against m matching entries cost up
                // to n times m comparisons.
                for (Object element : matchingStats) {
                    if (AppUtils.areEqual(((UsageStats) element).getPackageName(), item.appPackage)) {
                        usageStat = element;
                        break;
                    }
                }
                UsageStats stats = (UsageStats) usageStat;
                Long lastUsed;
                if (stats != null) {
                    long lastTimeUsed = stats.getLastTimeUsed();
                    lastUsed = new Long(lastTimeUsed);
                } else {
                    // A package with no usage entry in the past year gets 0, not null.
                    lastUsed = new Long(0L);
                }
                item.lastUsedTime = lastUsed;
                Object latestStat = null;
                for (Object element : usageStatsIterable) {
                    if (AppUtils.areEqual(((UsageStats) element).getPackageName(), item.appPackage)) {
                        latestStat = element;
                        break;
                    }
                }
                UsageStats stats1 = (UsageStats) latestStat;
                if (stats1 != null) {
                    long lastTimeUsed = stats1.getLastTimeUsed();
                    SimpleDateFormat dateFormat = DateUtils.dateFormat;
                    if (lastTimeUsed != 0L) {
                        String.valueOf(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastTimeUsed));
                    }
                }
                Logger.log(new Object[0]);
                try {
                    // item.path is passed as the package name. A path that is not an installed
                    // package makes queryStatsForPackage throw, which the catch below turns into a
                    // failure, and that item's size ends up 0.
                    String packageName = item.path;
                    // A null user handle or manager gives null stats, which count as zero bytes
                    // below.
                    if (myuserHandle != null && cacheSizeStats != null) {
                        packageStats = cacheSizeStats.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, myuserHandle);
                    } else {
                        packageStats = null;
                    }
                } catch (Throwable throwable) {
                    packageStats = AppUtils.wrapInFailure(throwable);
                }
                // A Failure from the query is treated like no stats, so each byte count falls back
                // to 0.
                StorageStats storageStats = (StorageStats) (packageStats instanceof Failure ? null : packageStats);
                Object totalBytes;
                try {
                    long appBytes = storageStats != null ? storageStats.getAppBytes() : 0L;
                    long dataBytes = storageStats != null ? storageStats.getDataBytes() : 0L;
                    long cacheBytes = storageStats != null ? storageStats.getCacheBytes() : 0L;
                    // Total is app plus data plus cache bytes. For example, 40 MB of code, 10 MB
                    // of data and 5 MB of cache give 55 MB, which becomes the item's size.
                    totalBytes = new Long(dataBytes + cacheBytes + appBytes);
                } catch (Throwable throwable) {
                    totalBytes = AppUtils.wrapInFailure(throwable);
                }
                // A throwable while summing is replaced by a zero Long, so the cast to Number
                // below sees a Long.
                if (ResultUtils.exceptionOrNull(totalBytes) != null) {
                    totalBytes = new Long(0L);
                }
                item.size = ((Number) totalBytes).longValue();
            }
        }
        // Sorting runs after every copy has its new time and size.
        List sortedWith = CollectionUtils.sortedWith(arrayList, new SortSelector(14));
        return new ArrayList<>((Collection) sortedWith);
    }
}
