/*
 * Calls AppUtils.fadeOutSuspend with b as show, along with the hideGone flag.
 */
package app.view.anim

import android.view.View
import app.ext.AppUtils

suspend fun viewFadeTwoFlag(
    view: View,
    b : Boolean,
    hideGone: Boolean,
){
    AppUtils.fadeOutSuspend(view, show = b, hideGone)
}
