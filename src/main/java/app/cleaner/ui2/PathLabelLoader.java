/*
 * A coroutine body that computes a storage label for the given activity and writes it to
 * FileListFragment.startPath. invoke makes a fresh instance through create, runs invokeSuspend
 * directly with Unit and returns Unit whatever that call gives. The label joins two
 * FileSizeFormatter.getStorageStat readings, keyed "UR" and "TR". Each reading goes through
 * formatSize, and the two are joined with "  / ".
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
public final class PathLabelLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileListFragment fragment;
    public final BaseActivity pathInfo;

    public PathLabelLoader(
            FileListFragment fragment,
            BaseActivity pathInfo,
            Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.pathInfo = pathInfo;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PathLabelLoader loader = (PathLabelLoader) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PathLabelLoader(
                this.fragment,
                this.pathInfo,
                completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BaseActivity path1 = this.pathInfo;
        // Nothing here catches failures, unlike PathLabelUpdater. An exception from either reading
        // leaves invokeSuspend before startPath is assigned, so startPath keeps its old value.
        String formatSize1 = FileSizeFormatter.formatSize(FileSizeFormatter.getStorageStat(path1, "UR"))
                + "  / "
                + FileSizeFormatter.formatSize(FileSizeFormatter.getStorageStat(path1, "TR"));
        FileListFragment fragment = this.fragment;
        fragment.startPath = formatSize1;
        return Unit.INSTANCE;
    }
}
