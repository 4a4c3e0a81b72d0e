package app.util2

import timber.log.Timber

/**
 * The Timber forest under the name the app.util2 code uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object LoggerHolder {
    @JvmField
    val logger: LoggerHolder = this

    @JvmStatic
    fun log(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
