package compressor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.files2.FileItem
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The photo optimizer's image compressor: re-encodes one image with Bitmap.compress at the
 * quality and resolution chosen for it on the compression screen, into the app's cache. PNG stays
 * PNG (lossless, so only the resolution shrinks it); every other image is written as JPEG.
 */
class SilentCompressorXKotlin private constructor() {

    /**
     * Compresses [source] with the settings of its row on [activity] (quality when changed, else
     * [AUTO_QUALITY]; the row's width and height, else the original size) and returns the new file.
     */
    fun compress(activity: CompressionActivity, source: File): File {
        val item = activity.paths.firstOrNull { (it as? FileItem)?.path == source.path } as FileItem?
        val quality = if (item?.imageQualityChanged == true) item.imageQuality ?: AUTO_QUALITY else AUTO_QUALITY

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.path, bounds)
        val sourceWidth = bounds.outWidth
        val sourceHeight = bounds.outHeight
        require(sourceWidth > 0 && sourceHeight > 0) { "Not an image: " + source.path }
        val targetWidth = item?.imageWidth?.takeIf { it > 0 } ?: sourceWidth
        val targetHeight = item?.imageHeight?.takeIf { it > 0 } ?: sourceHeight

        // Decode at the largest power-of-two reduction that still covers the target size.
        var sampleSize = 1
        while (sourceWidth / (sampleSize * 2) >= targetWidth && sourceHeight / (sampleSize * 2) >= targetHeight) {
            sampleSize *= 2
        }
        val decoded = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IllegalArgumentException("Cannot decode " + source.path)
        val bitmap = if (decoded.width != targetWidth || decoded.height != targetHeight) {
            Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true).also {
                if (it !== decoded) decoded.recycle()
            }
        } else {
            decoded
        }

        val isPng = bounds.outMimeType == "image/png"
        val dir = File(activity.cacheDir, "compressed").apply { mkdirs() }
        val output = File(dir, source.name)
        try {
            FileOutputStream(output).use { out ->
                bitmap.compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, out)
            }
        } finally {
            bitmap.recycle()
        }
        return output
    }

    companion object {
        /** The quality Auto mode uses. */
        const val AUTO_QUALITY = 75

        @JvmStatic
        val instance = SilentCompressorXKotlin()
    }
}
