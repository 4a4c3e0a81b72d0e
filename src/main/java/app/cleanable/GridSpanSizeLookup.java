/*
 * Tells a GridLayoutManager how many spans each adapter position takes. The adapter kind chosen by
 * `type` decides where view types come from: type 0 reads a DuplicateAdapter, type 1 gives every
 * cell one span, and any other value reads a MediaGridAdapter.
 */
package app.cleanable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filebrowser.MediaGridAdapter;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView.Adapter delegate;
    public final int type;


    public GridSpanSizeLookup(final RecyclerView.Adapter delegate, final int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final int getSpanSize(final int n) {
        int n2 = 1;
        int n3 = 3;
        final RecyclerView.Adapter delegate = this.delegate;

        // For types 0 and other values, view type 0 maps to 1 span and any other view type to 3.
        // For example, a position whose view type is 2 returns 3.
        switch (this.type){
            case 0:{
                // For type 0 the delegate must be a DuplicateAdapter, or this cast throws
                // ClassCastException.
                final DuplicateAdapter duplicateAdapter= (DuplicateAdapter)delegate;
                if (duplicateAdapter.getItemViewType(n) !=0){
                    return n3;
                }else{
                    return n2;
                }
            }
            case 1:{
                return 1;
            }
            default:{
                // Any type other than 0 or 1 requires a MediaGridAdapter delegate for the same
                // reason.
                final MediaGridAdapter filePickerAdapter= (MediaGridAdapter)delegate;
                if (filePickerAdapter.getItemViewType(n) !=0){
                    return n3;
                }else{
                    return n2;
                }
            }
        }


    }
}
