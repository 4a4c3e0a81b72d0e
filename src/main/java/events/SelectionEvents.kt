package events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * App-wide note that a screen's selection was dropped from outside the screen (the bottom bar
 * closing its pending action). Each [notifyChanged] bumps [changes], so a screen that watches it
 * redraws its rows without the check marks.
 */
object SelectionEvents {
    private val changeCount = MutableLiveData(0)

    /** How many times the selection was dropped so far; observers redraw on each new value. */
    val changes: LiveData<Int> get() = changeCount

    /** Tells the watchers a selection was cleared; safe from any thread. */
    @JvmStatic
    fun notifyChanged() {
        changeCount.postValue((changeCount.value ?: 0) + 1)
    }
}
