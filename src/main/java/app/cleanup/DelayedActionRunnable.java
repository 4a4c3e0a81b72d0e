package app.cleanup;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

/** Runs a delayed step of the cleanup screen, unless the screen is closing by then. */
public final class DelayedActionRunnable implements Runnable {
    private final CleanUpActivity activity;
    private final kotlin.jvm.functions.Function0<?> action;

    public DelayedActionRunnable(CleanUpActivity activity, kotlin.jvm.functions.Function0<?> action, int kind) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            action.invoke();
        }
    }
}
