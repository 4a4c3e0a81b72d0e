/*
 * Adapts the billing SubscriptionActivity by supplying its navigation, close-button and
 * button-animation hooks. onCreate reads "is_from_splash" into fromSplash and registers a back
 * callback bound to this activity. navigateBack uses fromSplash and the "is_landing_skip"
 * preference to choose where the user goes. showCloseButtonDelayed posts a UiUpdateRunnable 500 ms
 * later, and animateButton applies the btn_zoomin animation to the given button.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.q0_2;

import app.ext.AppUtils;
import ext.NavigationHelper;
import logging.Logger2;
import app.ui.UiUpdateRunnable;

import cleaner.FileSizeFormatter;

import com.norvanex.billing.SubscriptionActivity;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class SubscriptionInternalActivity extends SubscriptionActivity {

    public boolean fromSplash;
    public static final int ZERO_SUBSCRIPTION = 0;

    @Override
    public final void navigateBack() {
        // When the screen was not opened from the splash, this method only finishes it.
        if (this.fromSplash) {
            boolean isSkipLanding = FileSizeFormatter.getPreferences(this).prefs.getBoolean("is_landing_skip", false);
            // With "is_landing_skip" false or absent, the landing step is marked done and the
            // screen finishes with a slide transition. With it true, HomeActivity is started
            // before finishing.
            if (!isSkipLanding) {
                NavigationHelper.markLandingDone(this);
                this.overridePendingTransition(R.anim.slide_in_ac, R.anim.slide_out_ac);
                this.finish();
            } else {
                this.startActivity(new Intent(this, HomeActivity.class));
                this.finish();
            }
        } else {
            this.finish();
        }
    }

    @Override
    public final void showCloseButtonDelayed(ImageView view) {
        try {
            // A failure while posting the runnable is wrapped and ignored, so the screen stays
            // usable even if the close button never changes.
            view.postDelayed(new UiUpdateRunnable(this, 8, view), 500L);
        } catch (Throwable e) {
            AppUtils.wrapInFailure(e);
        }
    }

    @Override
    public final void animateButton(AppCompatButton button, ImageView view) {
        FileSizeFormatter.animateButton(this, button, R.anim.btn_zoomin, null, 12);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fromSplash = this.getIntent().getBooleanExtra("is_from_splash", false);
        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new q0_2(8, this));
        Logger2.flush();
    }

    public SubscriptionInternalActivity() {
    }
}
