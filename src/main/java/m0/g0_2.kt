package m0

/**
 * NestedScrollingChild (androidx.core.view) under the obfuscated name a layout looks for its
 * scrolling child by; RecyclerView and NestedScrollView are ones.
 */
typealias g0_2 = androidx.core.view.NestedScrollingChild
