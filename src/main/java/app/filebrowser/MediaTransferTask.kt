package app.filebrowser

import app.files2.FileItem

/**
 * One copy or move of media [files] into the folder [destPath], as the images/videos grid's
 * destination dialog builds it; [move] (set by MediaGridViewModel.configureTask) removes the
 * sources once they are copied.
 */
class MediaTransferTask(val files: List<FileItem>, val destPath: String) {
    var move: Boolean = false
}
