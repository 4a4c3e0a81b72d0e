/*
 * Posts one small UI step for FileListFragment, picked by variant. Variant 1 leaves delete mode in
 * the host activity and hides the deletion panel, while 0 and every other value show a short
 * "Share fewer files" toast.
 */
package app.filebrowser;

import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

import app.ext.q0_2;

public final class DeleteUiTask implements Runnable {
    public final int variant;
    public final FileListFragment this$0;

    public DeleteUiTask(FileListFragment fileListFragment, int variant) {
        this.variant = variant;
        this.this$0 = fileListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                int selectedTab = FileListFragment.selectedTab;
                q0_2.j(this.this$0, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the task runs.
                Toast.makeText(this.this$0.requireContext(), "Share fewer files", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                int selectedTab2 = FileListFragment.selectedTab;
                q0_2.j(this.this$0, "this$0");
                // The host activity must be an ImagesVideosActivity. A detached fragment skips the
                // delete-mode step but still hides the panel.
                FragmentActivity activity = this.this$0.getActivity();
                if (activity != null) {
                    ((ImagesVideosActivity) activity).setDeleteMode(false);
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) this.this$0.getBinding().idConstraintDeletions.idConstraintParent;
                q0_2.i(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
                constraintLayout.setVisibility(View.GONE);
                return;
            default:
                Toast.makeText(this.this$0.requireContext(), "Share fewer files", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
