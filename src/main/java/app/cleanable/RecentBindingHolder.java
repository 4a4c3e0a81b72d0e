/*
 * Wraps a ConstraintItemBinding as a RecyclerView holder, using the binding's root, cast to
 * ConstraintLayout, as the item view and keeping the binding for view access.
 */
package app.cleanable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConstraintItemBinding;

public final class RecentBindingHolder extends RecyclerView.ViewHolder {

    public final ConstraintItemBinding binding;

    public RecentBindingHolder(ConstraintItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
