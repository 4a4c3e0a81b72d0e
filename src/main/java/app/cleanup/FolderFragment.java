package app.cleanup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

/**
 * Coroutine block that leaves the splash screen when no app-open ad is shown: it reads the
 * onboarding and landing flags and opens the next screen (see SplashNavigationCoroutine).
 */
public final class FolderFragment implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashActivity1 activity;

    public FolderFragment(SplashActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SplashNavigationCoroutineKt.splashNavigation(activity, continuation);
    }
}
