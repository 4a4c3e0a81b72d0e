package states

import app.files2.FileItemList

/**
 * A file list a data screen loaded and its view model keeps, so the page shows it again without
 * querying: [files] in load order. [fileSet] is the same list under the name the data screen's
 * second page reads it by.
 */
class FileListState(@JvmField val files: FileItemList) {
    @JvmField val fileSet: FileItemList = files
}
