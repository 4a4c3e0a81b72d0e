package util

import androidx.lifecycle.LiveData

/** Reads the state the screens' live data hold. */
object States {
    /** The value [data] holds now (null before its first value). */
    @JvmStatic
    fun read(data: LiveData<*>): Any? = data.value
}
