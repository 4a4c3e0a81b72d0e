/*
 * Wraps the inflated process manager layout, whose top element must be a ConstraintLayout, as the
 * binding's only view.
 */
package ui.binding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintEmptyBinding {
    @NonNull
    public final ConstraintLayout root;

    public ConstraintEmptyBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    /** Inflates the process manager screen (activity_process_manager) and binds its root. */
    @NonNull
    public static ConstraintEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach root itself; a top
        // element of another type throws ClassCastException at this cast.
        return new ConstraintEmptyBinding((ConstraintLayout) inflater.inflate(
                myfiles.filemanager.fileexplorer.cleaner.R.layout.activity_process_manager, null, false));
    }
}
