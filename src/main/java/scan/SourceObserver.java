package scan;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.x0_2;

import app.cleaner.CleanerViewModel;

/**
 * Observer that the cleaner's total-size live value registers on each of the view model's file
 * groups: whichever group changes, the total is summed again over all groups. The index given
 * at construction only tells the fourteen registrations apart and changes nothing.
 */
public final class SourceObserver implements h0_2 {
    private final CleanerViewModel viewModel;
    private final e0_2 total;

    public SourceObserver(CleanerViewModel viewModel, e0_2 total, int index) {
        this.viewModel = viewModel;
        this.total = total;
    }

    @Override
    public void a(Object value) {
        x0_2.updateTotalSize(viewModel, total);
    }
}
