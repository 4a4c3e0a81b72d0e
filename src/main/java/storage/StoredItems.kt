package storage

/** Items kept across the storage screens; a delete removes the deleted files from [items]. */
class StoredItems(@JvmField val items: MutableList<Any?>)
