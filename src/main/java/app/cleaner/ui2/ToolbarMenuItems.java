/*
 * Keeps three MenuItem references in final fields so they can be passed around as a single value.
 */
package app.cleaner.ui2;

import android.view.MenuItem;

public final class ToolbarMenuItems {

    public final MenuItem menuFirst;
    public final MenuItem menuSecond;
    public final MenuItem menuThird;

    public ToolbarMenuItems(MenuItem menuFirst, MenuItem menuSecond, MenuItem menuThird) {
        this.menuFirst = menuFirst;
        this.menuSecond = menuSecond;
        this.menuThird = menuThird;
    }
}
