/*
 * Captures a Uri and an InputEvent, then passes both to the delegate's P when invoked.
 */
package app.ads.coroutines

import android.net.Uri
import android.view.InputEvent

class UriEventCoroutine(private val source : BatteryManagerDelayedStarter, private val uri: Uri, private val event: InputEvent) {

    suspend operator fun invoke() {
        source.delegate.P(uri, event)
    }
}
