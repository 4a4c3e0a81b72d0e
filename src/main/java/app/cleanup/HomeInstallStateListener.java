/*
 * Reacts to Play Core install state updates for the home screen, and only the DOWNLOADED status
 * does anything. On that status it shows an indefinite Snackbar over the view pager with a RESTART
 * action wired to a ClickDispatcher. The Snackbar gets a white background, black message text and
 * app_color01 action text. If the activity is below RESUMED, it also shows a long Toast with the
 * same message. Errors in either step go to na.q0_2.q instead of propagating, so a Snackbar
 * failure does not stop the Toast check.
 */
package app.cleanup;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.fileops.ClickDispatcher;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

// Listener for in-app update installation events
public final class HomeInstallStateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public HomeInstallStateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        int PAGE_ZERO = HomeActivity.PAGE_ZERO;
        HomeActivity activity = this.activity;
        na.q0_2.j(activity, "this$0");

        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                ViewPager2 viewPager = (ViewPager2) activity.getCachedView(R.id.viewPager);
                String actionText = "RESTART";

                // Setup Snackbar with restart action
                Snackbar snackbar = Snackbar.make(viewPager, "Update downloaded!Restart to enjoy!", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
                final ClickDispatcher clickDispatcher = new ClickDispatcher(10, activity);
                // If child 0 of the Snackbar layout is not a SnackbarContentLayout, this cast
                // throws and the catch below takes over, so no Snackbar appears.
                Button actionButton = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();

                if (!TextUtils.isEmpty(actionText)) {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(actionText);
                    snackbar.setAction(actionText, clickDispatcher);
                } else {
                    actionButton.setVisibility(View.GONE);
                    actionButton.setOnClickListener(null);
                }

                // Customize Snackbar colors
                int white = activity.getResources().getColor(R.color.white);
                // A tint list rather than a background color keeps the Snackbar's shape while
                // changing its fill.
                snackbarView.setBackgroundTintList(ColorStateList.valueOf(white));

                int messageColor = activity.getResources().getColor(R.color.black);
                ((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView().setTextColor(messageColor);

                int actionColor = activity.getResources().getColor(R.color.app_color01);
                ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView().setTextColor(actionColor);

                snackbar.show();
            } catch (Throwable error) {
                na.q0_2.q(error);
            }

            // Notify via toast when the activity is not in the foreground
            if (activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) < 0) {
                try {
                    // The application context is used so the Toast does not depend on the
                    // activity, which may not be in the foreground here.
                    Toast.makeText(activity.getApplicationContext(), "Update downloaded!Restart to enjoy!", Toast.LENGTH_LONG).show();
                } catch (Throwable toastError) {
                    na.q0_2.q(toastError);
                }
            }
        }
    }
}
