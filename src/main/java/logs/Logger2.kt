package logs

import timber.log.Timber

/**
 * The Timber forest under the name package logs uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object Logger2 {
    @JvmStatic
    fun flush(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
