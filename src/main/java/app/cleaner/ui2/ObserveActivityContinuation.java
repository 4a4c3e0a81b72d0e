/*
 * Starts a file query for a StorageDocsFragment once it runs on a coroutine. It asks FileUtils for
 * files of the fragment's dataType and hands the results to a FileListCallback built with 1 and
 * the fragment. create copies the fragment reference into a new instance, so each invoke runs on
 * its own object.
 */
package app.cleaner.ui2;

import androidx.fragment.app.FragmentActivity;

import app.ext.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import providers.Function2;
import app.files.FileUtils;

public final class ObserveActivityContinuation extends SuspendLambda implements Function2 {
    public final StorageDocsFragment fragment;

    public ObserveActivityContinuation(StorageDocsFragment storageDocsFragment,
                                       Continuation continuation) {
        super(2, continuation);
        this.fragment = storageDocsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveActivityContinuation)create((CoroutineScope) obj, (Continuation)
                obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveActivityContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);

        FragmentActivity activity = this.fragment.getActivity();
        // A fragment that has no activity gets no query, and the method then returns null instead
        // of Unit.
        if (activity != null) {
            FileUtils.queryFilesByMimeType(activity, this.fragment.dataType, new FileListCallback(1, this.fragment));
            Unit unit = Unit.INSTANCE;

            return unit;
        }
        return null;
    }
}
