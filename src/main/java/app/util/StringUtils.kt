package app.util

/** Name comparison of the rename checks. */
object StringUtils {

    /**
     * Whether two file names name the same entry: shared storage compares names without regard
     * to case, so "A.jpg" and "a.JPG" collide.
     */
    @JvmStatic
    fun isSameName(first: String?, second: String?): Boolean = first.equals(second, ignoreCase = true)
}
