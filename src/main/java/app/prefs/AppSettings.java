package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed accessors over the shared "Prefs" file; the key strings are what is persisted, so renaming
 * one drops values already saved.
 */
public final class AppSettings extends StoragePaths {


    public final void setPermissionGiven(boolean isPermissionGiven) {
        prefs.edit().putBoolean("is_permission_given", isPermissionGiven).apply();
    }

    public final boolean isPermissionGiven() {
        return prefs.getBoolean("is_permission_given", false);
    }

    /**
     * Only ever sets true; nothing here clears it.
     */
    public final void skipTutorial() {
        prefs.edit().putBoolean("is_skip_titorial", true).apply();
    }

    /** The task list's name for {@link #skipTutorial()}. */
    public final void setTutorialSkipped() {
        skipTutorial();
    }

    public final void setPageLoaded(boolean isPageLoaded) {
        prefs.edit().putBoolean("is_page_loaded", isPageLoaded).apply();
    }

    /**
     * One-way flag, like skipTutorial.
     */
    public final void skipLanding() {
        prefs.edit().putBoolean("is_landing_skip", true).apply();
    }
    public final void setLinearGridView(boolean isLinearGridView) {
        prefs.edit().putBoolean("view_linear_grid", isLinearGridView).apply();
    }

    public final boolean isLinearGridView() {
        return prefs.getBoolean("view_linear_grid", false);
    }

    /** The same "Prefs" file under the names its callers use. */
    public final SharedPreferences preferences = prefs;
    public final SharedPreferences sharedPreferences = prefs;
    /** The same file under the field name the deep clean-up screen reads (utils.prefsManager). */
    public final SharedPreferences b = prefs;

    public AppSettings(Context context) {
        super(context);
    }

    public final boolean isPermissionGranted() {
        return isPermissionGiven();
    }

    public final void setPermissionGranted(boolean granted) {
        setPermissionGiven(granted);
    }

    /** The cleaner list screen's name for {@link #setPermissionGiven}. */
    public final void setStoragePermissionGranted(boolean granted) {
        setPermissionGiven(granted);
    }

    public final boolean isStorageAccessGranted() {
        return isPermissionGiven();
    }

    public final void setPermissionRequested(boolean requested) {
        prefs.edit().putBoolean("is_permission_requested", requested).apply();
    }

    public final boolean isPermissionChecked() {
        return prefs.getBoolean("is_permission_requested", false);
    }

    public final void setPermissionDenied(boolean denied) {
        prefs.edit().putBoolean("is_permission_denied", denied).apply();
    }

    /** setPermissionGiven under the name the home screen uses. */
    public final void setStorageGranted(boolean granted) {
        setPermissionGiven(granted);
    }

    /** setPermissionDenied under the name the home screen uses. */
    public final void setStorageDenied(boolean denied) {
        setPermissionDenied(denied);
    }

    public final void markTutorialShown() {
        skipTutorial();
    }

    public final void markOnboardingDone() {
        prefs.edit().putBoolean("is_on_board_done", true).apply();
    }

    public final void markLandingSeen() {
        skipLanding();
    }

    public final void markLandingDone() {
        skipLanding();
    }

    public final boolean isGridView() {
        return prefs.getBoolean("view_grid", false);
    }

    public final void setGridView(boolean grid) {
        prefs.edit().putBoolean("view_grid", grid).apply();
    }

    public final boolean isListView() {
        return !isGridView();
    }

    public final boolean isApkScanEnabled() {
        return prefs.getBoolean("is_apk_scan_enabled", true);
    }

    /** Whether the clean-up screen scans MediaStore for residual (.log/.cache/.temp/.thumbnail) files. */
    public final boolean isCacheScanEnabled() {
        return prefs.getBoolean("is_cache_scan_enabled", true);
    }

    /** Whether the clean-up screen loads the MediaStore trash again rather than reusing its list. */
    public final boolean isReloadRequired() {
        return prefs.getBoolean("is_trash_scan_enabled", true);
    }

    /** The SD card root, as the storage pickers read it. */
    public final String getPath() {
        return getSdCardPath();
    }

    public final String getRootPath() {
        return getSdCardPath();
    }

    protected AppSettings() {
        super(null);
    }
}
