package app.settings

import androidx.lifecycle.c0_2
import app.ext.AppUtils

/** Reads the current value of a stored preference ([PreferenceBase] is a LiveData of its value). */
fun readPreference(preference: c0_2<*>): Any? = AppUtils.valueCompat(preference)
