/*
 * A menu click listener that checks the clicked item is non-null and then reports the click as
 * handled by returning true.
 */
package app.imageviewer;

import android.view.MenuItem;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.MediaOpenWithActivity;

import app.ext.AppUtils;

public final class MediaMenuListener implements MenuItem.OnMenuItemClickListener {
  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    int i = MediaOpenWithActivity.DEFAULT_INDEX;
    AppUtils.checkParameterNotNull(menuItem, "it");

    return true;
  }
}
