package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of layout dialog_playback_speed, the video player's speed dialog: a slider of
 * speeds and the button that applies the chosen one.
 */
public final class ConstraintItemBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final Slider speedSlider;
    /** The slider again, under the name the apply button's listener reads it by. */
    @NonNull public final Slider slider;
    @NonNull public final MaterialButton applyButton;

    private ConstraintItemBinding(@NonNull LinearLayout root, @NonNull Slider speedSlider,
            @NonNull MaterialButton applyButton) {
        this.root = root;
        this.speedSlider = speedSlider;
        this.slider = speedSlider;
        this.applyButton = applyButton;
    }

    /** Inflates the dialog's view without a parent; throws NullPointerException naming a missing view. */
    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_playback_speed, null, false);
        int missingId = R.id.speedSlider;
        Slider speedSlider = view.findViewById(R.id.speedSlider);
        if (speedSlider != null) {
            missingId = R.id.applyButton;
            MaterialButton applyButton = view.findViewById(R.id.applyButton);
            if (applyButton != null) {
                return new ConstraintItemBinding((LinearLayout) view, speedSlider, applyButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }
}
