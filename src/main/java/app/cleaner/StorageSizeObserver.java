/*
 * Observer used by StorageSizeLiveDataFactory to write byte totals into a shared e0_2. It never
 * reads the value passed to onChanged and always rereads the view model instead. Mode 0 sums only
 * the two lists of the duplicates value, while every other mode, 1 through 5 and the default,
 * calls StorageSizeLiveDataFactory.postTotalSize for the total across all categories. The mode,
 * view model and e0_2 are fixed at construction.
 */
package app.cleaner;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.Observer;

import app.files2.FileItem;
import app.ext.q0_2;

import java.util.ArrayList;

public final class StorageSizeObserver implements Observer<Object> {
    /**
     * mode picks the branch in onChanged: 0 for the duplicates-only sum, anything else for the
     * full total.
     */
    public final int mode;
    public final CleanerViewModel viewModel;
    /**
     * The factory gives the same e0_2 instance to every observer it creates for it, so all of them
     * write into one value.
     */
    public final e0_2 liveData;

    public StorageSizeObserver(CleanerViewModel viewModel, e0_2 liveData, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        e0_2 liveData = this.liveData;
        CleanerViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                q0_2.j(viewModel, "this$0");
                q0_2.j(liveData, "$this_apply");
                c0_2 duplicates = viewModel.duplicates;
                // current.a and later latest.b are each cast to ArrayList; a null value or null
                // field contributes 0. Example: a holding sizes 10 and 30 and b holding 5 gives 40
                // + 5 = 45.
                kc.e_2 current = (kc.e_2) duplicates.f();
                long secondSize = 0L;
                Iterable firstItems;
                long firstSize;
                if (current != null && (firstItems = (ArrayList) current.a) != null) {
                    ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstItems, 10));
                    for (FileItem item : (Iterable<FileItem>) firstItems) {
                        sizes.add(Long.valueOf(item.size));
                    }
                    firstSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
                } else {
                    firstSize = 0L;
                }
                // This second read may see a newer value than the first if duplicates changed in
                // between.
                kc.e_2 latest = (kc.e_2) duplicates.f();
                if (latest != null) {
                    Iterable secondItems = (ArrayList) latest.b;
                    if (secondItems != null) {
                        ArrayList sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(secondItems, 10));
                        for (FileItem item : (Iterable<FileItem>) secondItems) {
                            sizes.add(Long.valueOf(item.size));
                        }
                        secondSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
                    }
                }
                // Only the duplicates sum is posted, so other categories never affect the value
                // this mode writes.
                liveData.n(firstSize + secondSize);
                return;
            }
            case 1:
                // Modes 1 to 5 and the default do the same work; the mode only records which
                // source this observer was linked to.
                q0_2.j(viewModel, "this$0");
                q0_2.j(liveData, "$this_apply");
                StorageSizeLiveDataFactory.postTotalSize(viewModel, liveData);
                return;
            case 2:
                q0_2.j(viewModel, "this$0");
                q0_2.j(liveData, "$this_apply");
                StorageSizeLiveDataFactory.postTotalSize(viewModel, liveData);
                return;
            case 3:
                q0_2.j(viewModel, "this$0");
                q0_2.j(liveData, "$this_apply");
                StorageSizeLiveDataFactory.postTotalSize(viewModel, liveData);
                return;
            case 4:
                q0_2.j(viewModel, "this$0");
                q0_2.j(liveData, "$this_apply");
                StorageSizeLiveDataFactory.postTotalSize(viewModel, liveData);
                return;
            case 5:
                q0_2.j(viewModel, "this$0");
                q0_2.j(liveData, "$this_apply");
                StorageSizeLiveDataFactory.postTotalSize(viewModel, liveData);
                return;
            default:
                q0_2.j(viewModel, "this$0");
                q0_2.j(liveData, "$this_apply");
                StorageSizeLiveDataFactory.postTotalSize(viewModel, liveData);
                return;
        }
    }
}
