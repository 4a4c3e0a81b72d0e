/*
 * Reacts to new data for one of four screens, with the variant choosing the screen and the type
 * the target is cast to: duplicated data (0), albums (1), the file list (2), or the file browser
 * (any other value). Each branch reads the new value as an ArrayList of items. Variants 0 and 2
 * hand the list to background coroutine work. Variant 1 resubmits the list to the album adapter
 * and toggles the empty view. The default branch keeps the items in the current folder, removes
 * duplicates, stores the result and posts a copy to the UI thread. A target of the wrong type
 * fails at the cast.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.collections.CollectionUtils;
import app.coroutines.DispatcherProvider;
import app.filebrowser.AlbumListAdapter;
import app.filebrowser.AlbumsFragment;
import app.filebrowser.FileBrowserFragment;
import app.filebrowser.FileListFragment;
import app.filebrowser.MediaGroupLoader;
import app.files2.FileItem;
import app.util2.AppUtilsKt;
import app.logging.Logger2;
import app.logging.LoggerHolder;
import app.paths.PathUtils;
import app.settings.AppPreferences;
import app.settings.ObjectPreference;
import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;

public final class MultiObserver implements Observer {
    // Selects which of the bundled observers this instance acts as.
    public final int variant;

    /**
     * Holds the screen for the chosen variant, and its runtime type must match the type that
     * branch casts it to.
     */
    public final Object target;

    public MultiObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    DuplicatedDataActivity duplicatedDataActivity = (DuplicatedDataActivity) target;
                    ArrayList arrayList = (ArrayList) obj;
                    int i = DuplicatedDataActivity.requestCode;
                    AppUtils.checkParameterNotNull(duplicatedDataActivity, "this$0");
                    // Grouping runs on the background dispatcher, in a scope obtained from the
                    // activity. This observer updates no views itself; the DuplicateGroupingJob
                    // receives the list and the activity.
                    AppUtilsKt.launchInScope(com.bumptech.glide.c_2.t(duplicatedDataActivity), DispatcherProvider.background, new DuplicateGroupingJob(arrayList, null, duplicatedDataActivity), 2);
                    return;
                }
            case 1:
                {
                    AlbumsFragment albumsFragment = (AlbumsFragment) target;
                    ArrayList arrayList = (ArrayList) obj;
                    int i = AlbumsFragment.DEFAULT_FLAG;
                    AppUtils.checkParameterNotNull(albumsFragment, "this$0");
                    AlbumListAdapter albumListAdapter = albumsFragment.adapter;
                    // The adapter is read and checked twice, and if it is still unset the
                    // uninitialized-property error is raised before anything is submitted.
                    if (albumListAdapter == null) {
                        AppUtils.throwUninitializedProperty("adapter");
                        throw null;
                    }
                    // Submitting null first makes the differ drop its old list, so the following
                    // list is inserted as a fresh list rather than diffed against the previous
                    // albums.
                    albumListAdapter.differ.submitList(null);
                    AlbumListAdapter albumListAdapter2 = albumsFragment.adapter;
                    if (albumListAdapter2 == null) {
                        AppUtils.throwUninitializedProperty("adapter");
                        throw null;
                    }
                    albumListAdapter2.differ.submitList(arrayList);
                    View view = albumsFragment.getBinding().emptyView;
                    AppUtils.checkNotNullNamed(view, "binding.emptyView");
                    // 8 is View.GONE and 0 is View.VISIBLE, so the empty view shows only for an
                    // empty list: 0 albums makes it visible, and 3 albums hides it.
                    view.setVisibility(!arrayList.isEmpty() ? 8 : 0);
                    View view2 = albumsFragment.getBinding().loadingData;
                    AppUtils.checkNotNullNamed(view2, "binding.loadingData");
                    view2.setVisibility(View.GONE);
                    return;
                }
            case 2:
                {
                    FileListFragment fileListFragment = (FileListFragment) target;
                    ArrayList arrayList = (ArrayList) obj;
                    int i = FileListFragment.DEFAULT_MODE;
                    AppUtils.checkParameterNotNull(fileListFragment, "this$0");
                    // The refresh spinner stops as soon as data arrives, before the media grouping
                    // has started.
                    fileListFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                    LoggerHolder.logger.getClass();
                    Logger2.debug(new Object[0]);
                    // The list is replaced in place, so fileItems stays the same ArrayList object
                    // and every reference to it sees the new contents.
                    ArrayList arrayList2 = fileListFragment.fileItems;
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    AppUtils.checkNotNullNamed(arrayList, "items");
                    // Media grouping for the received list then runs on the background dispatcher.
                    AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(fileListFragment), DispatcherProvider.background, 0, new MediaGroupLoader(fileListFragment, arrayList, null), 2);
                    return;
                }
            default:
                {
                    FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) target;
                    Iterable items = (ArrayList) obj;
                    int i = FileBrowserFragment.INITIAL_VALUE;
                    AppUtils.checkParameterNotNull(fileBrowserFragment, "this$0");
                    AppUtils.checkNotNullNamed(items, "items");
                    // Keep only the items that sit directly in the fragment's current folder.
                    ArrayList matchingItems = new ArrayList<>();
                    for (Object item : items) {
                        if (AppUtils.areEqual(PathUtils.parentPathOf(PathUtils.fileOf(((FileItem) item).path)), fileBrowserFragment.currentPath)) {
                            matchingItems.add(item);
                        }
                    }
                    // Passing the list through a set removes items that are equal to each other
                    // before they are stored in displayedItems.
                    List listL2 = CollectionUtils.toList((Iterable) CollectionUtils.toSet(matchingItems));
                    ArrayList arrayList2 = fileBrowserFragment.displayedItems;
                    arrayList2.clear();
                    arrayList2.addAll((Collection) listL2);
                    String strF = com.mbridge.msdk.playercommon.a_2.f("Check Data Reset in Items-->", arrayList2.size());
                    System.out.println(strF);
                    ObjectPreference preference = AppPreferences.preference;
                    ((Boolean) AppUtils.unwrapValue(AppPreferences.showHiddenFiles)).booleanValue();
                    // The UI runnable gets a separate copy, so later clears or refills of
                    // displayedItems don't change the list it renders.
                    ArrayList arrayList3 = new ArrayList<>();
                    arrayList3.addAll(arrayList2);
                    Activity activity = fileBrowserFragment.getActivity();
                    // When the fragment is not attached, getActivity returns null and the UI
                    // update is skipped, but displayedItems has already been replaced.
                    if (activity != null) {
                        activity.runOnUiThread(new UiUpdateRunnable(fileBrowserFragment, 4, arrayList3));
                    }
                    return;
                }
        }
    }
}
