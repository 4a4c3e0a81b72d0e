package logging

import timber.log.Timber

/**
 * The Timber forest under the name package logging uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object LogDispatcher {
    @JvmStatic
    fun log(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
