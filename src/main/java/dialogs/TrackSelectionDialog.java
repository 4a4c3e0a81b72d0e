package dialogs;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * R8-merged lambda class under the name the permission dialog uses. Kind 6 is the usage-access
 * dialog's activity-result callback: the dialog checks the granted access itself in onResume, so the
 * result carries nothing it reads.
 */
public final class TrackSelectionDialog implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public TrackSelectionDialog(int kind) {
        this.kind = kind;
    }

    /**
     * The index callback that app.util.ProgressUpdateTask kind 0 (library code the build merged
     * there) hands its value to. None of this class's surviving kinds has that body, and nothing in
     * the app posts kind 0, so it throws instead of guessing one.
     */
    public void selectTrack(int index) {
        throw new UnsupportedOperationException("no index callback for kind " + kind);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Kind 6: nothing to do with the settings screen's result (see the class comment).
    }
}
