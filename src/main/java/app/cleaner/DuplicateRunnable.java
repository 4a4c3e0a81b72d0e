/*
 * When run, stores its list in one of the view model's item holders, chosen by type: 0
 * primaryItems, 1 duplicateItems, 2 secondaryItems, and any other value resultItems.
 */
package app.cleaner;

import java.util.ArrayList;

import logging.Logger;

public final class DuplicateRunnable implements Runnable {
    public final int type;
    public final ArrayList duplicateList;
    public final CleanerViewModel viewModel;

    /**
     * This form always uses type 1, so the list goes to duplicateItems.
     */
    public DuplicateRunnable(ArrayList arrayList, CleanerViewModel cleanerViewModel) {
        this.type = 1;
        this.duplicateList = arrayList;
        this.viewModel = cleanerViewModel;
    }

    @Override
    public final void run() {
        int i = this.type;
        ArrayList arrayList = this.duplicateList;
        CleanerViewModel cleanerViewModel = this.viewModel;
        switch (i) {
            case 0:
                cleanerViewModel.primaryItems.setValue(arrayList);
                return;
            case 1:
                arrayList.size();
                Logger.log(new Object[0]);
                cleanerViewModel.duplicateItems.setValue(arrayList);
                return;
            case 2:
                cleanerViewModel.secondaryItems.setValue(arrayList);
                return;
            default:
                cleanerViewModel.resultItems.setValue(arrayList);
                return;
        }
    }

    /**
     * DuplicateCallback builds this form with type 0 or 2 and posts it through runOnUiThread, so
     * its setValue call runs on the UI thread.
     */
    public DuplicateRunnable(CleanerViewModel cleanerViewModel, ArrayList arrayList, int i) {
        this.type = i;
        this.viewModel = cleanerViewModel;
        this.duplicateList = arrayList;
    }
}
