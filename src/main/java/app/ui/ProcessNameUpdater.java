/*
 * Shows one process's name in the activity's process-name text view. A ProcessInfo travels with
 * the activity through create into each copy. It writes nothing once adPending is true, so names
 * stop changing after the end-of-animation path has hidden that view for the done animation.
 */
package app.ui;

import android.widget.TextView;

import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import providers.Function2;
import app.cleaner.model.ProcessInfo;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ProcessNameUpdater extends SuspendLambda
    implements Function2
{
    public final ProcessManagerActivity activity;
    /**
     * Process whose name field is written. Each copy made by create keeps this same object.
     */
    public final ProcessInfo appInfo;

    public ProcessNameUpdater(ProcessManagerActivity activity, ProcessInfo appInfo, Continuation continuation)
    {
        super(2, continuation);
        this.activity = activity;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((ProcessNameUpdater)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new ProcessNameUpdater(activity, appInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        AppUtils.throwOnFailure(obj);
        // The guard keeps the text from being rewritten after adPending is set, when the view is
        // being hidden for the done animation.
        if(!activity.adPending)
        {
            ((TextView)activity.findCachedView(R.id.idTextAppKillingProcessName)).setText((CharSequence)appInfo.name);
        }
        return Unit.INSTANCE;
    }
}
