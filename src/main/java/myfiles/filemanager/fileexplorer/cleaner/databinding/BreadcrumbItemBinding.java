/*
 * Wraps an inflated crumb view so callers reach its label and arrow as fields: bind looks both up
 * once by id and keeps them with the root.
 */
package myfiles.filemanager.fileexplorer.cleaner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import myfiles.filemanager.fileexplorer.cleaner.R;

/** View binding of breadcrumb_item: one crumb of the folder path bar (its label and the arrow after it). */
public final class BreadcrumbItemBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView text;
    @NonNull public final ImageView arrowImage;

    private BreadcrumbItemBinding(@NonNull LinearLayout root, @NonNull TextView text, @NonNull ImageView arrowImage) {
        this.root = root;
        this.text = text;
        this.arrowImage = arrowImage;
    }

    @NonNull
    public static BreadcrumbItemBinding bind(@NonNull View view) {
        // The cast throws ClassCastException unless view is the layout's LinearLayout root; both
        // children are searched for below that root.
        return new BreadcrumbItemBinding((LinearLayout) view,
                view.findViewById(R.id.text), view.findViewById(R.id.arrowImage));
    }
}
