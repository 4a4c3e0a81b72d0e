/*
 * Inflates the clean-up layout and binds its root plus one inner ConstraintLayout found by id.
 */
package ui.binding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class TwoConstraintBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout contentLayout;

    public TwoConstraintBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    /** Inflates the clean-up screen (activity_clean_up) detached; contentLayout is its cleaning area. */
    @NonNull
    public static TwoConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_clean_up, null, false);
        // The inner layout's id is onCleaing_main_layout, spelled as the layout declares it;
        // findViewById searches the detached root, and its result becomes contentLayout.
        return new TwoConstraintBinding(root, root.findViewById(R.id.onCleaing_main_layout));
    }
}
