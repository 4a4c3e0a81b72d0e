/*
 * Toggles one FileItem in a StorageDocsFragment's selectedFiles on a coroutine, but only while the
 * fragment is added and still has an activity. An empty selection simply gains the item; otherwise
 * the item is removed if present and added if absent. create carries the fragment and the item
 * into a new instance for each invoke.
 */
package app.cleaner.ui2;

import app.ext.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.files2.FileItem;
import lambdas.SuspendLambda;
import providers.Function2;

public final class ToggleItemContinuation extends SuspendLambda implements Function2 {
    public final StorageDocsFragment fragment;
    public final FileItem $item;

    public ToggleItemContinuation(StorageDocsFragment storageDocsFragment, FileItem fileItem,
                                  Continuation continuation) {
        super(2, continuation);
        this.fragment = storageDocsFragment;
        this.$item = fileItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleItemContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleItemContinuation(this.fragment, this.$item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        // A fragment that is detached or has lost its activity leaves the selection untouched, yet
        // the method still returns Unit.
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            if (this.fragment.selectedFiles.isEmpty()) {
                this.fragment.selectedFiles.add(this.$item);
            } else if (this.fragment.selectedFiles.contains(this.$item)) {
                this.fragment.selectedFiles.remove(this.$item);
            } else {
                this.fragment.selectedFiles.add(this.$item);
            }
        }

        return Unit.INSTANCE;
    }
}
