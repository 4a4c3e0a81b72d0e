/*
 * A coroutine body that builds the same two-reading storage label as PathLabelLoader and passes it
 * to StorageDocsFragment.setCurrentQuery. create stores the incoming scope object on the new
 * instance. invoke then runs invokeSuspend on that instance with Unit and returns Unit. The whole
 * computation sits inside a catch of Throwable, so an error from a storage read or the formatter
 * does not reach the caller.
 */
package app.cleaner.ui2;

import app.dispatch.BaseActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import cleaner.FileSizeFormatter;

// Builds the "used / total" storage label and stores it in the fragment
public final class PathLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the scope object given to create.
     */
    public Object scope;

    public final StorageDocsFragment fragment;

    public final BaseActivity pathInfo;

    public PathLabelUpdater(StorageDocsFragment fragment, BaseActivity pathInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.pathInfo = pathInfo;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PathLabelUpdater updater = (PathLabelUpdater) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        PathLabelUpdater updater = new PathLabelUpdater(fragment, pathInfo, completion);
        updater.scope = scope;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StorageDocsFragment fragment = this.fragment;
        BaseActivity activity = this.pathInfo;
        try {
            // Both readings must succeed before setCurrentQuery runs. If the second one throws,
            // the first result is dropped.
            String formatSize1 = FileSizeFormatter.formatSize(FileSizeFormatter.getStorageStat(activity, "UR"))
                    + "  / "
                    + FileSizeFormatter.formatSize(FileSizeFormatter.getStorageStat(activity, "TR"));
            fragment.setCurrentQuery(formatSize1);
        } catch (Throwable error) {
            // failures are ignored; the label keeps its previous value
        }
        return Unit.INSTANCE;
    }
}
