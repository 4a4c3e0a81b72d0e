package views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of the selection action bar (layout item_menu_bar) that the media lists include
 * as idConstraintItemMenu. Its five actions are, in order, move, copy, rename, share and delete;
 * ImagesVideosActivity passes their positions 0 to 4 to the list's performMenuAction.
 */
public final class BottomNavBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final LinearLayout firstMenuItem;
    @NonNull public final LinearLayout secondMenuItem;
    @NonNull public final LinearLayout thirdMenuItem;
    @NonNull public final LinearLayout fourthMenuItem;
    @NonNull public final LinearLayout fifthMenuItem;

    private BottomNavBinding(@NonNull LinearLayout root, @NonNull LinearLayout firstMenuItem,
            @NonNull LinearLayout secondMenuItem, @NonNull LinearLayout thirdMenuItem,
            @NonNull LinearLayout fourthMenuItem, @NonNull LinearLayout fifthMenuItem) {
        this.root = root;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.fifthMenuItem = fifthMenuItem;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds the included bar whose root is {@code view}; throws NullPointerException naming the
     * first action view that is missing, as generated bindings do.
     */
    @NonNull
    public static BottomNavBinding bind(@NonNull View view) {
        int[] ids = {R.id.idItemMenuMove, R.id.idItemMenuCopy, R.id.idItemMenuRename,
                R.id.idItemMenuShare, R.id.idItemMenuDelete};
        LinearLayout[] items = new LinearLayout[ids.length];
        for (int i = 0; i < ids.length; i++) {
            items[i] = view.findViewById(ids[i]);
            if (items[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new BottomNavBinding((LinearLayout) view, items[0], items[1], items[2], items[3], items[4]);
    }
}
