package scan

import app.files2.FileItem

/**
 * One WhatsApp media category as the landing screen draws it: the files found and their byte
 * total (CleanerViewModel.imagesData).
 */
data class ClassPathEntry(
    val items: ArrayList<FileItem>,
    val total: Long
)
