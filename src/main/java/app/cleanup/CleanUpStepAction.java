/*
 * Turns a one-argument callback into a UI update on CleanUpActivity. Whatever step it was built
 * with, the argument is unboxed as a Boolean and handed to onResult, which posts a
 * CleanUpStepRunnable onto the activity's UI thread. The Boolean's value never affects which
 * runnable is posted; only the stored step decides that.
 */
package app.cleanup;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpStepAction extends kotlin.jvm.internal.Lambda<Object> implements vc.l_2 {
    public final int step;
    public final CleanUpActivity activity;

    public CleanUpStepAction(CleanUpActivity cleanUpActivity, int i) {
        super(1);
        this.step = i;
        this.activity = cleanUpActivity;
    }

    @Override // vc.l_2
    public final Object a(Object obj) {
        kc.l_2 unit = kc.l_2.a;
        // Every branch casts the argument to Boolean, so a non-Boolean argument fails with a
        // ClassCastException and a null one with a NullPointerException before onResult runs.
        switch (this.step) {
            case 0:
                onResult(((Boolean) obj).booleanValue());
                break;
            case 1:
                onResult(((Boolean) obj).booleanValue());
                break;
            case 2:
                onResult(((Boolean) obj).booleanValue());
                break;
            case 3:
                onResult(((Boolean) obj).booleanValue());
                break;
            case 4:
                onResult(((Boolean) obj).booleanValue());
                break;
            default:
                onResult(((Boolean) obj).booleanValue());
                break;
        }
        return unit;
    }

    public final void onResult(boolean z) {
        CleanUpActivity cleanUpActivity = this.activity;
        // The posted runnable step is this step plus 11 for steps 0 to 4, so step 2 posts runnable
        // 13, and any other step, including negative ones, posts 16. Those runnables swap a
        // category's Lottie animation for its ok icon: 11 and 14 obsolete files, 12 and 15 trashed
        // items, 13 and 16 residual files.
        switch (this.step) {
            case 0:
                cleanUpActivity.runOnUiThread(new CleanUpStepRunnable(cleanUpActivity, 11));
                return;
            case 1:
                cleanUpActivity.runOnUiThread(new CleanUpStepRunnable(cleanUpActivity, 12));
                return;
            case 2:
                cleanUpActivity.runOnUiThread(new CleanUpStepRunnable(cleanUpActivity, 13));
                return;
            case 3:
                cleanUpActivity.runOnUiThread(new CleanUpStepRunnable(cleanUpActivity, 14));
                return;
            case 4:
                cleanUpActivity.runOnUiThread(new CleanUpStepRunnable(cleanUpActivity, 15));
                return;
            default:
                cleanUpActivity.runOnUiThread(new CleanUpStepRunnable(cleanUpActivity, 16));
                return;
        }
    }
}
