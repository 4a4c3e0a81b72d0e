/*
 * Holds the ItemFileBinding for a row and passes its root LinearLayout as the row's item view.
 */
package app.cleaner.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFileBinding;

public final class ItemViewHolder extends androidx.recyclerview.widget.z1_2 {

    public final ItemFileBinding binding;

    public ItemViewHolder(ItemFileBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
