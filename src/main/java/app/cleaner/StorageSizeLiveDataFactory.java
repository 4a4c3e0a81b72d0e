/*
 * Builds e0_2 objects that carry byte totals derived from the view model's file categories. invoke
 * and buildTotalSize choose by mode: mode 0 links only the duplicates source to a
 * StorageSizeObserver that sums the two lists of the duplicates value, and any other mode links
 * all six sources, each to an observer that calls postTotalSize. Every observer ignores the value
 * it is handed and rereads the view model, so the posted number depends only on the view model's
 * state when onChanged runs.
 */
package app.cleaner;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import app.files2.FileItem;

import java.util.ArrayList;

public final class StorageSizeLiveDataFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final CleanerViewModel viewModel;

    public StorageSizeLiveDataFactory(CleanerViewModel viewModel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    // Sums the sizes of every category and publishes the total
    public static final void postTotalSize(CleanerViewModel viewModel, e0_2 liveData) {
        // Each category reads as null or an ArrayList of FileItem; null counts as 0, as does an
        // empty list. A file present in two categories is counted once in each.
        Iterable allFiles = (ArrayList) viewModel.allFiles.f();
        long secondDuplicateSize = 0L;
        long allFilesSize;
        if (allFiles != null) {
            // These are ArrayLists, so collectionSizeOrDefault returns their exact size and the
            // sizes list is presized to fit.
            ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allFiles, 10));
            for (FileItem item : (Iterable<FileItem>) allFiles) {
                sizes.add(Long.valueOf(item.size));
            }
            allFilesSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
        } else {
            allFilesSize = 0L;
        }
        Iterable largeFiles = (ArrayList) viewModel.largeFiles.f();
        long largeFilesSize;
        if (largeFiles != null) {
            ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(largeFiles, 10));
            for (FileItem item : (Iterable<FileItem>) largeFiles) {
                sizes.add(Long.valueOf(item.size));
            }
            largeFilesSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
        } else {
            largeFilesSize = 0L;
        }
        // Worked example: allFiles sizes 100 and 200, largeFiles null, videos [50], images empty,
        // screenshots null and a duplicates value holding [10] and [20] give 300 + 0 + 50 + 0 + 0
        // + 10 + 20 = 380.
        long total = allFilesSize + largeFilesSize;
        Iterable videos = (ArrayList) viewModel.videos.f();
        long videosSize;
        if (videos != null) {
            ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(videos, 10));
            for (FileItem item : (Iterable<FileItem>) videos) {
                sizes.add(Long.valueOf(item.size));
            }
            videosSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
        } else {
            videosSize = 0L;
        }
        total = total + videosSize;
        Iterable images = (ArrayList) viewModel.images.f();
        long imagesSize;
        if (images != null) {
            ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10));
            for (FileItem item : (Iterable<FileItem>) images) {
                sizes.add(Long.valueOf(item.size));
            }
            imagesSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
        } else {
            imagesSize = 0L;
        }
        total = total + imagesSize;
        Iterable screenshots = (ArrayList) viewModel.screenshots.f();
        long screenshotsSize;
        if (screenshots != null) {
            ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(screenshots, 10));
            for (FileItem item : (Iterable<FileItem>) screenshots) {
                sizes.add(Long.valueOf(item.size));
            }
            screenshotsSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
        } else {
            screenshotsSize = 0L;
        }
        total = total + screenshotsSize;
        c0_2 duplicates = viewModel.duplicates;
        // The duplicates value is a kc.e_2 whose a and b fields are each cast to ArrayList; a null
        // value or a null field adds 0, and each field is summed separately.
        kc.e_2 current = (kc.e_2) duplicates.f();
        Iterable firstItems;
        long firstDuplicateSize;
        if (current != null && (firstItems = (ArrayList) current.a) != null) {
            ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstItems, 10));
            for (FileItem item : (Iterable<FileItem>) firstItems) {
                sizes.add(Long.valueOf(item.size));
            }
            firstDuplicateSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
        } else {
            firstDuplicateSize = 0L;
        }
        total = total + firstDuplicateSize;
        // duplicates is read a second time here; if it changed since the read above, the a and b
        // sums come from different values.
        kc.e_2 latest = (kc.e_2) duplicates.f();
        if (latest != null) {
            Iterable secondItems = (ArrayList) latest.b;
            if (secondItems != null) {
                ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(secondItems, 10));
                for (FileItem item : (Iterable<FileItem>) secondItems) {
                    sizes.add(Long.valueOf(item.size));
                }
                secondDuplicateSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
            }
        }
        // The long total goes to liveData.n once per call, after every category has been added.
        liveData.n(total + secondDuplicateSize);
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing; the mode that matters is read again in buildTotalSize.
        switch (mode) {
            case 0:
                return buildTotalSize();
            default:
                return buildTotalSize();
        }
    }

    public final e0_2 buildTotalSize() {
        CleanerViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                // Mode 0 tracks only the duplicates source, and its observer posts just the sum of
                // the duplicates' two lists, not the grand total.
                e0_2 liveData = new e0_2();
                liveData.o(viewModel.duplicates, new StorageSizeObserver(viewModel, liveData, 0));
                return liveData;
            }
            default: {
                // All six sources are linked with observer modes 1 to 6; each of those calls
                // postTotalSize, so every onChanged posts the full total.
                e0_2 liveData = new e0_2();
                liveData.o(viewModel.allFiles, new StorageSizeObserver(viewModel, liveData, 1));
                liveData.o(viewModel.largeFiles, new StorageSizeObserver(viewModel, liveData, 2));
                liveData.o(viewModel.videos, new StorageSizeObserver(viewModel, liveData, 3));
                liveData.o(viewModel.images, new StorageSizeObserver(viewModel, liveData, 4));
                liveData.o(viewModel.screenshots, new StorageSizeObserver(viewModel, liveData, 5));
                liveData.o(viewModel.duplicates, new StorageSizeObserver(viewModel, liveData, 6));
                return liveData;
            }
        }
    }
}
