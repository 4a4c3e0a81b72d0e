@file:JvmName("PathNames")

package app.paths

/** The file name at the end of [path]: "/sdcard/DCIM/a.jpg" gives "a.jpg". */
fun fileNameFromPath(path: String): String = PathUtils.getLastPathSegment(path)
