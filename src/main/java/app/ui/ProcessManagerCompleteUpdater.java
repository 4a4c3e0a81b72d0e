/*
 * Finishes the process-manager display only when the activity's adPending flag is already true. In
 * that case it hides the process-name text, if found, and calls showDoneAnimation. It repeats the
 * end steps of ProcessAnimationListener's non-zero end branch but never sets the flag itself.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ext.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import providers.Function2;

public final class ProcessManagerCompleteUpdater extends SuspendLambda
    implements Function2
{
    public final ProcessManagerActivity activity;

    public ProcessManagerCompleteUpdater(ProcessManagerActivity activity, Continuation completion)
    {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((ProcessManagerCompleteUpdater)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new ProcessManagerCompleteUpdater(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        AppUtils.throwOnFailure(obj);
        // While adPending is false, no view is touched and the body just returns Unit.
        if(activity.adPending)
        {
            View view = (TextView)activity.findCachedView(R.id.idTextAppKillingProcessName);
            // A missing text view is skipped; the done animation still runs.
            if(view != null)
            {
                view.setVisibility(View.GONE);
            }
            ProcessManagerActivity.showDoneAnimation(activity);
        }
        return Unit.INSTANCE;
    }
}
