package explorer

/**
 * The view mode holder that ResultObserver variant 5 refreshes when their list changes. No screen
 * in this code observes with those variants and no view mode state is kept apart from the lists the
 * screens load themselves, so refresh has nothing to redo.
 */
object ViewModeHolder {
    fun refresh() {
    }
}
