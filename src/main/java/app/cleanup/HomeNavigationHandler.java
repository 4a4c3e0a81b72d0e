/*
 * Serves the home screen as both the bottom navigation listener and the success listener for an
 * app update info query. Selecting filesID moves the view pager to page 1, and cleanerID moves it
 * to page 0. Any other item leaves the page unchanged, but the method still returns true, so that
 * item is shown as selected. An update result starts an immediate update flow with request code
 * 123 through the lifecycleObserver of the FileManagerApp. This happens only when an update is
 * available, the immediate type is allowed, and the application is a FileManagerApp with a
 * non-null observer.
 */
package app.cleanup;

import android.app.Application;
import android.content.IntentSender;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

public final class HomeNavigationHandler implements OnSuccessListener<Object>, BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public HomeNavigationHandler(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Handle navigation menu item selection.
     * Switches ViewPager2 page based on selected menu item.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        HomeActivity activity = this.activity;
        activity.getClass();
        na.q0_2.j(menuItem, "item");

        final HomeActivity homeActivity = activity;
        int itemId = menuItem.getItemId();

        if (itemId == R.id.filesID) {
            ViewPager2 viewPager = (ViewPager2) homeActivity.getCachedView(R.id.viewPager);
            viewPager.setCurrentItem(1);
        } else if (itemId == R.id.cleanerID) {
            ViewPager2 viewPager = (ViewPager2) homeActivity.getCachedView(R.id.viewPager);
            viewPager.setCurrentItem(0);
        }

        return true;
    }

    /**
     * Success callback for update info query.
     * Starts update flow when an update is available.
     */
    @Override
    public final void onSuccess(Object obj) {
        // If this listener is attached to a task whose result is not an AppUpdateInfo, this cast
        // throws ClassCastException.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        int PAGE_ZERO = HomeActivity.PAGE_ZERO;
        final HomeActivity activity = this.activity;
        na.q0_2.j(activity, "this$0");

        // The flow needs an available update that allows the immediate update type.
        boolean isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        boolean isImmediateUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));

        if (isImmediateUpdateAllowed && isUpdateAvailable) {
            Application app = activity.getApplication();
            // Any other Application class yields null here, and the update flow is skipped without
            // notice.
            FileManagerApp fileManagerApp = (app instanceof FileManagerApp) ? (FileManagerApp) app : null;

            if (fileManagerApp != null && fileManagerApp.lifecycleObserver != null) {
                AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                boolean isImmediateUpdateEnabled = appUpdateInfo.isUpdateTypeAllowed(updateOptions);

                // The info is marked used before launching, so a repeated success callback on it does
                // not start the flow twice.
                if (isImmediateUpdateEnabled) {
                    try {
                        // 123 is passed as the request code for the update flow's result.
                        fileManagerApp.lifecycleObserver.startUpdateFlowForResult(appUpdateInfo, activity, updateOptions, 123);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed intent send is rethrown unchecked, so it propagates out of the
                        // success callback instead of being ignored.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
