package app.logging

import timber.log.Timber

/**
 * The Timber forest under the name package app.logging uses: each call logs its arguments through
 * timber.log.Timber at the matching priority.
 */
object LoggerHolder : Logger2() {
    @JvmField
    val logger: LoggerHolder = this

    @JvmField
    val instance: LoggerHolder = this

    // Java reaches the inherited static log; Kotlin calls this member on the holder.
    @JvmName("logMember")
    fun log(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }

    // Java reaches the inherited static debug; Kotlin calls this member on the holder.
    @JvmName("debugMember")
    fun debug(vararg args: Any?) {
        Timber.d(args.joinToString(" "))
    }
}
