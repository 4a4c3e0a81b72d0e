package app.files2

<<<<<<< HEAD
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
=======
import java.util.Locale

/**
 * MIME type tests of the file screens: which kind a file is (image, video, audio) and whether the
 * app's own viewer or player opens it ("supported"); other files go to outside apps.
 */
object FileTypeChecker {

    /** Image types the image viewer decodes (SVG is not a bitmap, so it is left to other apps). */
    private val unsupportedImages = setOf("image/svg+xml")

    private fun normalized(mimeType: String?): String = mimeType?.trim()?.lowercase(Locale.ROOT) ?: ""

    @JvmStatic
    fun isImage(mimeType: String?): Boolean = normalized(mimeType).startsWith("image/")

    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = normalized(mimeType).startsWith("video/")

    @JvmStatic
    fun isAudio(mimeType: String?): Boolean = normalized(mimeType).startsWith("audio/")

    @JvmStatic
    fun isSupportedImage(mimeType: String?): Boolean =
        isImage(mimeType) && normalized(mimeType) !in unsupportedImages

    @JvmStatic
    fun isSupportedVideo(mimeType: String?): Boolean = isVideo(mimeType)

    @JvmStatic
    fun isSupportedAudio(mimeType: String?): Boolean = isAudio(mimeType)

    // The names other screens use for the same tests.

    @JvmStatic
    fun isImageSupported(mimeType: String?): Boolean = isSupportedImage(mimeType)

    @JvmStatic
    fun isVideoSupported(mimeType: String?): Boolean = isSupportedVideo(mimeType)

    @JvmStatic
    fun isAudioSupported(mimeType: String?): Boolean = isSupportedAudio(mimeType)

    @JvmStatic
    fun isImageType(mimeType: String?): Boolean = isSupportedImage(mimeType)

    @JvmStatic
    fun isVideoType(mimeType: String?): Boolean = isSupportedVideo(mimeType)

    @JvmStatic
    fun isAudioType(mimeType: String?): Boolean = isSupportedAudio(mimeType)
>>>>>>> w3-fops2
}
