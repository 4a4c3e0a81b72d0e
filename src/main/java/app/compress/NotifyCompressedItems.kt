/*
 * Passes the result list to onDone, cast to ArrayList.
 */
package app.compress

import compressed.CompressedItemModel

internal fun notifyCompressedItems(
    onDone: (ArrayList<CompressedItemModel>) -> Unit,
    result: MutableList<CompressedItemModel>,
) {
    // The cast throws a ClassCastException unless the list is already an ArrayList.
    onDone(result as ArrayList<CompressedItemModel>)
}
