package app.breadcrumb

import android.content.Context

/**
 * What the breadcrumb bar shows: one item per folder in [paths] (root first), each labelled by
 * the matching entry of [nameProducers], with the item at [selectedIndex] checked.
 */
data class BreadcrumbData(
    val paths: List<String>,
    val nameProducers: List<NameProducer>,
    @JvmField val selectedIndex: Int
) {
    /** Gives the label of one breadcrumb item (a storage's title, or a folder's name). */
    fun interface NameProducer {
        fun transform(context: Context): String
    }
}
