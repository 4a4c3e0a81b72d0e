package gate

import android.content.Context
import extra.blue.line.adsmanager.checkIfPremium

/** The splash's ad gate: a paid user gets neither the consent form nor the app-open ad. */
object AdGate {

    @JvmStatic
    fun isAdFree(context: Context): Boolean = checkIfPremium(context)
}
