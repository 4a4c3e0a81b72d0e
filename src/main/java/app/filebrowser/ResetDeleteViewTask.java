/*
 * Runnable posted for FileBrowserFragment whose variant chooses the step. Variant 0 hides the
 * parent view of the deletion panel, while 1 and every other value show a short "Share fewer
 * files" toast.
 */
package app.filebrowser;

import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ext.q0_2;

public final class ResetDeleteViewTask implements Runnable {
    public final int variant;
    public final FileBrowserFragment this$0;

    public ResetDeleteViewTask(FileBrowserFragment fileBrowserFragment, int variant) {
        this.variant = variant;
        this.this$0 = fileBrowserFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                int initialValue = FileBrowserFragment.INITIAL_VALUE;
                q0_2.j(this.this$0, "this$0");
                // The binding is fetched when the task runs, not when it is created;
                // DeleteFilesTask posts it 1000 ms ahead.
                ConstraintLayout constraintLayout = (ConstraintLayout) this.this$0.getBinding().idConstraintDeletions.idConstraintParent;
                q0_2.i(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
                constraintLayout.setVisibility(View.GONE);
                return;
            case 1:
                int initialValue2 = FileBrowserFragment.INITIAL_VALUE;
                q0_2.j(this.this$0, "this$0");
                // requireContext throws IllegalStateException if the fragment has been detached by
                // the time the toast is due.
                Toast.makeText(this.this$0.requireContext(), "Share fewer files", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.this$0.requireContext(), "Share fewer files", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
