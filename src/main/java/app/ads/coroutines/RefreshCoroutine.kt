/*
 * Wraps one suspending call to the source's delegate E, invoked like a function.
 */
package app.ads.coroutines

class RefreshCoroutine(private val source : BatteryManagerDelayedStarter) {

    suspend operator fun invoke() = source.delegate.E()
}
