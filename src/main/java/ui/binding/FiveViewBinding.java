/*
 * Inflates the battery saver layout and binds five views under its ConstraintLayout root, assigned
 * by argument position. leftView, centerView, rightView, topView and bottomView receive
 * idSeparatorEnd, idSperator1, idSperator2, idSperator3 and idSperator4 in that order. Which view
 * each field holds comes from the argument order, not from the ids.
 */
package ui.binding;

import android.view.View;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FiveViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final View leftView;
    @NonNull public final View centerView;
    @NonNull public final View rightView;
    @NonNull public final View topView;
    @NonNull public final View bottomView;

    public FiveViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull View leftView,
            @NonNull View centerView,
            @NonNull View rightView,
            @NonNull View topView,
            @NonNull View bottomView) {
        this.root = root;
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
        this.topView = topView;
        this.bottomView = bottomView;
    }

    /** Inflates the battery saver screen (activity_battery_manager) and binds its separators. */
    @NonNull
    public static FiveViewBinding inflate(@NonNull LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(
                myfiles.filemanager.fileexplorer.cleaner.R.layout.activity_battery_manager, null, false);
        // findViewById is called on the detached root; changing the argument order changes which
        // separator each field names, so swapping the first two would put idSperator1 into
        // leftView.
        return new FiveViewBinding(root,
                root.findViewById(myfiles.filemanager.fileexplorer.cleaner.R.id.idSeparatorEnd),
                root.findViewById(myfiles.filemanager.fileexplorer.cleaner.R.id.idSperator1),
                root.findViewById(myfiles.filemanager.fileexplorer.cleaner.R.id.idSperator2),
                root.findViewById(myfiles.filemanager.fileexplorer.cleaner.R.id.idSperator3),
                root.findViewById(myfiles.filemanager.fileexplorer.cleaner.R.id.idSperator4));
    }
}
