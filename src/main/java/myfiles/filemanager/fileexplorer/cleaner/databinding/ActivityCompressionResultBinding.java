package myfiles.filemanager.fileexplorer.cleaner.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import myfiles.filemanager.fileexplorer.cleaner.R;

/** View binding of activity_compression_result: the screen looks its views up itself, so only the root is kept. */
public final class ActivityCompressionResultBinding {
    @NonNull public final ConstraintLayout root;

    private ActivityCompressionResultBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static ActivityCompressionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityCompressionResultBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_compression_result, null, false));
    }
}
