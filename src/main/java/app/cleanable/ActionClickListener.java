/*
 * Handles clicks for two unrelated views and picks the behavior from the kind value fixed at
 * construction. Kind 0 treats owner as a CleanableFilesAdapter and payload as an AllFilesModel. It
 * forwards icon clicks to the adapter's listener when the shared preference allows item clicks.
 * Every other kind treats owner as a BreadcrumbLayout and payload as a path string. It uses index
 * to tell a click on the crumb that is already selected from a click on another one.
 */
package app.cleanable;

import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.BreadcrumbLayout;

import app.ext.AppUtils;

import app.ui.bars.ToolbarCallbacks;

import app.breadcrumb.BreadcrumbData;

import cleaner.FileSizeFormatter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; the casts there throw ClassCastException if owner and payload
     * don't match the chosen kind.
     */
    public final int kind;

    public final Object owner;

    public final int index;
    public final Object payload;

    public ActionClickListener(Object owner, int index, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                CleanableFilesAdapter cleanableFilesAdapter = (CleanableFilesAdapter) obj2;
                AllFilesModel allFilesModel = (AllFilesModel) obj;
                AppUtils.checkNotNullParameter(cleanableFilesAdapter, "this$0");
                AppUtils.checkNotNullParameter(allFilesModel, "$data");
                // The preference defaults to true, so clicks pass through until false is stored
                // under this key.
                boolean clickable = FileSizeFormatter.getPreferences(cleanableFilesAdapter.context).preferences.getBoolean("is_items_click_able", true);
                if (clickable) {
                    cleanableFilesAdapter.listener.onFileIconClicked(allFilesModel);
                    break;
                }
                break;
            default:
                BreadcrumbLayout breadcrumbLayout = (BreadcrumbLayout) obj2;
                int i2 = this.index;
                String str = (String) obj;
                AppUtils.checkNotNullParameter(breadcrumbLayout, "this$0");
                AppUtils.checkNotNullParameter(str, "$path");
                BreadcrumbData breadcrumbData = breadcrumbLayout.data;
                // The layout's data and listener properties must be set before any click arrives;
                // otherwise throwUninitializedProperty is called with the property name.
                if (breadcrumbData == null) {
                    AppUtils.throwUninitializedProperty("data");
                    throw null;
                }
                // Clicking the crumb that is already selected only scrolls to it; any other crumb
                // hands its path to the toolbar callbacks with visibility true.
                if (breadcrumbData.selectedIndex == i2) {
                    breadcrumbLayout.scrollToSelected();
                    break;
                } else {
                    ToolbarCallbacks toolbarCallbacks = breadcrumbLayout.listener;
                    if (toolbarCallbacks == null) {
                        AppUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    toolbarCallbacks.setTitleVisible(str, true);
                    break;
                }
        }
    }
}
