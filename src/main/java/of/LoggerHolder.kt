package of

import timber.log.Timber

/**
 * The Timber forest under the name package of uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object LoggerHolder : Logger2() {
    @JvmField
    val logger: LoggerHolder = this

    // Java reaches the inherited static log; Kotlin calls this member on the holder.
    @JvmName("logMember")
    fun log(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
