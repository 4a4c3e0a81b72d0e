/*
 * Runs the step that follows residual-file handling in CleanUpActivity: it refreshes the residuals
 * list and reports the residual byte total to the activity. invoke does not run the instance it is
 * called on; it builds a fresh copy through create, bound to the given completion, and runs that
 * copy's invokeSuspend at once with Unit. The flag held in the shared MediaItemRef is passed on as
 * the second argument of updateCleanableSize.
 */
package app.cleanup;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import app.cleanable.CleanableFilesAdapter;
import cleaner.FileSizeFormatter;
import kotlin.Unit;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import kotlin.coroutines.Continuation;
import of.Logger2;
import of.LoggerHolder;
import pc.SuspendLambda;
import providers.Function2;
import app.refs.MediaItemRef;

public final class CleanUpFinishCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holder whose value must be a non-null Boolean when the body runs; create hands this same
     * reference to each new instance.
     */
    public final MediaItemRef $junk$inlined;
    public final CleanUpActivity this$0;

    public CleanUpFinishCoroutine(MediaItemRef junk, CleanUpActivity activity, Continuation completion) {
        super(2, completion);
        this.$junk$inlined = junk;
        this.this$0 = activity;
    }

    /** The body not yet started; the coroutine that runs it passes its own completion to create. */
    public CleanUpFinishCoroutine(MediaItemRef junk, CleanUpActivity activity) {
        this(junk, activity, null);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        CleanUpFinishCoroutine coroutine = (CleanUpFinishCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CleanUpFinishCoroutine(this.$junk$inlined, this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked first, so nothing on the activity is touched when it is
        // handed in as a failure.
        AppUtils.throwOnFailure(obj);
        Logger2 logger = LoggerHolder.logger;
        Object junkValue = this.$junk$inlined.value;
        FileSizeFormatter.formatSize(this.this$0.residualSize);
        Objects.toString(junkValue);
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.log(args);
        CleanableFilesAdapter cleanableFilesAdapter = this.this$0.residualsAdapter;
        // The adapter may not exist yet; the list refresh is then skipped, but the size update
        // below still runs.
        if (cleanableFilesAdapter != null) {
            cleanableFilesAdapter.updateFiles(this.this$0.residualItems,false);
        }
        CleanUpActivity cleanUpActivity = this.this$0;
        long size = cleanUpActivity.residualSize;
        Object checkedValue = this.$junk$inlined.value;
        // Checked before the cast, so a missing flag fails here; a value that is not a Boolean
        // fails the cast instead.
        AppUtils.requireNonNullValue(checkedValue);
        cleanUpActivity.updateCleanableSize(size, (Boolean) checkedValue);
        return Unit.INSTANCE;
    }
}
