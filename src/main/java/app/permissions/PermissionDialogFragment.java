/*
 * Sends the user to the system usage-access settings screen and reacts when the fragment resumes.
 * onCreateView and a tap on the permission card both call openUsageAccessSettings, which tries up
 * to three intents in turn. onResume then checks usage access and, when it is granted, passes the
 * pending activity to the controller. It calls B(false, false) on success, or after a
 * click-started settings trip that ended without access. The awaitingSettings flag carries that
 * state across the trip, and onStart widens the dialog window to 85% of the screen width.
 */
package app.permissions;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.r_2;

import java.util.LinkedHashMap;

import cleaner.FileSizeFormatter;
import app.cleaner.CleanerViewModel;
import app.dispatch.BaseActivity;
import app.ext.AppUtils;
import app.util2.AppUtilsKt;
import admanager.AppOpenPrefs;
import dialogs.TrackSelectionDialog;
import logging.Logger2;
import logging.LoggerHolder;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

public final class PermissionDialogFragment extends r_2 implements View.OnClickListener {
    /**
     * Passed to permissionController.handleItem once access is granted; that call happens only
     * when both fields are non-null.
     */
    public BaseActivity pendingItem;
    public CleanerViewModel permissionController;
    /**
     * Set only by a card click and cleared on the next resume, so a resume without access leads to
     * B(false, false) only after such a trip.
     */
    public boolean awaitingSettings;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public static final int INITIAL_VALUE = 0;


    @Override
    public final int C() {
        return R.style.MyAlertDialogStyle2;
    }

    /**
     * Tries the usage-access screen scoped to this package, then the unscoped usage-access screen,
     * then this app's details page; the last attempt has no catch, so its failure propagates.
     * After either usage-access launch, the app-open prefs get enabled = false if the application
     * is a FileManagerApp holding a manager; the details-page fallback leaves them unchanged.
     */
    public final void openUsageAccessSettings() {
        Logger2 logger = LoggerHolder.logger;
        Object[] empty = new Object[0];
        logger.getClass();
        Logger2.log(empty);

        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            // With no attached activity the package part of the URI is null.
            intent.setData(Uri.fromParts("package", getActivity() != null ? getActivity().getPackageName() : null, null));
            startActivity(intent);
            Application application = AppUtilsKt.getApplication();
            AppOpenPrefs manager = null;
            FileManagerApp inSdkStage = application instanceof FileManagerApp ? (FileManagerApp) application : null;
            if (inSdkStage != null) {
                manager = inSdkStage.appOpenManager;
            }
            if (manager != null) {
                manager.enabled = false;
            }
        } catch (Throwable e) {
            try {
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivity(intent);
                Application application = AppUtilsKt.getApplication();
                AppOpenPrefs manager = null;
                FileManagerApp inSdkStage = application instanceof FileManagerApp ? (FileManagerApp) application : null;
                if (inSdkStage != null) {
                    manager = inSdkStage.appOpenManager;
                }
                if (manager != null) {
                    manager.enabled = false;
                }
            } catch (Throwable t) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getActivity() != null ? getActivity().getPackageName() : null, null));
                startActivity(intent);
            }
        }

        // Runs whichever launch succeeded, then posts a callback one second later on a Handler
        // bound to the calling thread's looper.
        new Handler().postDelayed(new androidx.activity.d_2(28, this), 1000L);
    }

    @Override
    public final void onClick(View view) {
        Integer id = null;
        if (view != null) {
            id = view.getId();
        }
        // A null view or any other id does nothing.
        if (id != null && id == R.id.permission_btn_card) {
            // Set before launching so onResume can tell this was a return from settings.
            awaitingSettings = true;
            openUsageAccessSettings();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        // Makes the window background transparent and requests feature 1 (FEATURE_NO_TITLE), which
        // must happen before the window's content is set.
        if (l != null && l.getWindow() != null) {
            if (l != null) {
                Window window = l.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            if (l != null) {
                Window window = l.getWindow();
                if (window != null) {
                    window.requestFeature(1);
                }
            }
        }

        Logger2 logger = LoggerHolder.logger;
        Object[] empty = new Object[0];
        logger.getClass();
        Logger2.log(empty);

        // The returned launcher is not stored; results go to the TrackSelectionDialog(6) callback.
        registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new TrackSelectionDialog(6)
        );

        // Opens settings as soon as the view is created, without setting awaitingSettings.
        openUsageAccessSettings();

        // Returns no view of its own.
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2 logger = LoggerHolder.logger;
        Object[] empty = new Object[0];
        logger.getClass();
        Logger2.log(empty);

        // Without an attached activity, access counts as missing.
        boolean hasUsageAccess = false;
        if (getActivity() != null) {
            hasUsageAccess = FileSizeFormatter.hasUsageAccess(getActivity());
        }

        if (hasUsageAccess) {
            awaitingSettings = false;

            // Hands off the pending activity only when access is confirmed.
            BaseActivity item = pendingItem;
            if (item != null && permissionController != null) {
                permissionController.handleItem(item);
            }

            B(false, false);
        } else {
            // Back from the settings screen without access: close the dialog
            if (awaitingSettings) {
                awaitingSettings = false;
                B(false, false);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = l;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The rect spans the full system display, so a 1080 px wide screen gives a 918 px
                // wide window; -2 is WRAP_CONTENT for the height.
                Rect rect = new Rect(INITIAL_VALUE, INITIAL_VALUE, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
                window.setLayout((int) (((float) rect.width()) * 0.85f), -2);
            }
        }
    }
}
