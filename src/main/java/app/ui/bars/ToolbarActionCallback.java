package app.ui.bars;

import android.view.MenuItem;

/**
 * What a selection toolbar runs when one of its menu items is tapped; returns true when the item
 * was handled.
 */
public interface ToolbarActionCallback {
    boolean onActionItemClicked(MenuItem item);
}
