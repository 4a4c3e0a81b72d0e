/*
 * Runs view updates around a file list fragment's progress overlay, with kind choosing what to do.
 * Kind 0 clears isLeaving, rebuilds the index of the current tab's adapter, hides the overlay and
 * then asks the view model to refresh. Kind 1 only hides the overlay, and every other kind hides
 * the delete button and shows the overlay. Each branch touches views, so it has to run on the main
 * thread, and each needs the fragment's binding set or it fails with an uninitialized-property
 * error.
 */
package app.filelist.ui;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.logging.Logger;
import app.runtime.NullChecks;

public final class ProgressUpdater implements Runnable {
    public final int kind;
    public final FileListFragment this$0;

    public ProgressUpdater(FileListFragment fragment, int kind) {
        this.kind = kind;
        this.this$0 = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.this$0;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                // Tab 0 works on the main adapter and any other tab on the sent-items adapter; the
                // two paths differ in nothing else.
                if (this$0.tabIndex == 0) {
                    this$0.isLeaving = false;
                    this$0.getAdapter().rebuildIndex();
                    Logger.log(new Object[0]);
                    FileListBinding fileListBinding = this$0.binding;
                    if (fileListBinding != null) {
                        // The holder's field c must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) fileListBinding.progressBarView.c;
                        NullChecks.checkNotNullExpressionValue(constraintLayout, "binding.progressBarView.idConstraintParent");
                        constraintLayout.setVisibility(View.GONE);
                        // The refresh is requested only after the overlay is hidden.
                        this$0.getViewModel().refresh();
                        return;
                    }
                    // Reached only when there is no binding. By then isLeaving is already false
                    // and the index has been rebuilt, so those changes remain while the overlay
                    // stays as it was.
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same steps as above, applied to the sent-items adapter.
                this$0.isLeaving = false;
                this$0.getAdapterSentItems().rebuildIndex();
                Logger.log(new Object[0]);
                FileListBinding sentBinding = this$0.binding;
                if (sentBinding != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) sentBinding.progressBarView.c;
                    NullChecks.checkNotNullExpressionValue(constraintLayout, "binding.progressBarView.idConstraintParent");
                    constraintLayout.setVisibility(View.GONE);
                    this$0.getViewModel().refresh();
                    return;
                }
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.this$0;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                FileListBinding fileListBinding = this$0.binding;
                if (fileListBinding != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) fileListBinding.progressBarView.c;
                    NullChecks.checkNotNullExpressionValue(constraintLayout, "binding.progressBarView.idConstraintParent");
                    // Kind 1 hides the overlay without touching adapters or the view model.
                    constraintLayout.setVisibility(View.GONE);
                    return;
                }
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                int initialValue = FileListFragment.INITIAL_VALUE;
                FileListFragment this$0 = this.this$0;
                NullChecks.checkParameterIsNotNull(this$0, "this$0");
                FileListBinding fileListBinding = this$0.binding;
                if (fileListBinding != null) {
                    // The delete button is hidden before the overlay appears, so it cannot be
                    // pressed while the overlay shows.
                    fileListBinding.deleteButton.setVisibility(View.GONE);
                    FileListBinding progressBinding = this$0.binding;
                    if (progressBinding != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) progressBinding.progressBarView.c;
                        NullChecks.checkNotNullExpressionValue(constraintLayout, "binding.progressBarView.idConstraintParent");
                        constraintLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
