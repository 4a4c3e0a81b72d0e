/*
 * Shows the settings screen, wires its rows to click handlers and refreshes their displayed values
 * each time the screen returns to the foreground. The content view is the root of a binding that
 * is first read in onCreate. onCreate then styles the status and navigation bars and gives each
 * switch and row its own SettingsClickListener. onResume sets both switches from AppPreferences
 * and hides the rate-us row once rating is recorded. All view lookups go through findCachedView,
 * which caches each found view by id in viewCache.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import app.settings.AppPreferences;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.x0_2;

import app.dispatch.BaseActivity;
import app.cleanup.SettingsClickListener;
import app.compat.ColorCompat;
import edge.EdgeToEdgeController;
import app.ext.AppUtils;
import app.dispatch.FragmentHost;
import app.info.WindowInsetsHolder;
import insets.ApiLevel26InsetsController;
import insets.ApiLevel30InsetsController;
import insets.LegacyWindowInsetsController;
import result.ImagesVideosBindingLazy;
import ui.binding.ConstraintSingleBinding;

import cleaner.FileSizeFormatter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.LinkedHashMap;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;

public final class SettingsActivity extends BaseActivity implements FragmentHost {
    /**
     * Maps a view id to its View. It is filled on the first successful lookup and never cleared
     * here, so entries live as long as the activity.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public final ImagesVideosBindingLazy binding;
    public static final int ZERO_SETTINGS = 0;

    /**
     * Checks the cache first and falls back to findViewById, storing only views it actually finds.
     * An id that is not in the layout returns null and is looked up again on every call.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public SettingsActivity() {
        // Only a factory bound to this activity is created here. The binding value is first
        // requested in onCreate.
        x0_2 bindingFactory = new x0_2(18, this);
        this.binding = new ImagesVideosBindingLazy(bindingFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((ConstraintSingleBinding) this.binding.getValue()).root);
        Window window = this.getWindow();
        // Clears the translucent-status window flag and adds the flag that lets the window draw
        // the system bar backgrounds. Both are needed for setStatusBarColor to take effect. The
        // 8192 visibility flag is the light-status-bar flag.
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(8192);
        window.setStatusBarColor(ColorCompat.getColor(this, R.color.color_surface));
        // Any failure while colouring the navigation bar or setting up the insets controller is
        // wrapped and dropped. onCreate then goes on to set the toolbar and the row listeners.
        try {
            window.setNavigationBarColor(ColorCompat.getColor(this, R.color.white));
            View rootView = window.getDecorView();
            WindowInsetsHolder insetsHolder = new WindowInsetsHolder(rootView);
            // Chooses a controller by API level: 30 and above get ApiLevel30InsetsController, 26
            // to 29 get ApiLevel26InsetsController, and lower levels get
            // LegacyWindowInsetsController. For example, SDK 28 gets ApiLevel26InsetsController.
            int sdkInt = Build.VERSION.SDK_INT;
            EdgeToEdgeController insetsController;
            if (sdkInt >= 30) {
                insetsController = new ApiLevel30InsetsController(window, insetsHolder);
            } else if (sdkInt >= 26) {
                insetsController = new ApiLevel26InsetsController(window, insetsHolder);
            } else {
                insetsController = new LegacyWindowInsetsController(window, insetsHolder);
            }
            insetsController.setLightStatusBars(true);
            insetsController.setLightNavigationBars(true);
        } catch (Throwable e) {
            AppUtils.wrapInFailure(e);
        }
        // After the toolbar is set, twelve views get a SettingsClickListener. They use codes 0 to
        // 11, each exactly once, and both the hidden-files and recent-files switches have
        // listeners separate from their holder rows.
        this.setToolbar((CrossfadeSubtitleToolbar) this.findCachedView(R.id.topAppBarSettings));
        ((SwitchCompat) this.findCachedView(R.id.settings_show_hiden_files_switch)).setOnClickListener(new SettingsClickListener(this, 0));
        ((RelativeLayout) this.findCachedView(R.id.settings_show_hidden_files_holder)).setOnClickListener(new SettingsClickListener(this, 3));
        ((SwitchMaterial) this.findCachedView(R.id.settings_show_recent)).setOnClickListener(new SettingsClickListener(this, 4));
        ((RelativeLayout) this.findCachedView(R.id.settings_show_recent_files_holder)).setOnClickListener(new SettingsClickListener(this, 5));
        ((RelativeLayout) this.findCachedView(R.id.settings_temp_unit_holder)).setOnClickListener(new SettingsClickListener(this, 6));
        ((RelativeLayout) this.findCachedView(R.id.settings_rate_us_holder)).setOnClickListener(new SettingsClickListener(this, 7));
        ((RelativeLayout) this.findCachedView(R.id.settings_feedback_holder)).setOnClickListener(new SettingsClickListener(this, 8));
        ((RelativeLayout) this.findCachedView(R.id.settings_share_app_holder)).setOnClickListener(new SettingsClickListener(this, 9));
        ((RelativeLayout) this.findCachedView(R.id.settings_privacy_holder)).setOnClickListener(new SettingsClickListener(this, 10));
        ((RelativeLayout) this.findCachedView(R.id.settings_terms_holder)).setOnClickListener(new SettingsClickListener(this, 11));
        ((RelativeLayout) this.findCachedView(R.id.settings_about_holder)).setOnClickListener(new SettingsClickListener(this, 1));
        ((RelativeLayout) this.findCachedView(R.id.settings_lang_holder)).setOnClickListener(new SettingsClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        // Each resume re-reads showHiddenFiles and showRecentFiles, so the switches show changes
        // made while the screen was away. The unwrapped preference value is cast to Boolean.
        super.onResume();
        ((SwitchCompat) this.findCachedView(R.id.settings_show_hiden_files_switch)).setChecked((Boolean) AppUtils.unwrapValue(AppPreferences.showHiddenFiles));
        ((SwitchMaterial) this.findCachedView(R.id.settings_show_recent)).setChecked((Boolean) AppUtils.unwrapValue(AppPreferences.showRecentFiles));
        RelativeLayout rateUsHolder = (RelativeLayout) this.findCachedView(R.id.settings_rate_us_holder);
        int visibility;
        // The row is GONE (8) once "is_rating_done" is true. It stays VISIBLE (0) while the key is
        // false or absent.
        if (FileSizeFormatter.getPreferences(this).prefs.getBoolean("is_rating_done", false)) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        rateUsHolder.setVisibility(visibility);
    }
}
