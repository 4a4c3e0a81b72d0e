package mi

import timber.log.Timber

/**
 * The Timber forest under the name package mi uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object Logger {
    @JvmStatic
    fun debug(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
