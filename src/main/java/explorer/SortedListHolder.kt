package explorer

/**
 * The sorted list holder that ResultObserver variants 3 and 4 refresh when their list changes. No screen
 * in this code observes with those variants and no sorted list state is kept apart from the lists the
 * screens load themselves, so refresh has nothing to redo.
 */
object SortedListHolder {
    fun refresh() {
    }
}
