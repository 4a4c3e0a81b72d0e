/*
 * Holds a Uri and, when invoked, suspends while passing it to the delegate's Q.
 */
package app.ads.coroutines

import android.net.Uri

class UriCoroutine(private val source : BatteryManagerDelayedStarter, private val uri: Uri) {

    suspend operator fun invoke() {
        source.delegate.Q(uri)
    }
}
