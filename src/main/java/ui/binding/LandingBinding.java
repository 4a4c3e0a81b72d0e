package ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of activity_whats_app_cleaner_landing: the WhatsApp cleaner landing screen reads
 * only its root; the screen finds its views by id.
 */
public final class LandingBinding {
    @NonNull public final LinearLayout root;

    public LandingBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static LandingBinding inflate(@NonNull LayoutInflater inflater) {
        return new LandingBinding((LinearLayout) inflater.inflate(R.layout.activity_whats_app_cleaner_landing, null, false));
    }
}
