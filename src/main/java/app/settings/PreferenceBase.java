/*
 * Base for a single stored setting. The constructor picks the SharedPreferences file and resolves
 * the key. init() loads the default and the current value and hands the value to n, and
 * onSharedPreferenceChanged hands each later change of this key to n. Subclasses supply the
 * default and the read and write logic for their type, and call init() at the end of their
 * constructors.
 */
package app.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.c0_2;

import helpers.ConstraintChainHelper;

import app.ext.AppUtils;

import app.ads.AdPlacementHolder;

import app.gesture.CommonUtils;

import app.util2.AppUtilsKt;

public abstract class PreferenceBase extends c0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int defaultRes;
    public final String key;
    public final SharedPreferences preferences;
    /**
     * Set to the default by init; nothing shown changes it afterwards, so it is also the fallback
     * for every later read.
     */
    public Object value;

    public PreferenceBase(String name, int keyRes, String keySuffix, int defaultRes) {
        this.defaultRes = defaultRes;
        SharedPreferences preferences;
        // A null name uses the default preferences; otherwise the file name joins the package
        // name, "_preferences" and name, and mode 0 is MODE_PRIVATE.
        if (name == null) {
            Object defaultPreferences = AdPlacementHolder.defaultSharedPreferencesDelegate.getValue();
            AppUtils.checkNotNullNamed(defaultPreferences, "<get-defaultSharedPreferences>(...)");
            preferences = (SharedPreferences) defaultPreferences;
        } else {
            String fileName = ConstraintChainHelper.joinParts(CommonUtils.concat(AppUtilsKt.getApplication().getPackageName(), "_preferences"), "_", name);
            preferences = AppUtilsKt.getApplication().getSharedPreferences(fileName, 0);
            AppUtils.checkNotNullNamed(preferences, "{\n            val name =\u2026ces(name, mode)\n        }");
        }
        this.preferences = preferences;
        String key = AppUtilsKt.getApplication().getString(keyRes);
        AppUtils.checkNotNullNamed(key, "application.getString(keyRes)");
        // A suffix gives each instance its own key under the same resource, joined with "_".
        this.key = keySuffix != null ? ConstraintChainHelper.joinParts(key, "_", keySuffix) : key;
    }

    public abstract Object getDefaultValue(int defaultValueRes);
    public abstract Object readValue(SharedPreferences sharedPreferences, String key, Object defaultValue);
    public abstract void writeValue(SharedPreferences sharedPreferences, String key, Object value);

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The listener hears every key change in the file, so it filters for this key.
        if (AppUtils.areEqual(key, this.key)) {
            n(readValue(preferences, this.key, this.value));
        }
    }

    public final void init() {
        Object value = getDefaultValue(defaultRes);
        this.value = value;
        n(readValue(preferences, key, value));
        // Registered after the first read, so n gets the initial value before any change
        // notification.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }
}
