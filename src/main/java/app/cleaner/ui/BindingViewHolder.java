/*
 * Wraps an ItemFileBinding as a row holder, using its root LinearLayout as the row view and
 * keeping the binding for later binds.
 */
package app.cleaner.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.z1_2;

import databinding.ItemFileBinding;

public final class BindingViewHolder extends z1_2 {
    public final ItemFileBinding binding;

    public BindingViewHolder(ItemFileBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
