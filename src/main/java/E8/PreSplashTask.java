package E8;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.PreSplashActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

/**
 * Start-up task of the pre-splash screen, run in its lifecycle scope: opens the splash screen and
 * closes the pre-splash one.
 */
public final class PreSplashTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PreSplashActivity activity;

    public PreSplashTask(PreSplashActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        activity.startActivity(new Intent(activity, SplashActivity1.class));
        activity.finish();
        return Unit.INSTANCE;
    }
}
