/*
 * Captures the list item at index i of an item source, along with a separate position and label,
 * all fixed at construction.
 */
package app.fileops;

import core.ItemSource;
import core.ListItem;

public final class ItemRef
{

    public final ListItem item;

    public final String label;

    public final int position;

    public ItemRef(ItemSource itemsource, int i, int j, String s)
    {
        item = (ListItem)itemsource.getItems().get(i);
        position = j;
        label = s;
    }
}
