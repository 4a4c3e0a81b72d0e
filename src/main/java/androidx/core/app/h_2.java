package androidx.core.app;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.google.android.material.navigation.NavigationBarView;

import app.cleaner.items.CleanerItemsFragment;
import app.cleaner.ui2.CleanerFragment;
import app.cleaner.ui2.FileListFragment;
import app.cleaner.ui2.MenuClickListener;
import app.cleaner.ui2.RefreshFilesContinuation;
import app.cleaner.ui2.StorageDataFragment;
import app.cleaner.ui2.StorageDocsFragment;
import app.cleaner.ui2.StorageFragment;
import app.coroutines.DispatcherProvider;
import app.imageviewer.ImageViewerAdapter;
import app.ui.bars.BottomNavController;
import app.ui.bars.ToolbarController;
import app.util2.AppUtilsKt;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

/**
 * The screens' menu, refresh, result and tap handlers, merged by the build into one class; the
 * class id picks the handler and b is the screen or controller it acts on.
 * <ul>
 * <li>1: result of the uninstaller started from the cleaner item list: when it reports success the
 * selection is dropped and the list loaded again.</li>
 * <li>5: the storage data screen's toolbar: the item goes to the fragment shown in its container,
 * which handles search, more options and list/grid.</li>
 * <li>7: the file list's bottom action bar: the item goes to the pending selection.</li>
 * <li>8: the contextual toolbar: the item goes to the pending action.</li>
 * <li>9: the Cleaner page's toolbar: bot (info centre), pro (subscription) and settings.</li>
 * <li>10: the Files page's toolbar: pro (subscription) and settings.</li>
 * <li>11, 13, 14: pull-to-refresh of the folder list, the documents list and the storage data
 * list.</li>
 * <li>15: a tap on an image viewer page, which toggles the bars like a tap on a large image.</li>
 * </ul>
 */
public final class h_2 implements Toolbar.OnMenuItemClickListener, NavigationBarView.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult>, OnPhotoTapListener {
    public final int a;
    public final Object b;

    public h_2(int classId, Object target) {
        this.a = classId;
        this.b = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.a) {
            case 5: {
                StorageDataActivity activity = (StorageDataActivity) this.b;
                Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.idFragmentContainerStorage);
                return shown != null && shown.onOptionsItemSelected(item);
            }
            case 8: {
                ToolbarController controller = (ToolbarController) this.b;
                return controller.pendingAction != null && controller.pendingAction.onActionItemClicked(item);
            }
            case 9: {
                CleanerFragment fragment = (CleanerFragment) this.b;
                if (item.getItemId() == R.id.botMenuID) {
                    // Same as a click on the page's bot card.
                    new MenuClickListener(fragment, 0).onClick(null);
                    return true;
                }
                return openHomeMenuItem(fragment, item);
            }
            default:
                return openHomeMenuItem((StorageFragment) this.b, item);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        BottomNavController controller = (BottomNavController) this.b;
        return controller.pendingSelection != null && controller.pendingSelection.onActionItemClicked(item);
    }

    @Override
    public final void onRefresh() {
        switch (this.a) {
            case 11: {
                FileListFragment fragment = (FileListFragment) this.b;
                fragment.getViewModel().reloadPath(fragment.getViewModel().currentPath(), true);
                return;
            }
            case 13: {
                StorageDocsFragment fragment = (StorageDocsFragment) this.b;
                AppUtilsKt.launchInScope(com.bumptech.glide.c_2.t(fragment), DispatcherProvider.main, new RefreshFilesContinuation(fragment, null), 2);
                return;
            }
            default:
                ((StorageDataFragment) this.b).loadData();
                return;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        CleanerItemsFragment fragment = (CleanerItemsFragment) this.b;
        if (result.getResultCode() == Activity.RESULT_OK && fragment.isAdded()) {
            fragment.clearSelection();
            fragment.loadItems();
        }
    }

    @Override
    public final void onPhotoTap(ImageView view, float x, float y) {
        ((ImageViewerAdapter) this.b).onItemClick.transform(view);
    }

    /**
     * The home pages' shared toolbar items: pro opens the subscription screen and settings the
     * settings screen. Other items are left to the fragment.
     */
    private static boolean openHomeMenuItem(Fragment fragment, MenuItem item) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || !fragment.isAdded()) {
            return false;
        }
        int id = item.getItemId();
        if (id == R.id.proMenu) {
            AppUtilsKt.startSubscription(activity, false);
            return true;
        }
        if (id == R.id.settingMenu) {
            fragment.startActivity(new Intent(activity, SettingsActivity.class));
            return true;
        }
        return fragment.onOptionsItemSelected(item);
    }
}
