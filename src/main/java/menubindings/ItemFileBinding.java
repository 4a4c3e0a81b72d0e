package menubindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of layout bottom_sheet_file_list_frag_menu_opt, the media screens' options sheet:
 * sort, create folder, show/hide hidden files and the action row (select all / unselect all).
 */
public final class ItemFileBinding {

    @NonNull private final LinearLayout root;
    @NonNull public final LinearLayout idSortMenuLinearLayout;
    @NonNull public final LinearLayout idCreateDirectoryFilesLinearLayout;
    @NonNull public final LinearLayout idHideUnHideFilesLinearLayout;
    /** The action row, select all / unselect all. */
    @NonNull public final LinearLayout idActionLinearLayout;
    /** The action row under the name the gallery activity uses. */
    @NonNull public final LinearLayout actionLinearLayout;

    private ItemFileBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.idSortMenuLinearLayout = require(root, R.id.idSortMenuLinearLayout);
        this.idCreateDirectoryFilesLinearLayout = require(root, R.id.idCreateDirectoryFilesLinearLayout);
        this.idHideUnHideFilesLinearLayout = require(root, R.id.idHideUnHideFilesLinearLayout);
        this.idActionLinearLayout = require(root, R.id.idSelectAllLinearLayout);
        this.actionLinearLayout = this.idActionLinearLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return new ItemFileBinding((LinearLayout) inflater.inflate(R.layout.bottom_sheet_file_list_frag_menu_opt, null, false));
    }

    @NonNull
    private static <T extends View> T require(@NonNull View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
