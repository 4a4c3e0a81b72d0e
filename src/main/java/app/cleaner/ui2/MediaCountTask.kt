/*
 * Counts and sizes files per media category from the MediaStore files table, adds the downloads
 * size, and passes everything to the storage screen's block on the main dispatcher. The
 * storageCategoryCounter callback fills one set of LongRef tallies row by row. Those byte totals
 * go to StorageCategorizer.update, while the per-category counts travel in a map. The first five
 * LongRefs are given both to StorageCategorizer and, as the byte arguments, to the UI block.
 * Without an attached activity, no query runs and the task ends before any UI update.
 */
package app.cleaner.ui2

import android.provider.MediaStore
import app.extensions.queryContent
import app.files.StorageCategorizer
import app.settings.AppPreferences
import app.settings.readPreference
import app.cleaner.ui2.downloadsSizeBlock as DownloadsSizeCalculator
import app.cleaner.ui2.storageCategoryCounter as StorageCategoryCounter
import app.cleaner.ui2.categorySizesBlock as CategorySizesCoroutine
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.mediaCountTask(fragment: StorageFragment) {
    // The query never writes these directly; they reach the UI only through what
    // typeCounter.update does with sizeMap.
    val totalImages = LongRef()
    val totalVideos = LongRef()
    val totalAudios = LongRef()
    val totalDocs = LongRef()
    val totalArchives = LongRef()
    // With no attached activity, counters stays null and the task returns below.
    var counters: HashMap<String, Long>? = null
    val activity = fragment.activity
    if (activity != null) {
        val typeCounter = StorageCategorizer(
            totalImages,
            totalVideos,
            totalAudios,
            totalDocs,
            totalArchives
        )
        // The preference decides whether hidden paths are filtered out of the query, and the cast
        // throws if the stored value is not a Boolean.
        val showAll = readPreference(AppPreferences.showHiddenFiles) as Boolean
        val uri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATA
        )
        // selection and selectionArgs are both null together, which returns every row, or both
        // set, with one placeholder matched by one argument.
        val selection = if (!showAll) {
            "${MediaStore.Files.FileColumns.DATA} NOT LIKE ?"
        } else {
            null
        }
        val selectionArgs = if (!showAll) {
            arrayOf("./%")
        } else {
            null
        }
        // These tallies are filled by the per-row callback, with counts and bytes kept apart for
        // each category.
        val totalImages2 = LongRef()
        val totalVideos2 = LongRef()
        val totalAudios2 = LongRef()
        val totalDocs2 = LongRef()
        val totalArchives2 = LongRef()
        val totalOther = LongRef()
        val bytesImages = LongRef()
        val bytesVideos = LongRef()
        val bytesAudios = LongRef()
        val bytesDocs = LongRef()
        val bytesOther = LongRef()
        val bytesArchives = LongRef()
        // Any exception from the query is swallowed, so whatever was tallied before the failure
        // (or zeros) is still reported.
        try {
            activity.queryContent(
                uri = uri,
                projection = projection,
                selection = selection,
                selectionArgs = selectionArgs,
                processRow = StorageCategoryCounter(
                    showAll = showAll,
                    totalImages = totalImages2,
                    bytesImages = bytesImages,
                    totalVideos = totalVideos2,
                    bytesVideos = bytesVideos,
                    totalAudios = totalAudios2,
                    bytesAudios = bytesAudios,
                    totalDocs = totalDocs2,
                    bytesDocs = bytesDocs,
                    totalArchives = totalArchives2,
                    bytesArchives = bytesArchives,
                    totalOther = totalOther,
                    bytesOther = bytesOther
                ))
        } catch (_: Exception) {}
        // The lookups below use these keys with !!, so every category they read must be put here;
        // "others" is stored but never read.
        counters = hashMapOf(
            "images" to totalImages2.element,
            "videos" to totalVideos2.element,
            "audio" to totalAudios2.element,
            "documents" to totalDocs2.element,
            "archives" to totalArchives2.element,
            "others" to totalOther.element
        )
        // Byte totals use the same keys as the counts and go only to the categorizer.
        val sizeMap = hashMapOf(
            "images" to bytesImages.element,
            "videos" to bytesVideos.element,
            "audio" to bytesAudios.element,
            "documents" to bytesDocs.element,
            "archives" to bytesArchives.element,
            "others" to bytesOther.element
        )
        typeCounter.update(sizeMap)
    }
    val downloadsActivity = fragment.activity
    // The downloads size is computed on the IO dispatcher and is 0 when no activity is attached.
    val downloadsSize = if (downloadsActivity == null) {
        0L
    } else {
        withContext(Dispatchers.IO, DownloadsSizeCalculator(downloadsActivity))
    }
    // Returns without updating the UI when no activity was attached at the start.
    val map = counters ?: return
    val imagesCount = map["images"]!!
    val videosCount = map["videos"]!!
    val audiosCount = map["audio"]!!
    val docsCount = map["documents"]!!
    val archivesCount = map["archives"]!!
    withContext(
        Dispatchers.Main,
        CategorySizesCoroutine(
            fragment = fragment,
            downloadsCount = downloadsSize,
            bytesImages = totalImages,
            imagesCount = imagesCount,
            bytesVideos = totalVideos,
            videosCount = videosCount,
            bytesAudio = totalAudios,
            audiosCount = audiosCount,
            bytesDocs = totalDocs,
            docsCount = docsCount,
            bytesArchives = totalArchives,
            archivesCount = archivesCount
        )
    )
}
