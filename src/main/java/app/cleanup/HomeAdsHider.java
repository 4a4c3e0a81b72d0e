package app.cleanup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

/**
 * Hides native ad placeholders on the home screen.
 */
public final class HomeAdsHider {
    public final HomeActivity activity;

    public HomeAdsHider(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Hide all ad-related views from the home screen.
     * Sets visibility to GONE for ad banners and placeholders.
     */
    public final void hideAds(String placementName) {
        // Views are hidden with GONE rather than INVISIBLE, so the surrounding layout closes the
        // gap.
        HomeActivity activity = this.activity;

        // Hide FrameLayout ad placeholder
        FrameLayout nativePlaceholder = (FrameLayout) activity.getCachedView(
            R.id.ad_nativePlaceHolder
        );
        // Each view is null-checked and hidden on its own, so a layout lacking one of them still
        // hides the rest.
        if (nativePlaceholder != null) {
            nativePlaceholder.setVisibility(View.GONE); // GONE
        }

        // Hide RelativeLayout ad container
        RelativeLayout adContainer = (RelativeLayout) activity.getCachedView(
            R.id.idRelativeLayoutAd
        );
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE); // GONE
        }

        // Hide ad separator
        View adSeparator = activity.getCachedView(R.id.idSepe);
        if (adSeparator != null) {
            adSeparator.setVisibility(View.GONE); // GONE
        }
    }
}
