/*
 * Toggles a batch of FileItems in a StorageDocsFragment's selectedFiles on a coroutine, but only
 * while the fragment is added and has an activity. With an empty selection, every item is added at
 * once; otherwise each item flips its membership independently. create copies the fragment and the
 * list into a fresh instance for each invoke.
 */
package app.cleaner.ui2;

import app.ext.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.files2.FileItem;
import app.files2.FileItemList;
import lambdas.SuspendLambda;
import providers.Function2;

public final class ToggleItemsContinuation extends SuspendLambda implements Function2 {
    public final StorageDocsFragment fragment;
    public final FileItemList items;

    public ToggleItemsContinuation(StorageDocsFragment storageDocsFragment, FileItemList itemList,
                                   Continuation continuation) {
        super(2, continuation);
        this.fragment = storageDocsFragment;
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleItemsContinuation(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            if (this.fragment.selectedFiles.isEmpty()) {
                this.fragment.selectedFiles.addAll(this.items);
            } else {
                // Worked example: a selection of {A, B} with items [B, C] ends as {A, C}, because
                // B is present and gets removed while C is absent and gets added. An item listed
                // twice in items flips twice and ends where it began.
                for (FileItem item : (Iterable<FileItem>) this.items) {
                    if (this.fragment.selectedFiles.contains(item)) {
                        this.fragment.selectedFiles.remove(item);
                    } else {
                        this.fragment.selectedFiles.add(item);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
