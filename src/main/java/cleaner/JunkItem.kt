package cleaner

import java.io.File

/**
 * One file the deep clean-up lists as junk: its path, name and size, and whether the user keeps it
 * selected for deletion (every item starts selected). Items are equal when their paths are.
 */
class JunkItem(val file: File, val size: Long) {
    val path: String get() = file.absolutePath
    val name: String get() = file.name

    var isSelected: Boolean = true

    override fun equals(other: Any?): Boolean = other is JunkItem && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = "JunkItem($path, $size)"
}
