/*
 * Handles clicks on the cleaner info center screen, with switchId choosing the action. 0 goes back
 * through onBackPressed, 1 shows the first page of the idViewPagerInfo pager, and any other value
 * shows the second page.
 */
package app.ui;

import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerInfoCenterActivity;

public final class InfoCenterClickListener implements View.OnClickListener {
    public final int switchId;
    public final CleanerInfoCenterActivity activity;

    public InfoCenterClickListener(CleanerInfoCenterActivity cleanerInfoCenterActivity, int i) {
        this.switchId = i;
        this.activity = cleanerInfoCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        CleanerInfoCenterActivity activity = this.activity;
        switch (this.switchId) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                ((SmartViewPager) activity.findViewCached(R.id.idViewPagerInfo)).setCurrentItem(0);
                return;
            // Any switchId other than 0 and 1 lands here, so for example 2 selects page index 1.
            default:
                ((SmartViewPager) activity.findViewCached(R.id.idViewPagerInfo)).setCurrentItem(1);
                return;
        }
    }
}
