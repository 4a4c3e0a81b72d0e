/*
 * Maps clicks on the task list screen to actions, with the int variant choosing one: back
 * navigation, enabling the screen after the tutorial, or opening the cleanup, process manager,
 * battery, duplicates, deep cleaner or landing screens. Several variant pairs run identical code:
 * 3 and 4, 7 and 8, 9 and 10, 13 and 14, 15 and 16, 17 and 18. Variants 5, 6, 11 and 12 all open
 * the process manager, and variant 1 matches the default branch. Actions that need files check
 * storage access first and, when it is missing, only call checkStoragePermission. Cleanup and
 * duplicates use hasStoragePermission, while the deep cleaner and landing screens read the
 * settings' isStorageAccessGranted.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;
import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen;

public final class TaskListClickListener implements View.OnClickListener {
    // Selects which of the bundled click actions this instance performs.
    public final int variant;

    public final TaskListActivity activity;

    public TaskListClickListener(TaskListActivity taskListActivity, int i) {
        this.variant = i;
        this.activity = taskListActivity;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        TaskListActivity taskListActivity = this.activity;
        switch (variant) {
            case 0:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    // This takes the same path as a system back press, so callbacks registered on
                    // the dispatcher still receive it.
                    taskListActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 1:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    // Without storage permission the click only requests it, and the cleanup
                    // screen opens only when permission is already present.
                    if (!FileSizeFormatter.hasStoragePermission(taskListActivity)) {
                        taskListActivity.checkStoragePermission();
                    } else {
                        // The true and FALSE arguments are the same ones variants 3 and 4 and the
                        // default branch pass.
                        AppUtilsKt.startCleanUpActivity(taskListActivity, true, Boolean.FALSE);
                    }
                    return;
                }
            case 2:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    // This step restores the white status bar, enables the task items and the
                    // toolbar, hides the tutorial overlay and then saves that the tutorial was
                    // shown.
                    taskListActivity.setStatusBarWhite();
                    ConstraintLayout constraintLayout = (ConstraintLayout) taskListActivity.findCachedViewById(R.id.idConstrainTaskItems);
                    AppUtils.checkNotNullNamed(constraintLayout, "idConstrainTaskItems");
                    // The enabled state is set recursively, so child views inside the container
                    // are enabled too, not just the container itself.
                    taskListActivity.setEnabledRecursively(constraintLayout, true);
                    MaterialToolbar materialToolbar = (MaterialToolbar) taskListActivity.findCachedViewById(R.id.topAppBarTask);
                    AppUtils.checkNotNullNamed(materialToolbar, "topAppBarTask");
                    taskListActivity.setEnabledRecursively(materialToolbar, true);
                    View viewFindCachedViewById = taskListActivity.findCachedViewById(R.id.idTutorialLayout);
                    AppUtils.checkNotNullNamed(viewFindCachedViewById, "idTutorialLayout");
                    viewFindCachedViewById.setVisibility(View.GONE);
                    // Recording the tutorial as shown is the last step, after the overlay is
                    // already hidden.
                    FileSizeFormatter.getSettings(taskListActivity).markTutorialShown();
                    return;
                }
            case 3:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    // Unlike variant 1, this branch opens cleanup without checking storage access.
                    AppUtilsKt.startCleanUpActivity(taskListActivity, true, Boolean.FALSE);
                    return;
                }
            case 4:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    AppUtilsKt.startCleanUpActivity(taskListActivity, true, Boolean.FALSE);
                    return;
                }
            case 5:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    // The process manager opens with no permission check and no interstitial call.
                    AppUtilsKt.startProcessManager(taskListActivity);
                    return;
                }
            case 6:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    AppUtilsKt.startProcessManager(taskListActivity);
                    return;
                }
            case 7:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    // Battery variants 7, 8, 13 and 14 leave everything to the activity's
                    // openBatteryManagerOrAd, and this listener adds no checks of its own.
                    taskListActivity.openBatteryManagerOrAd();
                    return;
                }
            case 8:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    taskListActivity.openBatteryManagerOrAd();
                    return;
                }
            case 9:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    if (!FileSizeFormatter.hasStoragePermission(taskListActivity)) {
                        taskListActivity.checkStoragePermission();
                    } else {
                        // The interstitial is loaded right before navigation. The duplicates
                        // screen then opens with the label "Delete Duplicates" and two TRUE flags.
                        taskListActivity.loadInterstitialAd();
                        Boolean bool = Boolean.TRUE;
                        AppUtilsKt.startCleanerItemsActivity(taskListActivity, "Delete Duplicates", bool, bool);
                    }
                    return;
                }
            case 10:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    if (!FileSizeFormatter.hasStoragePermission(taskListActivity)) {
                        taskListActivity.checkStoragePermission();
                    } else {
                        taskListActivity.loadInterstitialAd();
                        Boolean bool = Boolean.TRUE;
                        AppUtilsKt.startCleanerItemsActivity(taskListActivity, "Delete Duplicates", bool, bool);
                    }
                    return;
                }
            case 11:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    AppUtilsKt.startProcessManager(taskListActivity);
                    return;
                }
            case 12:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    AppUtilsKt.startProcessManager(taskListActivity);
                    return;
                }
            case 13:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    taskListActivity.openBatteryManagerOrAd();
                    return;
                }
            case 14:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    taskListActivity.openBatteryManagerOrAd();
                    return;
                }
            case 15:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    // This check reads the settings' isStorageAccessGranted rather than calling
                    // hasStoragePermission as variants 1, 9 and 10 do.
                    if (!FileSizeFormatter.getSettings(taskListActivity).isStorageAccessGranted()) {
                        taskListActivity.checkStoragePermission();
                    } else {
                        taskListActivity.loadInterstitialAd();
                        // The deep cleaner starts from an explicit intent with no extras.
                        taskListActivity.startActivity(new Intent(taskListActivity, DeepCleanerActivity.class));
                    }
                    return;
                }
            case 16:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    if (!FileSizeFormatter.getSettings(taskListActivity).isStorageAccessGranted()) {
                        taskListActivity.checkStoragePermission();
                    } else {
                        taskListActivity.loadInterstitialAd();
                        taskListActivity.startActivity(new Intent(taskListActivity, DeepCleanerActivity.class));
                    }
                    return;
                }
            case 17:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    if (!FileSizeFormatter.getSettings(taskListActivity).isStorageAccessGranted()) {
                        taskListActivity.checkStoragePermission();
                    } else {
                        taskListActivity.loadInterstitialAd();
                        // Variants 17 and 18 open the landing screen the same way, from an
                        // explicit intent with no extras, after loading the interstitial.
                        taskListActivity.startActivity(new Intent(taskListActivity, WhatsappCleanerLandingScreen.class));
                    }
                    return;
                }
            case 18:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    if (!FileSizeFormatter.getSettings(taskListActivity).isStorageAccessGranted()) {
                        taskListActivity.checkStoragePermission();
                    } else {
                        taskListActivity.loadInterstitialAd();
                        taskListActivity.startActivity(new Intent(taskListActivity, WhatsappCleanerLandingScreen.class));
                    }
                    return;
                }
            default:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(taskListActivity, "this$0");
                    // The default branch repeats variant 1: a permission check, then cleanup.
                    if (!FileSizeFormatter.hasStoragePermission(taskListActivity)) {
                        taskListActivity.checkStoragePermission();
                    } else {
                        AppUtilsKt.startCleanUpActivity(taskListActivity, true, Boolean.FALSE);
                    }
                    return;
                }
        }
    }
}
