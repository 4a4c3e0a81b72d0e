package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of layout media_date_header, the date row the media grid shows between its items:
 * the date text over a ConstraintLayout root.
 */
public final class ConstraintItemBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView dateText;

    private ConstraintItemBinding(@NonNull ConstraintLayout root, @NonNull TextView dateText) {
        this.root = root;
        this.dateText = dateText;
    }

    /** Inflates the row for parent without attaching it (the RecyclerView attaches it). */
    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View view = inflater.inflate(R.layout.media_date_header, parent, false);
        TextView dateText = view.findViewById(R.id.dateText);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.dateText)));
        }
        return new ConstraintItemBinding((ConstraintLayout) view, dateText);
    }
}
