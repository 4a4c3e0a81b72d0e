package app.log

import timber.log.Timber

/**
 * The Timber forest under the name package app.log uses: each call logs its arguments through
 * timber.log.Timber at the matching priority. logEvent is the app's analytics hook; here it only
 * logs the event through Timber.
 */
object LoggerHolder : Logger2() {
    @JvmField
    val logger: LoggerHolder = this

    fun logEvent(vararg args: Any?) {
        Timber.i(args.joinToString(" "))
    }
}
