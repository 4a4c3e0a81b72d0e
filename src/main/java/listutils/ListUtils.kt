package listutils

/** A new mutable ArrayList holding [items] in order. */
fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
