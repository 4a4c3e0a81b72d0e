/*
 * Coroutine body that returns, as a Long, the value FileUtils.getMemoryStat reports for the key TR
 * in the CleanerFragment's activity.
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

public final class TrashSizeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Long>, Object> {
    public final CleanerFragment fragment;

    public TrashSizeCoroutine(CleanerFragment cleanerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cleanerFragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Long> continuation) {
        // invoke creates a fresh instance for the given continuation and runs it at once with Unit
        // as the resume value.
        return ((TrashSizeCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrashSizeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        FragmentActivity activity = this.fragment.getActivity();
        // When the fragment has no activity, the result is 0 and getMemoryStat is not called, so a
        // caller cannot tell a detached fragment from a zero reading.
        return new Long(activity != null ? FileUtils.getMemoryStat(activity, "TR") : 0L);
    }
}
