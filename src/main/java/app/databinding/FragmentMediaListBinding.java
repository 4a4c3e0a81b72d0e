/*
 * Builds the typed handle to one album's media grid screen from its inflated layout. inflate
 * creates the view tree, then the constructor fetches every named view through require, so a
 * layout lacking any of them fails at once with an exception naming the missing id. The selection
 * menu's five actions are looked up by ItemMenu inside the menu view only. Two fields are second
 * names for views already fetched, so both names refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of layout fragment_media_list, one album's media grid: the title toolbar, the
 * selection toolbar, the grid, the empty view, the selection action menu (idConstraintItemMenu)
 * and the deletion progress panel (idConstraintDeletions).
 */
public final class FragmentMediaListBinding {

    /** The selection action menu: share, delete, hide, rename, info. */
    public static final class ItemMenu {
        @NonNull private final View root;
        @NonNull public final View idActionShare;
        @NonNull public final View idActionDelete;
        @NonNull public final View idActionHide;
        @NonNull public final View idActionRename;
        @NonNull public final View idActionInfo;

        /**
         * Each action is searched only under the menu's own root, so an action id placed elsewhere
         * in the screen counts as missing and throws.
         */
        ItemMenu(@NonNull View root) {
            this.root = root;
            this.idActionShare = require(root, R.id.idActionShare);
            this.idActionDelete = require(root, R.id.idActionDelete);
            this.idActionHide = require(root, R.id.idActionHide);
            this.idActionRename = require(root, R.id.idActionRename);
            this.idActionInfo = require(root, R.id.idActionInfo);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    @NonNull private final ConstraintLayout root;
    @NonNull public final View idToolbar;
    @NonNull public final View idBack;
    @NonNull public final TextView idTitle;
    @NonNull public final View idSearch;
    @NonNull public final View idSort;
    @NonNull public final View idGrid;
    @NonNull public final View idMore;
    /** The "more" menu button again, under the name the grid's list update hides it by when empty. */
    @NonNull public final View idTBImagesVideosMoreMenu;
    @NonNull public final View selectionTBAllApps;
    @NonNull public final TextView idSelectedCount;
    @NonNull public final View idSelectAll;
    @NonNull public final RecyclerView idRecyclerAllItems;
    /** The grid again, under the name the deletion tasks use. */
    @NonNull public final RecyclerView idRecyclerView;
    @NonNull public final View emptyView;
    @NonNull public final ItemMenu idConstraintItemMenu;
    @NonNull public final g_2 idConstraintDeletions;

    private FragmentMediaListBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.idToolbar = require(root, R.id.idToolbar);
        this.idBack = require(root, R.id.idBack);
        this.idTitle = require(root, R.id.idTitle);
        this.idSearch = require(root, R.id.idSearch);
        this.idSort = require(root, R.id.idSort);
        this.idGrid = require(root, R.id.idGrid);
        this.idMore = require(root, R.id.idMore);
        // This is the same View object as idMore, so hiding the button through either name hides
        // the one button.
        this.idTBImagesVideosMoreMenu = this.idMore;
        this.selectionTBAllApps = require(root, R.id.selectionTBAllApps);
        this.idSelectedCount = require(root, R.id.idSelectedCount);
        this.idSelectAll = require(root, R.id.idSelectAll);
        this.idRecyclerAllItems = require(root, R.id.idRecyclerAllItems);
        // This is the same RecyclerView as idRecyclerAllItems, so an adapter or layout manager set
        // through one name is seen through the other.
        this.idRecyclerView = this.idRecyclerAllItems;
        this.emptyView = require(root, R.id.emptyView);
        // The menu view must exist before ItemMenu runs, because its children are looked up
        // beneath it.
        this.idConstraintItemMenu = new ItemMenu(require(root, R.id.idConstraintItemMenu));
        // The deletion panel is built from the view with id idConstraintParent, not from one named
        // idConstraintDeletions.
        this.idConstraintDeletions = g_2.a(require(root, R.id.idConstraintParent));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself, and the view is added by hand only when asked. A
        // true attachToParent therefore needs a non-null parent, or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.fragment_media_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentMediaListBinding((ConstraintLayout) view);
    }

    /** The view with this id under root; a missing one throws naming its id, as generated bindings do. */
    @NonNull
    static <T extends View> T require(@NonNull View root, int id) {
        // findViewById searches root and all its descendants. T is taken from the caller's target
        // type, so a view of the wrong class fails with ClassCastException where the result is
        // assigned.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
