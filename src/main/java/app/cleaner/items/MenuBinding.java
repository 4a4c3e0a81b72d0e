/*
 * Holds the select-all menu item, whose icon ActionClickListener resets when select-all is turned
 * on.
 */
package app.cleaner.items;

import android.view.MenuItem;

public final class MenuBinding {
    public final MenuItem selectAllMenuItem;

    public MenuBinding(MenuItem menuItem) {
        this.selectAllMenuItem = menuItem;
    }
}
