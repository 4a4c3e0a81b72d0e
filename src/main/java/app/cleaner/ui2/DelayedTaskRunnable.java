/*
 * Runs one of several follow-up steps on a StorageDataFragment, picked by the kind number given at
 * construction, so one Runnable type serves different points of the fragment's setup and loading.
 * Each branch works on fragment state directly: building its two grids, hiding progress views, or
 * setting listViewSwitching, optionsEnabled or the first-load value. A branch that touches the
 * view binding needs it set already; if it is not, the branch throws through
 * AppUtils.throwUninitializedProperty.
 */
package app.cleaner.ui2;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ext.AppUtils;

public final class DelayedTaskRunnable implements Runnable {
    /**
     * Picks the branch in run: 0, 1, 2 and 3 each have their own case, and any other value loads
     * data and hides the progress bar.
     */
    public final int kind;
    public final StorageDataFragment target;

    public DelayedTaskRunnable(StorageDataFragment storageDataFragment, int i) {
        this.kind = i;
        this.target = storageDataFragment;
    }

    @Override
    public final void run() {
        ListBinding binding;
        StorageDataFragment fragment = this.target;
        switch (this.kind) {
            case 0:
                int i = StorageDataFragment.INITIAL_TAB_INDEX;
                AppUtils.checkParameterNotNull(fragment, "$this_runCatching");
                fragment.setupFirstGrid();
                fragment.setupSecondGrid();
                return;
            case 1:
                int i2 = StorageDataFragment.INITIAL_TAB_INDEX;
                AppUtils.checkParameterNotNull(fragment, "$this_runCatching");
                binding = fragment.binding;
                if (binding != null) {
                    // The overlay is hidden and listViewSwitching cleared in the same pass; if
                    // binding is still unset, neither happens and the branch throws instead.
                    binding.progressOverlay.setVisibility(View.GONE);
                    fragment.listViewSwitching = false;
                    return;
                } else {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
            case 2:
                int i3 = StorageDataFragment.INITIAL_TAB_INDEX;
                AppUtils.checkParameterNotNull(fragment, "$this_runCatching");
                fragment.optionsEnabled = true;
                return;
            case 3:
                int i4 = StorageDataFragment.INITIAL_TAB_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.setFirstLoad(Boolean.TRUE);
                return;
            default:
                AppUtils.checkParameterNotNull(fragment, "$this_runCatching");
                int i5 = StorageDataFragment.INITIAL_TAB_INDEX;
                // loadData runs before the binding check, so it still happens when the binding
                // turns out to be unset and the branch then throws.
                fragment.loadData();
                binding = fragment.binding;
                if (binding == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) binding.progressBarView.idConstraintParent;
                AppUtils.checkNotNullNamed(constraintLayout, "binding.progressBarView.idConstraintParent");
                constraintLayout.setVisibility(View.GONE);
                return;
        }
    }
}
