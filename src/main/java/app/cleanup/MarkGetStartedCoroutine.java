/*
 * Coroutine body that records in shared preferences that the get-started step is done. invoke
 * builds a copy bound to the given completion and runs it straight away. invokeSuspend rethrows a
 * failed result, then sets "is_get_started" to true through the activity's prefs holder.
 * SplashClickListener launches it on the background dispatcher when continue is clicked.
 */
package app.cleanup;

import kotlin.Unit;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

public final class MarkGetStartedCoroutine extends app.lambda.SuspendLambda implements providers.Function2 {

    public final SplashActivity1 activity;

    public MarkGetStartedCoroutine(SplashActivity1 activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MarkGetStartedCoroutine coroutine = (MarkGetStartedCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        MarkGetStartedCoroutine coroutine = new MarkGetStartedCoroutine(activity, completion);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        // A failed result stops the body here, before the preference is written.
        app.ext.AppUtils.throwOnFailure(source);
        android.content.SharedPreferences.Editor editor = FileSizeFormatter.getPrefsHolder(activity).preferences.edit();
        // apply queues the write without waiting for it, and this body only ever sets the flag to
        // true.
        editor.putBoolean("is_get_started", true).apply();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
