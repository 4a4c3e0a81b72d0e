package logging

import timber.log.Timber

/**
 * The Timber forest under the name package logging uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object LogTree {
    @JvmStatic
    fun log(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }

    @JvmStatic
    fun debug(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
