package app.prefs;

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

    protected AppSettings() {
        super(null);
    }
}
