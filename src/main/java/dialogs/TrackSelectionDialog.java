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

    @Override
    public void onActivityResult(ActivityResult result) {
        // Kind 6: nothing to do with the settings screen's result (see the class comment).
    }
}
