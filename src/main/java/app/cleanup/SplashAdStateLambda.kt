package app.cleanup

import ads.appopen.AdState
import kotlin.coroutines.Continuation
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1

/**
 * The splash screen's app-open state action as a suspend lambda: each collected [AdState] goes to
 * [splashAdStateSuspend] for [activity]. [completion] is the compiled lambda's completion slot,
 * which the callers pass as null.
 */
class SplashAdStateSuspend(
    private val activity: SplashActivity1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {

    override suspend fun invoke(state: Any?) = splashAdStateSuspend(state as AdState, activity)
}
