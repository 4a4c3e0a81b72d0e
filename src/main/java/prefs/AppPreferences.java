/*
 * Pairs an application context with its default SharedPreferences, which are looked up once at
 * construction. Both null checks run in the constructor, so a null context or a null preferences
 * object fails there rather than at first use.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ext.AppUtils;

public final class AppPreferences {
    public final Context context;
    public final SharedPreferences preferences;

    public AppPreferences(Context appContext) {
        AppUtils.checkParameterNotNull(appContext, "appContext");
        this.context = appContext;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        AppUtils.checkExpressionNotNull(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
        this.preferences = defaultSharedPreferences;
    }
}
