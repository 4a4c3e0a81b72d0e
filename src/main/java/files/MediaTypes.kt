package files

/** Media kinds by MIME type, as the cleaner list screen decides how to open a file. */
object MediaTypes {

    @JvmStatic
    fun isImage(mimeType: String): Boolean = mimeType.startsWith("image/")

    @JvmStatic
    fun isVideo(mimeType: String): Boolean = mimeType.startsWith("video/")

    @JvmStatic
    fun isAudio(mimeType: String): Boolean = mimeType.startsWith("audio/")
}
