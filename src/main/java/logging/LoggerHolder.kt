package logging

import timber.log.Timber

/**
 * The Timber forest under the name package logging uses: each call logs its arguments through
 * timber.log.Timber at the matching priority. logEvent is the app's analytics hook; here it only
 * logs the event through Timber.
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

    fun trace(vararg args: Any?) {
        Timber.v(args.joinToString(" "))
    }

    // Java reaches the inherited static logEvent; Kotlin calls this member on the holder.
    @JvmName("logEventMember")
    fun logEvent(vararg args: Any?) {
        Timber.i(args.joinToString(" "))
    }

    /** Timber.tag: the next log call goes out under tag. */
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
}
