package state

import app.files2.FileItem

/**
 * Files picked for a copy or move that waits for its destination folder: [files] are pasted
 * into the folder the user opens next, moved when [isMove] is set, copied otherwise.
 */
data class CopyMoveState(
    @JvmField val files: List<FileItem>,
    @JvmField val isMove: Boolean
)
