package explorer

/**
 * The filter holder that ResultObserver variants 6 and up refresh when their list changes. No screen
 * in this code observes with those variants and no filter state is kept apart from the lists the
 * screens load themselves, so refresh has nothing to redo.
 */
object FilterHolder {
    fun refresh() {
    }
}
