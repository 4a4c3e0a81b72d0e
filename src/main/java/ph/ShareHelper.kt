package ph

import androidx.lifecycle.MutableLiveData

/**
 * Holds the media handed to the app by another app's VIEW or SEND intent (uri strings), for the
 * open-with screen and its share action.
 */
object ShareHelper {
    val selectedPaths = MutableLiveData<ArrayList<String>>(arrayListOf())

    @JvmStatic
    fun setSelectedPaths(paths: ArrayList<String>) {
        selectedPaths.value = paths
    }
}
