package states

/** The search field's state as its listener posts it: whether a query was submitted, and which. */
data class SearchQueryState(
    @JvmField val active: Boolean,
    @JvmField val query: String
)
