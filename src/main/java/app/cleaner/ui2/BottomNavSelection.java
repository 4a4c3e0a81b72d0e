package app.cleaner.ui2;

import android.view.MenuItem;

/**
 * What the copy/move bar of a FileListFragment runs when one of its items is tapped, while files
 * wait to be pasted. The bar keeps it as its pending selection until it closes.
 */
public abstract class BottomNavSelection {
    public final FileListFragment fragment;

    protected BottomNavSelection(FileListFragment fragment) {
        this.fragment = fragment;
    }

    public abstract boolean onActionItemClicked(MenuItem item);
}
