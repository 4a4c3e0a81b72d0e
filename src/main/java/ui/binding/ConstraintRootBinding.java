/*
 * Inflates the photos cleaner layout and wraps its ConstraintLayout root, with no child views
 * bound.
 */
package ui.binding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding {
    @NonNull public final ConstraintLayout root;

    public ConstraintRootBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    /** Inflates the photos cleaner's layout, the one screen that builds this binding itself. */
    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root stays detached; a top element that is not a ConstraintLayout fails at
        // this cast.
        return new ConstraintRootBinding((ConstraintLayout) inflater.inflate(
                myfiles.filemanager.fileexplorer.cleaner.R.layout.activity_deep_cleaner_photos, null, false));
    }
}
