/*
 * A GridLayoutManager.SpanSizeLookup used by three grids; mode decides which fragment and list it
 * checks. Mode 0 reads StorageDataFragment.getAdapter, mode 1 reads getAdapterOthers, and every
 * other mode reads CleanerItemsFragment.getAdapter. The fragment must be the type its mode
 * expects, or the cast throws ClassCastException.
 */
package app.cleaner.ui2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import app.cleaner.items.CleanerItemsFragment;
import app.listitems.DateHeaderItem;

// Span sizes for the file grids: DateHeaderItem rows take 4 spans
// (3 in the cleaner items list), all other rows take 1
public final class FragmentItemTypeProvider extends GridLayoutManager.SpanSizeLookup {
    public final int mode;
    public final Fragment fragment;

    public FragmentItemTypeProvider(int mode, Fragment fragment) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (mode) {
            case 0: {
                StorageDataFragment storage = (StorageDataFragment) fragment;
                int size = storage.getAdapter().items2.size();
                boolean z = false;
                // The range check stops get from throwing when the grid asks about a position
                // outside the list. Such positions, for example -1 or size, get 1 span.
                if (position >= 0 && position < size) {
                    z = true;
                }
                return (((((z) ? 1 : 0)) == 0 || !(storage.getAdapter().items2.get(position) instanceof DateHeaderItem)) ? 1 : 4);
            }
            case 1: {
                StorageDataFragment storage = (StorageDataFragment) fragment;
                int size = storage.getAdapterOthers().items2.size();
                boolean z = false;
                if (position >= 0 && position < size) {
                    z = true;
                }
                return (((((z) ? 1 : 0)) == 0 || !(storage.getAdapterOthers().items2.get(position) instanceof DateHeaderItem)) ? 1 : 4);
            }
            default:
                CleanerItemsFragment itemsFragment = (CleanerItemsFragment) fragment;
                // The && chain short-circuits, so get runs only for an in-range position. For
                // example, position 5 in a 3-item list gives 1 span.
                boolean isHeader = position >= 0 &&
                        position < itemsFragment.getAdapter().items.size() &&
                        itemsFragment.getAdapter().items.get(position) instanceof DateHeaderItem;
                return isHeader ? 3 : 1;
        }
    }
}
