/*
 * Runs the follow-up work after files were deleted from FileBrowserFragment. The argument order
 * picks the variant: (list, fragment) builds variant 0 and (fragment, list) builds variant 1, the
 * reverse of DeleteCompleteTask. Variant 0 asks for a media scan of the deleted paths, clears the
 * deleting flag, and hides the item menu and the deletion panel. Variant 1 also ends the action
 * mode and removes the files from the adapter. It shows the empty view when the count matches,
 * schedules ResetDeleteViewTask and refreshes the host activity.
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

public final class DeleteFilesTask implements Runnable {
    public final int variant;
    public final List $deletedFiles;
    public final FileBrowserFragment this$0;

    public DeleteFilesTask(List list, FileBrowserFragment fileBrowserFragment) {
        this.variant = 0;
        this.$deletedFiles = list;
        this.this$0 = fileBrowserFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        FileBrowserFragment fileBrowserFragment = this.this$0;
        List list = this.$deletedFiles;
        switch (variant) {
            case 0:
                int initialValue = FileBrowserFragment.INITIAL_VALUE;
                q0_2.j(list, "$deletedFiles");
                q0_2.j(fileBrowserFragment, "$this_runCatching");
                // Each FileItem contributes its path; the list must hold FileItem objects, or the
                // loop's cast fails.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FileItem fileItem : (Iterable<FileItem>) list) {
                    arrayList.add(fileItem.path);
                }
                FragmentActivity activity = fileBrowserFragment.getActivity();
                if (activity != null) {
                    FileUtils.scanMediaFiles(activity, arrayList);
                }
                // isDeleting is reset only in this variant.
                fileBrowserFragment.isDeleting = false;
                View root = fileBrowserFragment.getBinding().idConstraintItemMenu.getRoot();
                q0_2.i(root, "binding.idConstraintItemMenu.root");
                root.setVisibility(View.GONE);
                ((ConstraintLayout) fileBrowserFragment.getBinding().idConstraintDeletions.idConstraintProgress).setVisibility(View.GONE);
                ConstraintLayout constraintLayout = (ConstraintLayout) fileBrowserFragment.getBinding().idConstraintDeletions.idConstraintParent;
                q0_2.i(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
                constraintLayout.setVisibility(View.GONE);
                return;
            default:
                int initialValue2 = FileBrowserFragment.INITIAL_VALUE;
                q0_2.j(fileBrowserFragment, "this$0");
                q0_2.j(list, "$deletedFiles");
                try {
                    // Errors thrown while ending the action mode are caught, so the panel is still
                    // hidden and the list still updated.
                    app.actions.ActionHandler actionMode = fileBrowserFragment.actionMode;
                    if (actionMode != null) {
                        actionMode.a();
                    }
                } catch (Throwable th) {
                    q0_2.q(th);
                }
                ((ConstraintLayout) fileBrowserFragment.getBinding().idConstraintDeletions.idConstraintProgress).setVisibility(View.GONE);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) fileBrowserFragment.getBinding().idConstraintDeletions.idConstraintParent;
                q0_2.i(constraintLayout2, "binding.idConstraintDeletions.idConstraintParent");
                constraintLayout2.setVisibility(View.GONE);
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FileItem fileItem2 : (Iterable<FileItem>) list) {
                    arrayList2.add(fileItem2.path);
                }
                // A detached fragment has no activity, so the scan is skipped but the code after
                // it still runs.
                FragmentActivity activity2 = fileBrowserFragment.getActivity();
                if (activity2 != null) {
                    FileUtils.scanMediaFiles(activity2, arrayList2);
                }
                List currentList = fileBrowserFragment.getAdapter().differ.getCurrentList();
                q0_2.i(currentList, "adapter.differ.currentList");
                // A mutable copy lets removeAll drop the deleted items by equals. The adapter's
                // current list stays as it is until the copy is submitted.
                ArrayList copyList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) currentList);
                fileBrowserFragment.getAdapter().clearSelection();
                copyList.removeAll((Collection) list);
                fileBrowserFragment.getAdapter().differ.submitList(copyList);
                // Compares counts only. Deleting 5 items from a fragment whose fileItems holds 5
                // shows the empty view, while deleting 4 of 5 leaves it hidden.
                if (list.size() == fileBrowserFragment.fileItems.size()) {
                    View view = fileBrowserFragment.getBinding().emptyView;
                    q0_2.i(view, "binding.emptyView");
                    view.setVisibility(View.VISIBLE);
                }
                View root2 = fileBrowserFragment.getBinding().idConstraintItemMenu.getRoot();
                q0_2.i(root2, "binding.idConstraintItemMenu.root");
                root2.setVisibility(View.GONE);
                // ResetDeleteViewTask variant 0 runs after 1000 ms and hides the deletion panel's
                // parent again.
                fileBrowserFragment.getBinding().idRecyclerView.postDelayed(new ResetDeleteViewTask(fileBrowserFragment, 0), 1000L);
                // The host activity must be an ImagesVideosActivity; any other activity fails the
                // cast below.
                FragmentActivity activity3 = fileBrowserFragment.getActivity();
                if (activity3 != null) {
                    ((ImagesVideosActivity) activity3).refreshAfterDelete();
                }
                return;
        }
    }

    public DeleteFilesTask(FileBrowserFragment fileBrowserFragment, List list) {
        this.variant = 1;
        this.this$0 = fileBrowserFragment;
        this.$deletedFiles = list;
    }
}
