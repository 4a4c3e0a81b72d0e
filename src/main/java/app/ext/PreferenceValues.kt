package app.ext

import androidx.lifecycle.LiveData

/** The current value of a preference (the app's preferences are LiveData of their stored value). */
fun resolveValue(preference: LiveData<*>): Any? = preference.value
