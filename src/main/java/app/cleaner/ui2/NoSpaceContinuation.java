/*
 * Runs on a coroutine to tell the user that an operation needs more storage than is free. It
 * formats both byte counts into the no_space string, shows the result as a toast, and closes the
 * activity when the host fragment's isNew flag is set. invoke builds a fresh copy through create,
 * which carries over the activity, both sizes and the host, then runs invokeSuspend with Unit.
 */
package app.cleaner.ui2;

import android.app.Activity;

import app.ext.AppUtils;
import cleaner.FileSizeFormatter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import helpers.BindingHelper;
import lambdas.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.R;
import providers.Function2;

import java.util.Arrays;

public final class NoSpaceContinuation extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final FileListFragment host;
    public final long requiredBytes;
    public final long freeBytes;

    public NoSpaceContinuation(Activity activity,
                               long j,
                               long j2,
                               FileListFragment fileListFragment,
                               Continuation continuation) {
        super(2,
                continuation);
        this.activity = activity;
        this.requiredBytes = j;
        this.freeBytes = j2;
        this.host = fileListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoSpaceContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoSpaceContinuation(this.activity, this.requiredBytes, this.freeBytes, this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);

        Activity activity2 = this.activity;
        String string = activity2.getString(R.string.no_space);
        AppUtils.checkNotNullNamed(string, "getString(R.string.no_space)");
        // The format string takes the required size first and the free size second, and each is
        // turned into readable size text before substitution.
        Object[] objArr = {BindingHelper.formatFileSize(this.requiredBytes), BindingHelper.formatFileSize(this.freeBytes)};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        AppUtils.checkNotNullNamed(format, "format(format, *args)");
        FileSizeFormatter.showToast(activity2, 1, format);
        // When isNew is false, the activity stays open after the toast.
        if (this.host.isNew) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
