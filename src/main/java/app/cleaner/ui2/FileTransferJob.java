/*
 * A coroutine body that shows the fragment's progress overlay, sets the copy or move message
 * according to isCopy, and then runs a CopyMoveTask over the given items and destination path. The
 * coroutine machinery calls invoke with a scope and a continuation. invoke builds a fresh instance
 * through create, which copies every captured argument, and runs invokeSuspend on it right away
 * with Unit. Progress is reported through the fragment's shared listener. The coroutine's result
 * is whatever execute returns.
 */
package app.cleaner.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import logging.LoggerHolder;
import myfiles.filemanager.fileexplorer.cleaner.R;
import app.task.TaskParams;
import app.files.CopyMoveTask;

// Shows the progress view and starts the copy or move task for the given items
public final class FileTransferJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileListFragment fragment;
    public final boolean isCopy;
    public final Activity activity;
    public final ArrayList items;
    public final String destPath;
    public final boolean keepSource;
    public final boolean showProgress;

    /**
     * The completion continuation goes to SuspendLambda with arity 2, which matches the
     * two-argument invoke.
     */
    public FileTransferJob(Activity activity, String destPath, ArrayList items, Continuation completion, FileListFragment fragment, boolean isCopy, boolean keepSource, boolean showProgress) {
        super(2, completion);
        this.fragment = fragment;
        this.isCopy = isCopy;
        this.activity = activity;
        this.items = items;
        this.destPath = destPath;
        this.keepSource = keepSource;
        this.showProgress = showProgress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileTransferJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object data, Continuation p2) {
        return new FileTransferJob(this.activity, this.destPath, this.items, p2, this.fragment, this.isCopy, this.keepSource, this.showProgress);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        final FileListFragment fragment4 = this.fragment;
        FileListBinding3 binding = fragment4.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The overlay is made visible and its text set before the task is built, so both are in
        // place by the time execute is called.
        View progressParent = (ConstraintLayout) binding.progressBarView.idConstraintParent;
        progressParent.setVisibility(View.VISIBLE);
        if (this.isCopy) {
            FileListBinding3 binding2 = fragment4.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding2.progressBarView.progressText).setText(this.activity.getString(R.string.copy_files_in_progress));
        } else {
            FileListBinding3 binding2 = fragment4.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding2.progressBarView.progressText).setText(this.activity.getString(R.string.move_files_in_progress));
        }
        ArrayList items = this.items;
        // All the items and the single destination path go into one TaskParams, and execute
        // receives it as a one-element array.
        TaskParams params = new TaskParams(items, this.destPath);
        // the size is read for a log message that is not passed to the logger
        items.size();
        LoggerHolder.logger.log(new Object[0]);
        // A new empty LinkedHashMap is created on every run, so no map contents carry over from
        // one transfer to the next.
        return new CopyMoveTask(this.activity, this.isCopy, this.keepSource, new LinkedHashMap<>(), fragment4.getSharedListener()).execute(new TaskParams[]{params});
    }
}
