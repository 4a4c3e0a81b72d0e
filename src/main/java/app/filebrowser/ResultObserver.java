/*
 * Lets one observer class serve several observed values across the file screens, with a variant
 * number fixed at construction.
 */
package app.filebrowser;

import java.util.List;

import explorer.FilterHolder;
import explorer.SortedListHolder;
import explorer.ViewModeHolder;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

/**
 * Observer whose variant picks the action. Variants 0 to 2 only pass the value to ResultKt.throwOnFailure.
 * Variants 3 and 4 refresh SortedListHolder, 5 refreshes ViewModeHolder, and any higher value
 * refreshes FilterHolder.
 */
public final class ResultObserver implements androidx.lifecycle.Observer<Object> {
    public final int variant;

    public ResultObserver(int variant) {
        this.variant = variant;
    }

    /**
     * For variants 0 to 2, throwOnFailure rethrows the exception held by a failed Kotlin Result
     * and returns normally for any other value. A failure therefore reaches the caller of
     * onChanged.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                int selectedTab = FileListFragment.selectedTab;
                return;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                int currentTab = ImagesVideosActivity.currentTab;
                return;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                int initialValue = FileBrowserFragment.INITIAL_VALUE;
                return;
            case 3:
                // Variants 3 and up cast the value to List, so a non-list value throws
                // ClassCastException, while null passes the cast. The refresh call does not take
                // the list as an argument.
                List list = (List) obj;
                SortedListHolder.INSTANCE.refresh();
                return;
            case 4:
                List list2 = (List) obj;
                SortedListHolder.INSTANCE.refresh();
                return;
            case 5:
                List list3 = (List) obj;
                ViewModeHolder.INSTANCE.refresh();
                return;
            default:
                List list4 = (List) obj;
                FilterHolder.INSTANCE.refresh();
                return;
        }
    }
}
