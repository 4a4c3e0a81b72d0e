/*
 * Refreshes a StorageDocsFragment's list on a coroutine, either by reusing data already loaded or
 * by querying again. When the view model's files state already holds items, it copies the shared
 * stored document list into a new ArrayList, passes it to updateFileLists and stops the
 * swipe-refresh spinner. Otherwise it launches ObserveActivityContinuation on the main dispatcher
 * to load the files afresh. The fragment's binding must be set before the first branch runs.
 */
package app.cleaner.ui2;

import app.ext.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.DispatcherProvider;
import app.files2.FileItem;
import app.files2.KeyedItemSet;
import app.util2.AppUtilsKt;
import util.sequence.IterablesKt;
import lambdas.SuspendLambda;
import providers.Function2;
import storage.StoredItems;
import explorer.StorageDocsViewModel;

import java.util.ArrayList;

public final class RefreshFilesContinuation extends SuspendLambda implements Function2 {
    public final StorageDocsFragment fragment;

    public RefreshFilesContinuation(StorageDocsFragment storageDocsFragment,
                                    Continuation continuation) {
        super(2,
                continuation);
        this.fragment = storageDocsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshFilesContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshFilesContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);

        int i = StorageDocsFragment.DEFAULT_POSITION;
        StorageDocsFragment storageDocsFragment = this.fragment;

        StoredItems fileListState = storageDocsFragment.getViewModel().getFilesState().getValue();
        boolean z = false;
        // A null state, a null item list and an empty list all count as having no data, so each of
        // them sends control to the reload branch.
        if (fileListState != null && fileListState.items != null) {
            z = !fileListState.items.isEmpty();
        }
        if (z) {
            storageDocsFragment.getViewModel();
            Object documents = AppUtils.unwrapValue(StorageDocsViewModel.stored);
            AppUtils.checkNotNullNamed(documents, "_documentsLiveData.valueCompat");

            java.util.List<FileItem> files = (java.util.List) ((StoredItems) documents).items;
            // The copy is presized from the source list and holds the same FileItem references, so
            // updateFileLists receives its own list object.
            ArrayList<FileItem> arrayList = new ArrayList<>(IterablesKt.sizeOrDefault(files));
            for (FileItem fileItem : files) {
                arrayList.add(fileItem);
            }
            storageDocsFragment.updateFileLists(arrayList, false);
            StorageDocsBinding activityFileBinding = storageDocsFragment.binding;
            if (activityFileBinding == null) {
                AppUtils.throwUninitializedProperty("binding");
                throw null;
            }
            // Only this branch clears the refresh flag; the reload branch does not touch the
            // spinner here.
            activityFileBinding.swipeRefresh.setRefreshing(false);
        } else {
            AppUtilsKt.launchInScope(com.bumptech.glide.c_2.t(storageDocsFragment), DispatcherProvider.main, new ObserveActivityContinuation(storageDocsFragment, (Continuation) null), 2);
        }
        return Unit.INSTANCE;
    }
}
