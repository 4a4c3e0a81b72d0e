/*
 * Maps clicks on DeepCleanerActivity to one of four actions by the type given at construction. The
 * actions are going back, opening a file category through AppUtilsKt.openFileCategory, or opening
 * the photos screen through CleanerNavigation. Only type 0 goes back. Types 1, 2, 6 and 7 open
 * apk. Types 5, 8, 9 and 10 open Big Files. Types 11 to 14 open photos. Types 3, 4 and 15, and
 * every value without a case, open Videos.
 */
package app.ui;

import android.view.View;

import app.ext.AppUtils;
import app.util2.AppUtilsKt;
import app.util3.CleanerNavigation;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;

/**
 * Click listener for DeepCleanerActivity. Depending on the type it goes back,
 * opens a file category or opens the photos screen.
 */
public final class DeepCleanerClickListener implements View.OnClickListener {

    /**
     * Selects the handler on each click. Values outside 0 to 15, including negatives, reach the
     * Videos default.
     */
    public final int type;
    public final DeepCleanerActivity activity;

    public DeepCleanerClickListener(DeepCleanerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {

            case 0:
                handleClick0(activity);
                break;

            case 1:
                handleClick1(activity);
                break;

            case 2:
                handleClick2(activity);
                break;

            case 3:
                handleClick3(activity);
                break;

            case 4:
                handleClick4(activity);
                break;

            case 5:
                handleClick5(activity);
                break;

            case 6:
                handleClick6(activity);
                break;

            case 7:
                handleClick7(activity);
                break;

            case 8:
                handleClick8(activity);
                break;

            case 9:
                handleClick9(activity);
                break;

            case 10:
                handleClick10(activity);
                break;

            case 11:
                handleClick11(activity);
                break;

            case 12:
                handleClick12(activity);
                break;

            case 13:
                handleClick13(activity);
                break;

            case 14:
                handleClick14(activity);
                break;

            case 15:
                handleClick15(activity);
                break;

            default:
                handleDefaultClick(activity);
                break;
        }
    }

    private void handleClick0(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        // Delegates to the activity's own back handling, so whatever its onBackPressed does also
        // applies to this click.
        activity.onBackPressed();
    }

    private void handleClick1(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        // Every category call in this class passes the same true and false flags. Only the
        // category string differs.
        AppUtilsKt.openFileCategory(activity, "apk", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick2(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        // Makes the same call as type 1, as do types 6 and 7.
        AppUtilsKt.openFileCategory(activity, "apk", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick3(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        // Types 4 and 15, and the default, make this same Videos call.
        AppUtilsKt.openFileCategory(activity, "Videos", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick4(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        AppUtilsKt.openFileCategory(activity, "Videos", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick5(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        // Types 8, 9 and 10 make this identical Big Files call.
        AppUtilsKt.openFileCategory(activity, "Big Files", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick6(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        AppUtilsKt.openFileCategory(activity, "apk", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick7(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        AppUtilsKt.openFileCategory(activity, "apk", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick8(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        AppUtilsKt.openFileCategory(activity, "Big Files", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick9(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        AppUtilsKt.openFileCategory(activity, "Big Files", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick10(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        AppUtilsKt.openFileCategory(activity, "Big Files", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleClick11(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        // Photos go through CleanerNavigation instead of openFileCategory and take only the
        // activity. Types 12 to 14 do the same.
        CleanerNavigation.openDeepCleanerPhotos(activity);
    }

    private void handleClick12(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        CleanerNavigation.openDeepCleanerPhotos(activity);
    }

    private void handleClick13(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        CleanerNavigation.openDeepCleanerPhotos(activity);
    }

    private void handleClick14(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        CleanerNavigation.openDeepCleanerPhotos(activity);
    }

    private void handleClick15(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        // Same call as handleDefaultClick, so type 15 behaves like any unlisted type.
        AppUtilsKt.openFileCategory(activity, "Videos", Boolean.valueOf(true), Boolean.valueOf(false));
    }

    private void handleDefaultClick(DeepCleanerActivity activity) {
        int i = DeepCleanerActivity.defaultCode;
        AppUtils.checkParameterNotNull(activity, "this$0");
        // Reached for any type without its own case, for example 16 or -1.
        AppUtilsKt.openFileCategory(activity, "Videos", Boolean.valueOf(true), Boolean.valueOf(false));
    }
}
