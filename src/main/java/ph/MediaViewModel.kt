package ph

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * State of the open-with screen: the shared media list and the page shown when the screen was
 * paused (null until then).
 */
class MediaViewModel : ViewModel() {
    val mediaList: LiveData<ArrayList<String>> = ShareHelper.selectedPaths
    var currentPosition: Int? = null
}
