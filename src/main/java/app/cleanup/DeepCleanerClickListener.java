/*
 * Handles clicks on DeepCleanerPhotosActivity views. An action code fixed at construction lets one
 * class serve several views. Action 0 goes back, actions 1 to 4 each call
 * BindingHelper.handleAction with the activity, and 5 to 8 and every other code call
 * startCleanerItemsActivity with the string "Screenshots" and two FALSE flags.
 */
package app.cleanup;

import android.view.View;

import helpers.BindingHelper;
import app.util2.AppUtilsKt;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DeepCleanerPhotosActivity;

public final class DeepCleanerClickListener implements View.OnClickListener {
    public final int action;
    public final DeepCleanerPhotosActivity activity;

    /**
     * action has no range check, so negative codes and codes above 8 reach the default branch,
     * which behaves exactly like 5 to 8.
     */
    public DeepCleanerClickListener(DeepCleanerPhotosActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DeepCleanerPhotosActivity deepCleanerPhotosActivity = this.activity;
        switch (action) {
            case 0: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                // This goes through the activity's own back handling instead of calling finish, so
                // any override of onBackPressed in the activity applies here.
                deepCleanerPhotosActivity.onBackPressed();
                return;
            }
            case 1: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                // Cases 1 to 4 make the same call and the action code is not passed on, so
                // handleAction cannot tell which of these views was clicked.
                BindingHelper.handleAction(deepCleanerPhotosActivity);
                return;
            }
            case 2: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                BindingHelper.handleAction(deepCleanerPhotosActivity);
                return;
            }
            case 3: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                BindingHelper.handleAction(deepCleanerPhotosActivity);
                return;
            }
            case 4: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                BindingHelper.handleAction(deepCleanerPhotosActivity);
                return;
            }
            case 5: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                Boolean disabled = Boolean.FALSE;
                // Both Boolean arguments are Boolean.FALSE. Cases 5 to 8 and the default pass
                // identical arguments, so all of them open the same screen.
                AppUtilsKt.startCleanerItemsActivity(deepCleanerPhotosActivity, "Screenshots", disabled, disabled);
                return;
            }
            case 6: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                Boolean disabled = Boolean.FALSE;
                AppUtilsKt.startCleanerItemsActivity(deepCleanerPhotosActivity, "Screenshots", disabled, disabled);
                return;
            }
            case 7: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                Boolean disabled = Boolean.FALSE;
                AppUtilsKt.startCleanerItemsActivity(deepCleanerPhotosActivity, "Screenshots", disabled, disabled);
                return;
            }
            case 8: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                Boolean disabled = Boolean.FALSE;
                AppUtilsKt.startCleanerItemsActivity(deepCleanerPhotosActivity, "Screenshots", disabled, disabled);
                return;
            }
            // The default branch is reached by any code outside 0 to 8. It repeats the screenshot
            // call, so a wrong code still opens that screen without an error.
            default: {
                int flags = DeepCleanerPhotosActivity.DEFAULT_FLAGS;
                na.q0_2.j(deepCleanerPhotosActivity, "this$0");
                Boolean disabled = Boolean.FALSE;
                AppUtilsKt.startCleanerItemsActivity(deepCleanerPhotosActivity, "Screenshots", disabled, disabled);
                return;
            }
        }
    }
}
