package app.logging

import timber.log.Timber

/**
 * The Timber forest under the name package app.logging uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object AppLog {
    @JvmStatic
    fun d(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
