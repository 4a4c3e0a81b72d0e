package app.files2

/**
 * Which MIME types the app opens itself: images in its image viewer, audio and video in its
 * media3 player. Other types go to an outside app.
 */
object FileTypeChecker {
    private val images = setOf(
        "image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp", "image/x-ms-bmp",
        "image/heic", "image/heif"
    )
    private val audio = setOf(
        "audio/mpeg", "audio/mp4", "audio/aac", "audio/x-aac", "audio/ogg", "audio/opus",
        "audio/flac", "audio/x-flac", "audio/wav", "audio/x-wav", "audio/amr", "audio/3gpp",
        "audio/x-matroska", "audio/webm"
    )
    private val video = setOf(
        "video/mp4", "video/3gpp", "video/3gpp2", "video/webm", "video/x-matroska", "video/mp2t",
        "video/quicktime", "video/mpeg"
    )

    @JvmStatic
    fun isSupportedImage(mimeType: String): Boolean = mimeType.lowercase() in images

    @JvmStatic
    fun isSupportedAudio(mimeType: String): Boolean = mimeType.lowercase() in audio

    @JvmStatic
    fun isSupportedVideo(mimeType: String): Boolean = mimeType.lowercase() in video
}
