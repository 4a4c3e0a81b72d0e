/*
 * Runnable that pushes a progress value into the f member of a FileListFragment binding's
 * progressBarView, cast to ProgressBar. Mode 0 also hides the c member of progressBarView when the
 * value is exactly 100; any other mode only sets the value.
 */
package app.cleaner.ui2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Checks;

public final class ProgressUpdater implements Runnable {
    public final int mode;
    /**
     * Passed straight to setProgress; this class does not clamp it.
     */
    public final int progress;
    public final FileListFragment fragment;

    /**
     * The arguments arrive as fragment, progress, mode, but the mode is stored first.
     */
    public ProgressUpdater(FileListFragment fileListFragment, int i2, int i3) {
        this.mode = i3;
        this.fragment = fileListFragment;
        this.progress = i2;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int progress = this.progress;
        FileListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int flag = FileListFragment.DEFAULT_FLAG;
                    Checks.checkParameterNotNull(fragment, "this$0");
                    FileListBinding3 binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((ProgressBar) binding.progressBarView.f).setProgress(progress);
                    // hide the progress view once the work is complete
                    if (progress == 100) {
                        // The binding is read again after the progress is set and checked again
                        // before the view is hidden.
                        FileListBinding3 binding2 = fragment.binding;
                        if (binding2 == null) {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        View progressParent = (ConstraintLayout) binding2.progressBarView.c;
                        Checks.checkNotNullNamed(progressParent, "binding.progressBarView.idConstraintParent");
                        progressParent.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    Checks.checkParameterNotNull(fragment, "this$0");
                    FileListBinding3 binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((ProgressBar) binding.progressBarView.f).setProgress(progress);
                    return;
                }
        }
    }
}
