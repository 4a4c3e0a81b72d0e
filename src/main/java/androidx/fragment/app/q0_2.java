package androidx.fragment.app;

import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.events.VideoPlayerFragment;
import app.ui.DuplicatedDataClickListener;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionInternalActivity;

/**
 * The screens' back handlers, merged by the build into one OnBackPressedCallback; the class id
 * picks the screen b whose back press this handles. Each is enabled from the start.
 * <ul>
 * <li>2: the video player page: back is ignored while the controls are locked; otherwise the
 * player is released and the player screen closes.</li>
 * <li>3: the duplicates screen: with items selected, back leaves selection mode (as the selection
 * bar's close control does); otherwise the screen closes.</li>
 * <li>6: home: from the Files page back returns to the first page; on the first page the app's
 * task is closed.</li>
 * <li>8: the in-app subscription screen: its own navigateBack (home or landing when opened from
 * the splash, otherwise just closing).</li>
 * </ul>
 */
public final class q0_2 extends OnBackPressedCallback {
    public final int a;
    public final Object b;

    public q0_2(int classId, Object host) {
        super(true);
        this.a = classId;
        this.b = host;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.a) {
            case 2: {
                VideoPlayerFragment fragment = (VideoPlayerFragment) this.b;
                if (fragment.controls != null && fragment.controls.isLocked) {
                    return;
                }
                FragmentActivity activity = fragment.getActivity();
                // Takes itself off the dispatcher before the activity finishes.
                remove();
                fragment.releasePlayer();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 3: {
                DuplicatedDataActivity activity = (DuplicatedDataActivity) this.b;
                if (activity.selectionMode) {
                    new DuplicatedDataClickListener(activity, 3).onClick(null);
                    return;
                }
                activity.finish();
                return;
            }
            case 6: {
                HomeActivity activity = (HomeActivity) this.b;
                ViewPager2 pager = (ViewPager2) activity.getCachedView(R.id.viewPager);
                if (pager != null && pager.getCurrentItem() != 0) {
                    // Selecting the first tab lets the bottom bar's own listener turn the page.
                    BottomNavigationView navView = (BottomNavigationView) activity.getCachedView(R.id.bottom_nav_view);
                    MenuItem first = navView != null ? navView.getMenu().getItem(0) : null;
                    if (first != null) {
                        navView.setSelectedItemId(first.getItemId());
                    } else {
                        pager.setCurrentItem(0);
                    }
                    return;
                }
                activity.finish();
                return;
            }
            default:
                ((SubscriptionInternalActivity) this.b).navigateBack();
                return;
        }
    }
}
