package of

import timber.log.Timber

/**
 * The Timber forest under the name package of uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object a_2 {
    @JvmStatic
    fun b(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
