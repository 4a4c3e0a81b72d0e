/*
 * A coroutine body that calls FileUtils.queryFilesByMimeType for the host fragment's dataType. It
 * passes each resulting list to a ResultHandler built with the host and code 3. invoke creates a
 * fresh instance through create and runs invokeSuspend with Unit. Because requireActivity is
 * called, the fragment must be attached when the coroutine runs.
 */
package app.cleaner.ui2;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.files.FileUtils;

public final class HostObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageDataFragment host;

    public HostObserver(StorageDataFragment host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HostObserver continuation = (HostObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new HostObserver(this.host, completion);
    }

    @Override
    public final Object invokeSuspend(Object params) {
        StorageDataFragment host = this.host;
        FragmentActivity activity = host.requireActivity();
        // A new ResultHandler is made for every list delivered, and the result of transform is
        // cast to Unit.
        FileUtils.queryFilesByMimeType(activity, host.dataType, list -> (Unit) new ResultHandler(host, 3).transform(list));
        return Unit.INSTANCE;
    }
}
