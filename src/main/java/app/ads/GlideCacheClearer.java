/*
 * Coroutine body that clears Glide's disk cache for the application. invoke builds a fresh
 * instance bound to the given continuation through create, then runs its body at once with Unit as
 * the resumed result.
 */
package app.ads;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import providers.Function2;
import kotlin.Unit;
import app.suspending.SuspendLambda;

import com.bumptech.glide.Glide;

public final class GlideCacheClearer extends SuspendLambda implements Function2 {
    public final FileManagerApp app;

    public GlideCacheClearer(FileManagerApp app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GlideCacheClearer)this.create((CoroutineScope)scope, (Continuation)completion)).
                invokeSuspend( Unit.INSTANCE);
    }

    /**
     * Only app is carried over; the value argument is not used, so each invocation works on its
     * own new instance.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        GlideCacheClearer clearer = new GlideCacheClearer(this.app, completion);
        return clearer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This check comes before the cache work, so the clear is never attempted when this call
        // throws.
        AppUtils.throwOnFailure(result);
        // Must run off the main thread.
        Glide.get(this.app).clearDiskCache();
        return Unit.INSTANCE;
    }
}
