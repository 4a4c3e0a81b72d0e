package show

import android.app.Activity
import app.cleanup.DismissHandler

/** Something the splash can put on screen over an activity; [callback] learns when it is closed. */
interface AdPresenter {
    fun show(activity: Activity, callback: DismissHandler)
}
