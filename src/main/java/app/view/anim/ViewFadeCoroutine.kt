/*
 * Calls AppUtils.fadeInSuspend, passing b as its show argument.
 */
package app.view.anim

import android.view.View
import app.ext.AppUtils

suspend fun viewFade(
    view: View,
    b : Boolean
){
    AppUtils.fadeInSuspend(view, show = b)
}
