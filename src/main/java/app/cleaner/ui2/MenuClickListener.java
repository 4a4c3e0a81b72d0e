/*
 * Handles taps on the CleanerFragment's menu tiles, with the kind number choosing which screen or
 * action a tap leads to. Most branches first check that the fragment is added and has an activity.
 * For screens that need storage access, a branch then asks the settings from FileSizeFormatter
 * whether permission is given, and either opens the target activity or asks HomeActivity to
 * request storage permission. Some branches also ask HomeActivity to preload the deep cleaner ad
 * before leaving, and two branches choose between the task list and another screen depending on an
 * ad flag on FileManagerApp. When the host activity is not a HomeActivity, the permission request
 * and the preload are skipped.
 */
package app.cleaner.ui2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cleaner.FileSizeFormatter;
import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerInfoCenterActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import navigation.Navigator;
import app.prefs.AppSettings;
import app.util2.AppUtilsKt;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 opens CleanerInfoCenterActivity, 1 the clean-up activity, 2 the cleaner items screen for
     * Apps Files, 3 the same screen for Photo Optimization, 4 a cleaner landing screen, 5
     * DeepCleanerActivity, 6 the process manager or task list, 7 DuplicatedDataActivity, and any
     * other value BatteryManagerActivity or the task list.
     */
    public final int kind;
    public final CleanerFragment fragment;

    public MenuClickListener(CleanerFragment cleanerFragment, int i) {
        this.kind = i;
        this.fragment = cleanerFragment;
    }

    @Override
    public final void onClick(View view) {
        CleanerFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // Taps that arrive while the fragment is detached do nothing.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    AppSettings settings = null;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        settings = FileSizeFormatter.getSettings(activity);
                    }
                    if (settings != null) {
                        // Stores is_bot_open as true with apply, which writes asynchronously, then
                        // hides the red dot; the settings step is skipped when no settings are
                        // returned.
                        settings.preferences.edit().putBoolean("is_bot_open", true).apply();
                    }
                    ImageView imageView = (ImageView) fragment.findCachedView(R.id.idImgRedDot);
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    FragmentActivity activity4 = fragment.getActivity();
                    if (activity4 != null) {
                        fragment.startActivity(new Intent(activity4, (Class<?>) CleanerInfoCenterActivity.class));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                FragmentActivity activity5 = fragment.getActivity();
                // The all-files access check runs before the attached check. If the activity lacks
                // access, HomeActivity is asked for permission. If there is no activity at all,
                // the condition is false and the attached check below also fails, so nothing
                // happens.
                if (activity5 != null ? !FileSizeFormatter.hasAllFilesAccess(activity5) : false) {
                    FragmentActivity activity6 = fragment.getActivity();
                    if (!(activity6 instanceof HomeActivity)) {
                        activity6 = null;
                    }
                    HomeActivity homeActivity2 = (HomeActivity) activity6;
                    if (homeActivity2 != null) {
                        homeActivity2.requestStoragePermission();
                        return;
                    }
                    return;
                }
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    FragmentActivity activity7 = fragment.getActivity();
                    if (activity7 != null) {
                        AppUtilsKt.startCleanUpActivity(activity7, true, Boolean.FALSE);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    // Any Throwable from starting the screen is passed to AppUtils.createFailure
                    // and the click ends without rethrowing.
                    try {
                        FragmentActivity activity8 = fragment.getActivity();
                        if (activity8 != null) {
                            AppUtilsKt.startCleanerItemsActivity(activity8, "Apps Files", Boolean.FALSE, Boolean.FALSE);
                        }
                        return;
                    } catch (Throwable error) {
                        AppUtils.createFailure(error);
                        return;
                    }
                }
                return;
            case 3:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    FragmentActivity activity9 = fragment.getActivity();
                    if (activity9 != null) {
                        // Photo optimization needs permission. With it, the ad preload is
                        // requested, the screen opens and an event is logged; without it, storage
                        // permission is requested and nothing opens.
                        if (FileSizeFormatter.getSettings(activity9).isPermissionGiven()) {
                            FragmentActivity activity10 = fragment.getActivity();
                            HomeActivity homeActivity3 = (HomeActivity) (activity10 instanceof HomeActivity ? activity10 : null);
                            if (homeActivity3 != null) {
                                homeActivity3.preloadDeepCleanerAd();
                            }
                            AppUtilsKt.startCleanerItemsActivity(activity9, "Photo Optimization", Boolean.TRUE, Boolean.FALSE);
                            // The event is logged in its own try, so a logging failure is caught
                            // after the screen has already been started.
                            try {
                                AppUtilsKt.logFirebaseEvent(activity9, "photo_optimization");
                            } catch (Throwable error) {
                                AppUtils.createFailure(error);
                            }
                            return;
                        }
                        FragmentActivity activity11 = fragment.getActivity();
                        if (!(activity11 instanceof HomeActivity)) {
                            activity11 = null;
                        }
                        HomeActivity homeActivity4 = (HomeActivity) activity11;
                        if (homeActivity4 != null) {
                            homeActivity4.requestStoragePermission();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    Context context5 = fragment.getActivity();
                    if (context5 != null) {
                        FragmentActivity activity12 = fragment.getActivity();
                        if (!(activity12 instanceof HomeActivity)) {
                            activity12 = null;
                        }
                        HomeActivity homeActivity5 = (HomeActivity) activity12;
                        if (homeActivity5 != null) {
                            // Unlike branch 3, this branch requests the ad preload before the
                            // permission check, so the preload happens even when permission is
                            // missing.
                            homeActivity5.preloadDeepCleanerAd();
                        }
                        if (FileSizeFormatter.getSettings(context5).isPermissionGiven()) {
                            // The landing screen is started from the activity context directly,
                            // not through fragment.startActivity as in branch 0.
                            context5.startActivity(new Intent(context5, (Class<?>) WhatsappCleanerLandingScreen.class));
                            return;
                        }
                        FragmentActivity activity13 = fragment.getActivity();
                        if (!(activity13 instanceof HomeActivity)) {
                            activity13 = null;
                        }
                        HomeActivity homeActivity6 = (HomeActivity) activity13;
                        if (homeActivity6 != null) {
                            homeActivity6.requestStoragePermission();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    FragmentActivity activity14 = fragment.getActivity();
                    if (!(activity14 instanceof HomeActivity)) {
                        activity14 = null;
                    }
                    HomeActivity homeActivity7 = (HomeActivity) activity14;
                    if (homeActivity7 != null) {
                        homeActivity7.preloadDeepCleanerAd();
                    }
                    Context requireContext4 = fragment.requireContext();
                    AppUtils.checkNotNullNamed(requireContext4, "requireContext()");
                    // This branch reads settings through requireContext rather than getActivity;
                    // the attached check above keeps requireContext from throwing.
                    if (FileSizeFormatter.getSettings(requireContext4).isPermissionGiven()) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
                        requireActivity.startActivity(new Intent(requireActivity, (Class<?>) DeepCleanerActivity.class));
                        return;
                    }
                    FragmentActivity activity15 = fragment.getActivity();
                    if (!(activity15 instanceof HomeActivity)) {
                        activity15 = null;
                    }
                    HomeActivity homeActivity8 = (HomeActivity) activity15;
                    if (homeActivity8 != null) {
                        homeActivity8.requestStoragePermission();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    Application application = AppUtilsKt.getApplication();
                    FileManagerApp fileManagerApp = (FileManagerApp) (application instanceof FileManagerApp ? application : null);
                    // When the application is not a FileManagerApp, the flag counts as false and
                    // the process manager opens; only an ad that is loading sends the tap to the
                    // task list.
                    if (fileManagerApp != null ? fileManagerApp.isAdLoading : false) {
                        FragmentActivity requireActivity2 = fragment.requireActivity();
                        AppUtils.checkNotNullNamed(requireActivity2, "requireActivity()");
                        Navigator.openTaskList(requireActivity2, Boolean.TRUE);
                        return;
                    } else {
                        FragmentActivity requireActivity3 = fragment.requireActivity();
                        AppUtils.checkNotNullNamed(requireActivity3, "requireActivity()");
                        AppUtilsKt.startProcessManager(requireActivity3);
                        return;
                    }
                }
                return;
            case 7:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    Context requireContext5 = fragment.requireContext();
                    AppUtils.checkNotNullNamed(requireContext5, "requireContext()");
                    // Branch 7 checks permission before anything else and requests it when
                    // missing; the ad preload and the screen launch happen only once permission is
                    // given.
                    if (!FileSizeFormatter.getSettings(requireContext5).isPermissionGiven()) {
                        FragmentActivity activity16 = fragment.getActivity();
                        if (!(activity16 instanceof HomeActivity)) {
                            activity16 = null;
                        }
                        HomeActivity homeActivity9 = (HomeActivity) activity16;
                        if (homeActivity9 != null) {
                            homeActivity9.requestStoragePermission();
                            return;
                        }
                        return;
                    }
                    FragmentActivity activity17 = fragment.getActivity();
                    if (!(activity17 instanceof HomeActivity)) {
                        activity17 = null;
                    }
                    HomeActivity homeActivity10 = (HomeActivity) activity17;
                    if (homeActivity10 != null) {
                        homeActivity10.preloadDeepCleanerAd();
                    }
                    Context context6 = fragment.getActivity();
                    if (context6 != null) {
                        Intent intent4 = new Intent(context6, (Class<?>) DuplicatedDataActivity.class);
                        // Using SINGLE_TOP together with CLEAR_TOP reuses an existing
                        // DuplicatedDataActivity in the task and removes the activities above it,
                        // instead of stacking a second copy.
                        intent4.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context6.startActivity(intent4);
                        return;
                    }
                    return;
                }
                return;
            default:
                AppUtils.checkParameterNotNull(fragment, "this$0");
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    // Works like branch 6 but is keyed on isInterAdShowing: while that flag is
                    // true the task list opens, otherwise BatteryManagerActivity starts.
                    boolean z = ((FileManagerApp) AppUtilsKt.getApplication()).isInterAdShowing;
                    if (z) {
                        FragmentActivity requireActivity4 = fragment.requireActivity();
                        AppUtils.checkNotNullNamed(requireActivity4, "requireActivity()");
                        Navigator.openTaskList(requireActivity4, Boolean.TRUE);
                        return;
                    } else {
                        Context requireContext6 = fragment.requireActivity();
                        AppUtils.checkNotNullNamed(requireContext6, "requireActivity()");
                        requireContext6.startActivity(new Intent(requireContext6, (Class<?>) BatteryManagerActivity.class));
                        return;
                    }
                }
                return;
        }
    }
}
