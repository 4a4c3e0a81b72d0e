package ui

import android.view.View
import cleaner.FileSizeFormatter

/**
 * Pads [root] by the system bars once the window draws edge to edge; [bottomTarget], when given,
 * takes the bottom inset instead (FileSizeFormatter.applyInsets).
 */
fun applyEdgeToEdgeInsets(root: View, bottomTarget: View?) = FileSizeFormatter.applyInsets(root, bottomTarget)
