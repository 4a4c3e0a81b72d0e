package settings

import app.settings.PreferenceBase

/** The current value of a stored setting (for example AppPreferences.showHiddenFiles). */
fun readSetting(preference: PreferenceBase): Any? = preference.f()
