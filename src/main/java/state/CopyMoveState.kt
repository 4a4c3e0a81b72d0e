package state

import app.files2.FileItem

/** The pending copy/move of a file list: the picked [files] and whether they are moved ([isMove]). */
data class CopyMoveState(val files: List<FileItem>, val isMove: Boolean)
