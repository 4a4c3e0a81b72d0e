/*
 * Coroutine body that refreshes the obsolete-files list and the cleanable size on CleanUpActivity.
 * invoke creates a copy bound to the given completion and runs invokeSuspend on it directly. The
 * body rethrows a failed result and passes obsoleteItems with TRUE to obsoleteAdapter when the
 * adapter is set. It then reads obsoleteSize again and sends it, with the Boolean from mediaItem,
 * to updateCleanableSize. CleanUpEndCoroutine does the same for the trashed list with FALSE.
 */
package app.cleanup;

import java.util.Objects;

import app.cleanable.CleanableFilesAdapter;
import app.logging.Logger2;
import app.logging.LoggerHolder;
import app.refs.MediaItemRef;
import kotlin.Unit;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpStartCoroutine extends app.lambda.SuspendLambda implements providers.Function2 {

    public final MediaItemRef mediaItem;
    public final CleanUpActivity activity;

    public CleanUpStartCoroutine(MediaItemRef mediaItem, CleanUpActivity activity,
                                 kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mediaItem = mediaItem;
        this.activity = activity;
    }

    /** The body not yet started; the coroutine that runs it passes its own completion to create. */
    public CleanUpStartCoroutine(MediaItemRef mediaItem, CleanUpActivity activity) {
        // The completion starts as null; create builds a copy with the real completion when the
        // body is launched.
        this(mediaItem, activity, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CleanUpStartCoroutine coroutine = (CleanUpStartCoroutine) create((kotlinx.coroutines.CoroutineScope) p1,
                (kotlin.coroutines.Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy keeps the same mediaItem and activity, so every run reads the activity's
        // current obsolete state.
        CleanUpStartCoroutine coroutine = new CleanUpStartCoroutine(mediaItem, activity, completion);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any adapter or size state is touched.
        app.ext.AppUtils.throwOnFailure(result);
        Logger2 logger = LoggerHolder.logger;
        MediaItemRef ref = mediaItem;
        Object refValue = ref.value;
        CleanUpActivity activity = this.activity;
        long obsoleteSize = activity.obsoleteSize;
        FileSizeFormatter.format(obsoleteSize);
        Objects.toString(refValue);
        Object[] emptyArray = new Object[0];
        logger.getClass();
        Logger2.log(emptyArray);
        CleanableFilesAdapter obsoleteAdapter = activity.obsoleteAdapter;
        // When obsoleteAdapter is null the list refresh is skipped, while the size update below
        // runs either way.
        if (obsoleteAdapter != null) {
            obsoleteAdapter.updateFiles(activity.obsoleteItems, Boolean.TRUE);
        }
        // obsoleteSize is read after the adapter update, so the value passed on is the one current
        // at this point.
        long obsoleteSize2 = activity.obsoleteSize;
        Object refValue2 = ref.value;
        app.ext.AppUtils.requireNonNullValue(refValue2);
        // The flag passed here is the Boolean held in mediaItem, checked non-null just above, not
        // the TRUE given to the adapter.
        activity.updateCleanableSize(obsoleteSize2, (Boolean) refValue2);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
