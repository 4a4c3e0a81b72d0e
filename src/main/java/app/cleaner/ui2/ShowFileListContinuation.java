/*
 * Applies a loaded file list to a FileListFragment on a coroutine. It logs the list size, then
 * submits the list to the adapter together with the view model's active state and the fragment's
 * isFromSearch flag. After that it hides the progress bar and shows the empty-state text only when
 * the list has no entries.
 */
package app.cleaner.ui2;

import android.view.View;

import app.ext.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.MediaItemRef;
import lambdas.SuspendLambda;
import providers.Function2;

import java.util.List;

public final class ShowFileListContinuation extends SuspendLambda implements Function2 {
    public final MediaItemRef fileRef;
    public final FileListFragment fragment;

    public ShowFileListContinuation(MediaItemRef mediaItemRef, FileListFragment fileListFragment, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.fileRef = mediaItemRef;
        this.fragment = fileListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFileListContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFileListContinuation(this.fileRef, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);

        // fileRef.value is cast to a List on every read, so any other type stored there makes
        // these casts throw ClassCastException.
        String message = com.mbridge.msdk.playercommon.a_2.g("Check Hidden files-->", ((List) this.fileRef.value).size(), "->",
                ((List) this.fileRef.value).size());
        System.out.println((Object) message);
        this.fragment.getAdapter().submitFiles((List) this.fileRef.value, this.fragment.getViewModel().getState().active, null, this.fragment.isFromSearch);
        // A null binding throws instead of updating the view, so this must run while the
        // fragment's binding is set.
        FileListBinding3 binding = this.fragment.binding;
        if (binding == null) {
            AppUtils.throwUninitializedProperty("binding");
            throw null;
        }
        binding.progressBar.setVisibility(View.GONE);
        FileListBinding3 binding2 = this.fragment.binding;
        if (binding2 == null) {
            AppUtils.throwUninitializedProperty("binding");
            throw null;
        }
        // For example, a list of 0 files shows emptyText and a list of 3 files hides it; the
        // progress bar is hidden in both cases.
        binding2.emptyText.setVisibility(((List) this.fileRef.value).isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
