package app.log

import timber.log.Timber

/** A Timber helper under the name package app.log uses: logs a message and a value under a tag. */
object LogHelper {
    @JvmStatic
    fun logValue(message: String, value: Any?, tag: String) {
        Timber.tag(tag).d("%s%s", message, value)
    }
}
