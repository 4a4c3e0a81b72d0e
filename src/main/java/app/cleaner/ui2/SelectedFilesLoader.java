/*
 * Suspend task for a StorageDataFragment that fills its file list from one of three sources. When
 * the view model's selected type holds a non-empty item collection, those items are shown at once,
 * the loading and refresh indicators are stopped, and the FileItem entries are added to
 * currentFiles and allFiles. Otherwise a dataType of "downloads" queries downloaded files with a
 * StorageSelectionListener in mode 2. Any other dataType queries by MIME type with a
 * ResultHandler, but only when the activity is a StorageDataActivity. invoke builds a fresh task
 * with create and runs its body at once.
 */
package app.cleaner.ui2;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;

import checks.Checks;
import continuations.TaskContinuation;
import app.files.FileUtils;
import functions.Func2;
import iterables.IterableUtils;
import app.files2.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;
import results.UnitValue;
import selection.SelectedType;
import suspending.SuspendTask;

public final class SelectedFilesLoader extends SuspendTask implements Func2 {
    public final StorageDataFragment fragment;

    public SelectedFilesLoader(StorageDataFragment storageDataFragment, TaskContinuation continuation) {
        super(2, continuation);
        this.fragment = storageDataFragment;
    }

    /**
     * Only the fragment carries over; the new loader takes the continuation passed in.
     */
    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new SelectedFilesLoader(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        int tabIndex = StorageDataFragment.INITIAL_TAB_INDEX;
        StorageDataFragment storageDataFragment = this.fragment;
        SelectedType selectedType = (SelectedType) storageDataFragment.getViewModel().selectedTypeLiveData.f();
        Collection collection;
        boolean hasSelection;
        // hasSelection is true only when the selected type, its items and at least one item are
        // all present; a null at any level falls through to the queries.
        if (selectedType != null && (collection = selectedType.items) != null && !collection.isEmpty()) {
            hasSelection = true;
        } else {
            hasSelection = false;
        }
        StorageDataActivity storageDataActivity = null;
        if (hasSelection) {
            // reuse the items of the already selected type
            Object value = Checks.unwrapValue(storageDataFragment.getViewModel().selectedTypeLiveData);
            Checks.checkNotNullNamed(value, "_selectedTypeLiveData.valueCompat");
            SelectedType selectedType2 = (SelectedType) value;
            Iterable iterable;
            // Copies the items in order, so a collection of four gives a four-element list, which
            // is passed to updateFileList with 0.
            ArrayList arrayList = new ArrayList<>(IterableUtils.sizeOrDefault(iterable = selectedType2.items));
            for (Object item : iterable) {
                arrayList.add(item);
            }
            storageDataFragment.updateFileList(0, arrayList);
            ListBinding fileListBinding2 = storageDataFragment.binding;
            if (fileListBinding2 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            Checks.launchViewJobWithFlag(fileListBinding2.loadingView, false);
            ListBinding fileListBinding22 = storageDataFragment.binding;
            if (fileListBinding22 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            fileListBinding22.swipeRefreshLayout.setRefreshing(false);
            // Only FileItem entries reach currentFiles and allFiles; items of other types are
            // shown through updateFileList but are not added to those collections.
            ArrayList arrayList2 = new ArrayList<>();
            for (Object next : arrayList) {
                if (next instanceof FileItem) {
                    arrayList2.add(next);
                }
            }
            storageDataFragment.currentFiles.addAll(arrayList2);
            storageDataFragment.allFiles.addAll(arrayList2);
        } else if (Checks.areEqual(storageDataFragment.dataType, "downloads")) {
            FragmentActivity activity = storageDataFragment.getActivity();
            // A detached fragment has no activity, and then no query is started.
            if (activity != null) {
                // Mode 2 makes the listener call loadFilesAsync with false once the downloaded
                // files arrive.
                FileUtils.queryDownloadedFiles(activity, new StorageSelectionListener(storageDataFragment, 2));
            }
        } else {
            FragmentActivity activity2 = storageDataFragment.getActivity();
            if (activity2 instanceof StorageDataActivity) {
                storageDataActivity = (StorageDataActivity) activity2;
            }
            // An activity of any other type leaves storageDataActivity null, so no query is
            // started.
            if (storageDataActivity != null) {
                // The lambda hands each result list to a new ResultHandler in mode 1 and returns
                // its result cast to kotlin.Unit.
                FileUtils.queryFilesByMimeType(storageDataActivity, storageDataFragment.dataType, list -> (kotlin.Unit) new ResultHandler(storageDataFragment, 1).transform(list));
            }
        }
        // The same unit value is returned on every path, including when no query was started.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create() yields a new loader on the same fragment, and its body runs synchronously here
        // with the unit value as input; the caller always gets unit back.
        SelectedFilesLoader loader = (SelectedFilesLoader) create(obj, (TaskContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
