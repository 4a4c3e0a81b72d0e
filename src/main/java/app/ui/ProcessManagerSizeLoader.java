/*
 * Reads one memory stat for the activity through FileUtils.getMemoryStat with the key "TR" and
 * returns it boxed as a Long. create copies the activity into a new instance bound to the given
 * continuation, and invoke builds and runs that copy at once.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import app.files.FileUtils;
import kotlin.coroutines.Continuation;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import providers.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class ProcessManagerSizeLoader extends SuspendLambda
    implements Function2
{
    public final ProcessManagerActivity activity;

    public ProcessManagerSizeLoader(ProcessManagerActivity activity, Continuation completion)
    {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((ProcessManagerSizeLoader)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new ProcessManagerSizeLoader(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        AppUtils.throwOnFailure(obj);
        // The boxed Long becomes the result. The key "TR" is the only difference from
        // ProcessManagerAltSizeLoader.
        return new Long(FileUtils.getMemoryStat(activity, "TR"));
    }
}
