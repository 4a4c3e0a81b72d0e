package admodel

import android.app.Activity
import app.cleanup.DismissHandler
import com.google.android.ump.ConsentForm
import show.AdPresenter

/** The loaded consent form (User Messaging Platform) the splash shows before any ad. */
class AdForm(private val consentForm: ConsentForm) : AdPresenter {

    /** Shows the form; when the user closes it, [callback] moves the splash on. */
    override fun show(activity: Activity, callback: DismissHandler) {
        consentForm.show(activity) { callback.dismiss() }
    }
}
