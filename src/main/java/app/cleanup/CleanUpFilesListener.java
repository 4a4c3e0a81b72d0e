/*
 * Takes a list of files and starts one of three background jobs on it, picked by the kind given at
 * construction: 0 runs a FileSizeClassifier, 1 runs apkInstallCheck, and any other value runs a
 * CleanUpFilesCoroutine. The entry point a casts its argument to ArrayList and hands it to
 * handleList, where the switch on kind makes the choice. Each job receives the activity and a
 * wrapper that forwards the job's result to the stored callback through callback.a.
 */
package app.cleanup;

import java.util.ArrayList;

import app.util2.AppUtilsKt;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpFilesListener extends kotlin.jvm.internal.Lambda<Object> implements vc.l_2 {
    public final int kind;
    public final CleanUpActivity activity;
    public final vc.l_2 callback;

    /**
     * kind has no range check, so every value other than 0 or 1 takes the CleanUpFilesCoroutine
     * branch in handleList.
     */
    public CleanUpFilesListener(CleanUpActivity activity, vc.l_2 callback, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
        this.callback = callback;
    }

    /** The same listener for a Kotlin callback that takes the section's end. */
    public CleanUpFilesListener(CleanUpActivity activity, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback, int i) {
        // Casts each forwarded value to Boolean, so the job must report a Boolean or null, or the
        // cast throws ClassCastException.
        this(activity, (vc.l_2) done -> callback.invoke((Boolean) done), i);
    }

    @Override
    public final Object a(Object obj) {
        kc.l_2 unit = kc.l_2.a;
        // The three branches are identical, so kind has no effect here and only matters inside
        // handleList.
        switch (this.kind) {
            case 0:
                // A non-ArrayList argument makes this cast throw before any job starts.
                handleList((ArrayList) obj);
                break;
            case 1:
                handleList((ArrayList) obj);
                break;
            default:
                handleList((ArrayList) obj);
                break;
        }
        return unit;
    }

    public final void handleList(ArrayList list) {
        int i = this.kind;
        vc.l_2 callback = this.callback;
        CleanUpActivity cleanUpActivity = this.activity;
        switch (i) {
            case 0:
                na.q0_2.j(list, "mFilesList");
                of.a_2 logger = of.b_2.a;
                list.size();
                Object[] args = new Object[0];
                logger.getClass();
                of.a_2.b(args);
                // The IO dispatcher is passed to launchCoroutineJob, so the size classification
                // runs off the calling thread.
                AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(cleanUpActivity), kotlinx.coroutines.Dispatchers.getIO(), 0, (scope, cont) -> new FileSizeClassifier(list, cleanUpActivity, done -> { callback.a(done); return kotlin.Unit.INSTANCE; }).run(cont), 2);
                break;
            case 1:
                na.q0_2.j(list, "it");
                AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(cleanUpActivity), kotlinx.coroutines.Dispatchers.getIO(), 0, (scope, cont) -> ApkInstallCheckCoroutineKt.apkInstallCheck(list, cleanUpActivity, done -> { callback.a(done); return kotlin.Unit.INSTANCE; }, cont), 2);
                break;
            default:
                na.q0_2.j(list, "mFilesList");
                of.a_2 otherLogger = of.b_2.a;
                list.size();
                Object[] otherArgs = new Object[0];
                otherLogger.getClass();
                of.a_2.b(otherArgs);
                AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(cleanUpActivity), kotlinx.coroutines.Dispatchers.getIO(), 0, (scope, cont) -> new CleanUpFilesCoroutine(list, cleanUpActivity, done -> { callback.a(done); return kotlin.Unit.INSTANCE; }).invoke(scope, cont), 2);
                break;
        }
    }
}
