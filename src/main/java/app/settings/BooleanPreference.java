/*
 * Boolean setting whose default comes from a bool resource and whose value is kept under its key
 * with SharedPreferences getBoolean and putBoolean.
 */
package app.settings;

import android.content.SharedPreferences;

import app.ext.AppUtils;

import app.util2.AppUtilsKt;

public final class BooleanPreference extends PreferenceBase {
    public BooleanPreference(int keyRes, int defaultValueRes) {
        // init is called here, after the superclass constructor has set the key and the
        // preferences file that init reads from.
        super(null, keyRes, null, defaultValueRes);init();
    }

    @Override
    public final Object getDefaultValue(int defaultValueRes) {
        // defaultValueRes must name a bool resource; it is looked up again on each call.
        return AppUtilsKt.getApplication().getResources().getBoolean(Integer.valueOf(defaultValueRes).intValue());
    }

    @Override
    public final Object readValue(SharedPreferences sharedPreferences, String key, Object defaultValue) {
        boolean booleanDefaultValue = ((Boolean) defaultValue).booleanValue();
        AppUtils.checkParameterNotNull(sharedPreferences, "sharedPreferences");
        AppUtils.checkParameterNotNull(key, "key");
        return Boolean.valueOf(sharedPreferences.getBoolean(key, booleanDefaultValue));
    }

    @Override
    public final void writeValue(SharedPreferences sharedPreferences, String key, Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        AppUtils.checkParameterNotNull(sharedPreferences, "sharedPreferences");
        AppUtils.checkParameterNotNull(key, "key");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, booleanValue);
        // apply() writes asynchronously, and registered listeners, this preference included, are
        // told of the change.
        edit.apply();
    }
}
