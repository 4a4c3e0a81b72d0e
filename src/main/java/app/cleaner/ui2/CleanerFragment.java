/*
 * Shows the cleaner home screen. The view comes from a lazily built binding, and views are found
 * through a per-view cache. In onViewCreated it reads two remote-config flags, sets the bot red
 * dot and the toolbar menu items, and attaches a MenuClickListener with its own index to each
 * action card. It then calls refreshBatteryView, which starts the junk animation job and shows or
 * hides the battery card by the flag read earlier. onResume re-checks the pro menu item, and
 * onDestroyView empties the view cache.
 */
package app.cleaner.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;

import androidx.lifecycle.x0_2;
import cleaner.FileSizeFormatter;
import remoteconfig.RemoteConfigHelper;
import core.ImagesVideosBindingLazy;
import ui.binding.ConstraintToolbarBinding;
import app.ext.AppUtils;
import helpers.AppHelper;
import app.util2.AppUtilsKt;
import myfiles.filemanager.fileexplorer.cleaner.R;

public final class CleanerFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Maps an Integer view id to the View found under the current root; it is only valid for the
     * view hierarchy it was filled from.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Nothing is inflated until getBinding is first called, and later calls return the same
     * binding.
     */
    public final ImagesVideosBindingLazy binding;

    public boolean showBatteryManager;
    public boolean showBotMenu;

    public CleanerFragment() {
        super();
        x0_2 bindingLambda = new x0_2(21, this);
        this.binding = new ImagesVideosBindingLazy(bindingLambda);
    }

    public final ConstraintToolbarBinding getBinding() {
        return (ConstraintToolbarBinding) this.binding.getValue();
    }

    /**
     * Returns the cached view if there is one. Otherwise it searches the fragment's root view and
     * caches the hit. It returns null when there is no root view yet or the id is not found.
     */
    public final View findCachedView(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(viewId);
        // A miss is not cached, so a later call with the same id searches again.
        if (findViewById == null) {
            return findViewById;
        }
        linkedHashMap.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        return getBinding().root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the cache is emptied; a later
        // view then starts with fresh lookups.
        this.viewCache.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so the pro item stays hidden whenever there is no activity or
        // AppHelper.isEnabled returns true.
        MenuItem findItem = getBinding().toolbar.getMenu().findItem(R.id.proMenu);
        if (findItem != null) {
            FragmentActivity activity = getActivity();
            findItem.setVisible(activity != null && !AppHelper.isEnabled(activity));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        try {
            // A failure in setupView is caught and handed to wrapInFailure, so the listeners below
            // are still wired.
            FileSizeFormatter.setupView(getBinding().root, null);
        } catch (Throwable error) {
            AppUtils.wrapInFailure(error);
        }
        if (getActivity() != null && isAdded()) {
            // Both flags must be read before refreshBatteryView at the end, because that method
            // decides the battery card's visibility from showBatteryManager.
            this.showBatteryManager = RemoteConfigHelper.getInstance().getBoolean("show_battery_manager");
            this.showBotMenu = RemoteConfigHelper.getInstance().getBoolean("show_home_bot_menu");
            if (isAdded() && getActivity() != null) {
                ImageView imageView = (ImageView) findCachedView(R.id.idImgRedDot);
                AppUtils.checkNotNullNamed(imageView, "idImgRedDot");
                FragmentActivity requireActivity = requireActivity();
                AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
                // The red dot is visible (0) until the "is_bot_open" preference becomes true,
                // after which it is gone (8); a missing key counts as false, so the dot shows.
                imageView.setVisibility(!FileSizeFormatter.getConfig(requireActivity).prefs.getBoolean("is_bot_open", false) ? 0 : 8);
                MenuItem findItem = getBinding().toolbar.getMenu().findItem(R.id.botMenuID);
                if (findItem != null) {
                    findItem.setVisible(this.showBotMenu);
                }
                MenuItem proItem = getBinding().toolbar.getMenu().findItem(R.id.proMenu);
                if (proItem != null) {
                    FragmentActivity activity = getActivity();
                    proItem.setVisible(activity != null && !AppHelper.isEnabled(activity));
                }
            }
            getBinding().toolbar.setOnMenuItemClickListener(new androidx.core.app.h_2(9, this));
            // The bot menu view may be absent from the layout, so it is null-checked, unlike the
            // cleaner button below.
            ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(R.id.idCleanerBotMenu);
            if (constraintLayout != null) {
                constraintLayout.setOnClickListener(new MenuClickListener(this, 0));
            }
            ((ConstraintLayout) findCachedView(R.id.idCleanerBtnParent)).setOnClickListener(new MenuClickListener(this, 1));
            getBinding().toolbarContainer.actionCard2.setOnClickListener(new MenuClickListener(this, 2));
            getBinding().toolbarContainer.actionCard3.setOnClickListener(new MenuClickListener(this, 3));
            getBinding().toolbarContainer.actionCard4.setOnClickListener(new MenuClickListener(this, 4));
            getBinding().toolbarContainer.actionCard5.setOnClickListener(new MenuClickListener(this, 5));
            getBinding().toolbarContainer.actionCard6.setOnClickListener(new MenuClickListener(this, 6));
            getBinding().toolbarContainer.actionCard7.setOnClickListener(new MenuClickListener(this, 7));
            // The battery card gets index 8, which follows the seven earlier listeners (0 to 7).
            getBinding().toolbarContainer.idConstraintBatteryManager1.setOnClickListener(new MenuClickListener(this, 8));
            refreshBatteryView();
        }
    }

    /**
     * Does nothing while the fragment is detached. Otherwise it launches junkAnimationTask as a
     * coroutine job tied to this fragment and sets the battery card's visibility.
     */
    public final void refreshBatteryView() {
        if (isAdded() && getActivity() != null) {
            AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(this), null, 0, (scope, continuation) -> JunkAnimationTaskKt.junkAnimationTask(scope, this, continuation), 3);
            View batteryView = getBinding().toolbarContainer.idConstraintBatteryManager1;
            AppUtils.checkNotNullNamed(batteryView, "binding.idIncludeCleaner\u2026ConstraintBatteryManager1");
            // 8 hides the card and 0 shows it, following showBatteryManager from onViewCreated.
            batteryView.setVisibility(!this.showBatteryManager ? 8 : 0);
        }
    }
}
