package selection

import app.files2.FileItem

/**
 * The file list a data screen's first page last loaded for its type (audio, downloads, APK ...),
 * as its view model keeps it: [items] in load order. The loader shows it again instead of
 * querying while it is non-empty.
 */
open class SelectedType(@JvmField val items: List<FileItem>)
