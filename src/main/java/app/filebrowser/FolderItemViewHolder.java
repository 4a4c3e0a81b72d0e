/*
 * Has the same shape as the constraint row holder: it wraps a ConstraintItemBinding row, whose
 * root must be a ConstraintLayout, and keeps the binding for the adapter.
 */
package app.filebrowser;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.z1_2;

import app.databinding.ConstraintItemBinding;

public final class FolderItemViewHolder extends z1_2 {
    public final ConstraintItemBinding binding;

    public FolderItemViewHolder(ConstraintItemBinding constraintItemBinding) {
        super((ConstraintLayout) constraintItemBinding.root);
        this.binding = constraintItemBinding;
    }
}
