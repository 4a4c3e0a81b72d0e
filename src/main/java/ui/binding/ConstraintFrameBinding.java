/*
 * Inflates the info screen and keeps its ConstraintLayout root together with two FrameLayout
 * children, which are passed to the constructor start first, then end.
 */
package ui.binding;

import android.widget.FrameLayout;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintFrameBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout startFrame;
    @NonNull public final FrameLayout endFrame;

    public ConstraintFrameBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout startFrame,
            @NonNull FrameLayout endFrame) {
        this.root = root;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** Inflates the device and battery info screen (activity_cleaner_info_center) with its two ad frames. */
    @NonNull
    public static ConstraintFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached until the caller adds it somewhere.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(
                myfiles.filemanager.fileexplorer.cleaner.R.layout.activity_cleaner_info_center, null, false);
        // findViewById searches the detached tree; nativeAdInfo goes to startFrame and
        // nativeAdInfo1 to endFrame, so swapping these two arguments would swap which frame each
        // field names.
        return new ConstraintFrameBinding(root,
                root.findViewById(myfiles.filemanager.fileexplorer.cleaner.R.id.nativeAdInfo),
                root.findViewById(myfiles.filemanager.fileexplorer.cleaner.R.id.nativeAdInfo1));
    }
}
