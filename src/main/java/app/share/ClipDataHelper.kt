package app.share

import android.content.ClipData
import android.content.Intent
import android.net.Uri

/** Share-intent clip data, as androidx.core's ShareCompat sets it for the shared streams. */
object ClipDataHelper {
    /**
     * Copies [streams] into the intent's ClipData (the first with the intent's text) and grants
     * read access to them, so the receiving app can open every shared URI.
     */
    @JvmStatic
    fun migrateStreams(intent: Intent, streams: ArrayList<Uri>?) {
        if (streams.isNullOrEmpty()) return
        val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
        val htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT)
        val clipData = ClipData(null, arrayOf(intent.type), ClipData.Item(text, htmlText, null, streams[0]))
        for (index in 1 until streams.size) {
            clipData.addItem(ClipData.Item(streams[index]))
        }
        intent.clipData = clipData
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
