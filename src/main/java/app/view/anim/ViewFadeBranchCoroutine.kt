/*
 * Fades the view in when b is true, otherwise fades it out; only the fade-out receives hideText.
 */
package app.view.anim

import android.view.View
import app.ext.AppUtils

suspend fun viewFadeBranch(
    view: View,
    b : Boolean,
    hideGone: Boolean,
    hideText: Boolean
){
    if (b){
        AppUtils.fadeInSuspend(view, hideGone)
    } else {
        AppUtils.fadeOutSuspend(view, hideGone,hideText)
    }
}
