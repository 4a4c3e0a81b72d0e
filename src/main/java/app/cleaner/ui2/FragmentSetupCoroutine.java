/*
 * Coroutine body that starts a query for files of the StorageDocsFragment's dataType, but only
 * while the fragment is still attached, passing a FileListCallback built with 3 and the fragment
 * to receive the results.
 */
package app.cleaner.ui2;

import androidx.fragment.app.FragmentActivity;

import app.ext.AppUtils;
import app.files.FileUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FragmentSetupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StorageDocsFragment fragment;

    public FragmentSetupCoroutine(StorageDocsFragment storageDocsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = storageDocsFragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance through create, bound to the given continuation, and
        // runs its body with Unit as the resume value.
        return ((FragmentSetupCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FragmentSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        StorageDocsFragment storageDocsFragment = this.fragment;
        // Both checks come first because requireActivity throws when the fragment has no activity;
        // if either check fails, nothing is queried and Unit is still returned.
        if (storageDocsFragment.isAdded() && storageDocsFragment.getActivity() != null) {
            FragmentActivity requireActivity = storageDocsFragment.requireActivity();
            AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
            FileUtils.queryFilesByMimeType(requireActivity, storageDocsFragment.dataType, new FileListCallback(3, storageDocsFragment));
        }
        return Unit.INSTANCE;
    }
}
