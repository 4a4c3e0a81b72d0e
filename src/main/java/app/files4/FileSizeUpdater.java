/*
 * Coroutine body that writes the size held in a LongRef, formatted, into the idFileSizeTrackInfo
 * TextView inside view. invoke uses create to build a fresh instance bound to the given
 * continuation, then runs its body once with Unit as the resumed value.
 */
package app.files4;

import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import myfiles.filemanager.fileexplorer.cleaner.R;
import app.ext.AppUtils;
import kotlin.coroutines.Continuation;
import pc.SuspendLambda;
import cleaner.FileSizeFormatter;
import providers.Function2;
import wc.LongRef;

public final class FileSizeUpdater extends SuspendLambda implements Function2 {
    public final LongRef sizeRef;
    public final View view;

    public FileSizeUpdater(View view, LongRef longRef, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.sizeRef = longRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation, so passing
        // other types throws ClassCastException.
        return ((FileSizeUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same view and LongRef, and the ref is read only when the
        // body runs, so any write made before then is what gets displayed.
        return new FileSizeUpdater(this.view, this.sizeRef, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        ((TextView) this.view.findViewById(R.id.idFileSizeTrackInfo)).setText(FileSizeFormatter.formatSize(this.sizeRef.value));
        return Unit.INSTANCE;
    }
}
