package app.files2

/*
 * The static helpers of [FileItemKt] in the receiver form the Kotlin screens call.
 */

/** True for a folder or a .zip file, which the browser enters ([FileItemKt.isFolderOrZip]). */
fun FileItem.isFolderOrZip(): Boolean = FileItemKt.isFolderOrZip(this)
