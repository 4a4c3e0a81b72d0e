/*
 * Runnable that tidies a StorageDocsFragment's loading UI, with the branch chosen by mode. Mode 0
 * passes false to Checks.launchViewJobWithFlag for the loading view and then sets that view to
 * GONE. Any other mode logs, starts the fragment's data load and hides the c member of the
 * binding's progressBarView. Both branches read fragment.binding and end in an exception when it
 * is not yet set.
 */
package app.cleaner.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Checks;
import logging.LogTree;
import logging.Logger;

public final class ProgressHider implements Runnable {
    public final int mode;
    public final StorageDocsFragment fragment;

    public ProgressHider(int i2, StorageDocsFragment storageDocsFragment) {
        this.mode = i2;
        this.fragment = storageDocsFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        StorageDocsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int position = StorageDocsFragment.DEFAULT_POSITION;
                    Checks.checkParameterNotNull(fragment, "this$0");
                    StorageDocsBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Each step below reads fragment.binding again, so each one repeats the null
                    // check before it touches the loading view.
                    Checks.launchViewJobWithFlag(binding.loadingView, false);
                    StorageDocsBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding2.loadingView.setVisibility(View.GONE);
                    StorageDocsBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding3.loadingView.setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    // Unlike mode 0, this branch checks the fragment before anything else and then
                    // logs with no arguments.
                    Checks.checkParameterNotNull(fragment, "$this_runCatching");
                    LogTree tree = Logger.tree;
                    Object[] args = new Object[0];
                    tree.getClass();
                    LogTree.debug(args);
                    int position = StorageDocsFragment.DEFAULT_POSITION;
                    // startDataLoad() runs before the progress view is hidden, so the load is
                    // started even if the binding turns out to be missing.
                    fragment.startDataLoad();
                    StorageDocsBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    View progressParent = (ConstraintLayout) binding.progressBarView.c;
                    Checks.checkNotNullNamed(progressParent, "binding.progressBarView.idConstraintParent");
                    progressParent.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
