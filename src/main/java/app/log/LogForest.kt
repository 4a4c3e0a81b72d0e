package app.log

import timber.log.Timber

/**
 * The Timber forest under the name package app.log uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object LogForest {
    @JvmStatic
    fun log(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
