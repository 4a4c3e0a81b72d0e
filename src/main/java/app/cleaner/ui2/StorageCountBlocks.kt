package app.cleaner.ui2

import android.content.Context
import android.database.Cursor
import app.files.StorageCategorizer
import app.files2.FileItem
import cleaner.DownloadsSizeCalculator
import cleaner.StorageCategoryCounter
import kotlin.jvm.internal.Ref.LongRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The storage counts and file-list tasks written in Kotlin call the Java row counter and coroutine
 * bodies with named arguments and Kotlin types; these adapters build the Java objects in the form
 * they are declared and hand them back as the Kotlin function types the callers pass on.
 */

/**
 * A MediaStore row visitor that counts rows and adds up _size per category (see
 * [StorageCategoryCounter]) into the given refs; the refs hold the totals after every row.
 */
internal fun storageCategoryCounter(
    showAll: Boolean,
    totalImages: LongRef, bytesImages: LongRef,
    totalVideos: LongRef, bytesVideos: LongRef,
    totalAudios: LongRef, bytesAudios: LongRef,
    totalDocs: LongRef, bytesDocs: LongRef,
    totalArchives: LongRef, bytesArchives: LongRef,
    totalOther: LongRef, bytesOther: LongRef
): (Cursor) -> Any? {
    // The Java counter takes (size, count) cell pairs per category, in this order.
    val refs = listOf(
        bytesImages, totalImages, bytesVideos, totalVideos, bytesAudios, totalAudios,
        bytesDocs, totalDocs, bytesArchives, totalArchives, bytesOther, totalOther
    )
    val cells = refs.map { ref -> wc.p_2().also { it.a = ref.element } }
    val counter = StorageCategoryCounter(
        showAll, cells[0], cells[1], cells[2], cells[3], cells[4], cells[5],
        cells[6], cells[7], cells[8], cells[9], cells[10], cells[11]
    )
    return { cursor ->
        counter.invoke(cursor).also { refs.forEachIndexed { i, ref -> ref.element = cells[i].a } }
    }
}

/** The downloads total in bytes ([DownloadsSizeCalculator]) as a block for withContext. */
@Suppress("UNCHECKED_CAST")
internal fun downloadsSizeBlock(context: Context): suspend CoroutineScope.() -> Long =
    DownloadsSizeCalculator(context, null) as suspend CoroutineScope.() -> Long

/**
 * Writes the category sizes into the storage screen ([CategorySizesCoroutine]), as a block for
 * withContext. That coroutine takes each category as (count ref, byte total): it shows the byte
 * total of a category whose count is above zero, so the counts go into its refs and the byte
 * totals of the refs here are passed as the sizes. The archive figures feed its APK card.
 */
@Suppress("UNCHECKED_CAST")
internal fun categorySizesBlock(
    fragment: StorageFragment,
    downloadsCount: Long,
    bytesImages: LongRef, imagesCount: Long,
    bytesVideos: LongRef, videosCount: Long,
    bytesAudio: LongRef, audiosCount: Long,
    bytesDocs: LongRef, docsCount: Long,
    bytesArchives: LongRef, archivesCount: Long
): suspend CoroutineScope.() -> Any? {
    fun count(value: Long) = LongRef().also { it.element = value }
    return CategorySizesCoroutine(
        fragment, downloadsCount, count(imagesCount), bytesImages.element, count(videosCount), bytesVideos.element,
        count(audiosCount), bytesAudio.element, count(docsCount), bytesDocs.element,
        count(archivesCount), bytesArchives.element, null
    ) as suspend CoroutineScope.() -> Any?
}

/** Shows the filtered files in the data screen ([FileListRefreshJob]), as a block for withContext. */
@Suppress("UNCHECKED_CAST")
internal fun fileListRefreshBlock(
    fragment: StorageDataFragment,
    files: ArrayList<FileItem>,
    useStickyDates: Boolean,
    filteredList: ArrayList<*>
): suspend CoroutineScope.() -> Any? =
    FileListRefreshJob(fragment, files, useStickyDates, filteredList, null) as suspend CoroutineScope.() -> Any?

/** Copies the size totals of [sizes] into this categorizer's refs (its variant-1 invoke). */
internal fun StorageCategorizer.update(sizes: Map<String, Long>) {
    invoke(sizes)
}

/** [StorageDataFragment.Companion.addFileWithDateHeader] for typed file lists. */
@Suppress("UNCHECKED_CAST")
internal fun StorageDataFragment.Companion.addFileWithDateHeader(
    folder: StorageDataFragment,
    allFiles: ArrayList<out Any?>,
    files: ArrayList<FileItem>,
    index: Int
) = addFileWithDateHeader(folder, allFiles as ArrayList<Any?>, files as ArrayList<Any?>, index)

/**
 * [filterVisibleFilesTask] in the form of a compiled coroutine block (scope, continuation), as the
 * data screen launches it; [continuation] is the unused completion slot of that form.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
internal fun FilterVisibleFilesTask(
    files: ArrayList<*>,
    isHidden: Boolean,
    fragment: StorageDataFragment,
    useStickyDates: Boolean,
    continuation: Continuation<*>?
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        filterVisibleFilesTask(files as ArrayList<FileItem>, isHidden, fragment, useStickyDates)
    }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
