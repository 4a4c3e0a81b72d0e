package app.ads

import admodel.AdForm
import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Gets the user's ad consent on the splash: asks the User Messaging Platform whether consent is
 * needed and, when a form is required, loads it. [repository] then holds a [LoadedState] with the
 * form; it stays null when no form is needed, the form is unavailable or a request fails.
 */
class SplashConsentController(activity: Activity) {

    private val state = MutableStateFlow<LoadedState?>(null)

    @JvmField
    val repository: StateFlow<LoadedState?> = state

    init {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val parameters = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(activity, parameters, {
            if (consentInformation.isConsentFormAvailable &&
                consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
            ) {
                UserMessagingPlatform.loadConsentForm(activity, { form -> state.value = LoadedState(AdForm(form)) }, { })
            }
        }, { })
    }
}
