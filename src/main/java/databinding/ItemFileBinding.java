package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of item_file: one row of a file list (check box, icon or thumbnail with its
 * video and badge marks, name, description, options button). Views are held as View; the
 * adapter casts each to the type it needs.
 */
public final class ItemFileBinding {
    public final View root;
    public final View selectCheckBox;
    public final View iconImage;
    public final View thumbnailImage;
    public final View fallbackIcon;
    public final View videoIcon;
    public final View badgeImage;
    public final View nameText;
    public final View descriptionText;
    public final View actionButton;
    /** The row's options button under the name the options sheet reads it by ({@link #actionButton}). */
    public final View menuButton;
    /** The row itself (the root LinearLayout), under the name the documents list reads it by. */
    public final View itemLayout;
    /** The check box ({@link #selectCheckBox}), under the name the documents list reads it by. */
    public final View checkBox;

    private ItemFileBinding(LinearLayout root) {
        this.root = root;
        this.selectCheckBox = root.findViewById(R.id.selectCheckBox);
        this.iconImage = root.findViewById(R.id.iconImage);
        this.thumbnailImage = root.findViewById(R.id.thumbnailImage);
        this.fallbackIcon = root.findViewById(R.id.fallbackIcon);
        this.videoIcon = root.findViewById(R.id.videoIcon);
        this.badgeImage = root.findViewById(R.id.badgeImage);
        this.nameText = root.findViewById(R.id.nameText);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.actionButton = root.findViewById(R.id.idItemMenu);
        this.menuButton = this.actionButton;
        this.itemLayout = root;
        this.checkBox = this.selectCheckBox;
    }

    /** Inflates a row for parent (not attached; the RecyclerView adds it). */
    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemFileBinding((LinearLayout) inflater.inflate(R.layout.item_file, parent, false));
    }
}
