package app.files2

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
}
