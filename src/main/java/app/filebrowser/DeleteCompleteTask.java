/*
 * Runs the follow-up work after files were deleted from FileListFragment. The constructor used
 * picks the variant: (fragment, list) builds variant 0, and (list, fragment) builds variant 1.
 * Variant 0 ends the delete handler, asks for a media scan of the deleted paths and drops the
 * files from the adapter. It then schedules the deletion panel to close a second later and
 * refreshes the host activity. Variant 1 only scans, clears the deleting flag, hides the panel at
 * once and leaves delete mode.
 */
package app.filebrowser;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

import app.files.FileUtils;
import app.files2.FileItem;
import app.ext.q0_2;

public final class DeleteCompleteTask implements Runnable {
    /**
     * Items are cast to FileItem when iterated, so the list must hold FileItem objects only.
     */
    public final List deletedFiles;
    public final int variant;
    public final FileListFragment fragment;

    public DeleteCompleteTask(FileListFragment fileListFragment, List list) {
        this.variant = 0;
        this.fragment = fileListFragment;
        this.deletedFiles = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FileListFragment fileListFragment = this.fragment;
        List list = this.deletedFiles;
        switch (this.variant) {
            case 0:
                int selectedTab = FileListFragment.selectedTab;
                q0_2.j(fileListFragment, "this$0");
                q0_2.j(list, "$deletedFiles");
                try {
                    // Any throwable from ending the handler is caught here, so the list update
                    // below still runs.
                    app.actions.ActionHandler actionHandler = fileListFragment.getViewModel().getDeleteHandler();
                    if (actionHandler != null) {
                        actionHandler.a();
                    }
                } catch (Throwable th) {
                    q0_2.q(th);
                }
                // The path list is built with a capacity equal to the list size.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FileItem fileItem : (Iterable<FileItem>) list) {
                    arrayList.add(fileItem.path);
                }
                // With no attached activity the scan is skipped and the rest still runs.
                FragmentActivity activity = fileListFragment.getActivity();
                if (activity != null) {
                    FileUtils.scanMediaFiles(activity, arrayList);
                }
                List currentList = fileListFragment.getAdapter().differ.getCurrentList();
                q0_2.i(currentList, "adapter.differ.currentList");
                // A mutable copy is taken so removeAll can run without touching the list the
                // adapter currently holds. Removal matches by equals, and deleted items absent
                // from the copy are ignored.
                ArrayList copyList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) currentList);
                // Selection is cleared before the shorter list is submitted.
                fileListFragment.getAdapter().clearSelection();
                copyList.removeAll((Collection) list);
                fileListFragment.getAdapter().differ.submitList(copyList);
                // DeleteUiTask variant 1 runs after 1000 ms to leave delete mode and hide the
                // deletion panel.
                fileListFragment.getBinding().idRecyclerView.postDelayed(new DeleteUiTask(fileListFragment, 1), 1000L);
                // The host activity must be an ImagesVideosActivity, or the cast below throws.
                FragmentActivity activity2 = fileListFragment.getActivity();
                if (activity2 != null) {
                    ((ImagesVideosActivity) activity2).refreshAfterDelete();
                }
                return;
            default:
                int selectedTab2 = FileListFragment.selectedTab;
                q0_2.j(list, "$deletedFiles");
                q0_2.j(fileListFragment, "$this_runCatching");
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FileItem fileItem2 : (Iterable<FileItem>) list) {
                    arrayList2.add(fileItem2.path);
                }
                FragmentActivity activity3 = fileListFragment.getActivity();
                if (activity3 != null) {
                    FileUtils.scanMediaFiles(activity3, arrayList2);
                }
                // Unlike variant 0, this path leaves the adapter's list unchanged.
                fileListFragment.isDeleting = false;
                ((ConstraintLayout) fileListFragment.getBinding().idConstraintDeletions.idConstraintProgress).setVisibility(View.GONE);
                ConstraintLayout constraintLayout = (ConstraintLayout) fileListFragment.getBinding().idConstraintDeletions.idConstraintParent;
                q0_2.i(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
                constraintLayout.setVisibility(View.GONE);
                FragmentActivity activity4 = fileListFragment.getActivity();
                if (activity4 != null) {
                    ((ImagesVideosActivity) activity4).setDeleteMode(false);
                    return;
                }
                return;
        }
    }

    public DeleteCompleteTask(List list, FileListFragment fileListFragment) {
        this.variant = 1;
        this.deletedFiles = list;
        this.fragment = fileListFragment;
    }
}
