package utils

import android.view.View
import cleaner.FileSizeFormatter

/** Pads this screen root by the system bars; [bottomTarget], when given, takes the bottom inset. */
fun View.applyInsetsListener(bottomTarget: View?) = FileSizeFormatter.applyInsets(this, bottomTarget)
