/*
 * Forwards changes from either of FileSortViewModel's two path sources to its reload. The kind
 * only selects the expected value type: PathState for 0 and the roots Map otherwise.
 */
package explorer;

import androidx.lifecycle.Observer;

import java.util.Map;

import app.ext.AppUtils;
import listing.PathState;

public final class PathSortObserver implements Observer<Object> {
    public final int kind;
    public final FileSortViewModel owner;

    public PathSortObserver(FileSortViewModel fileSortViewModel, int i10) {
        this.kind = i10;
        this.owner = fileSortViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int i10 = this.kind;
        FileSortViewModel fileSortViewModel = this.owner;
        switch (i10) {
            case 0:
                // The value is cast but unused, since reload rereads both the path state and the
                // roots map itself.
                PathState pathState = (PathState) obj;
                AppUtils.checkParameterNotNull(fileSortViewModel, "this$0");
                fileSortViewModel.reload();
                return;
            default:
                Map map = (Map) obj;
                AppUtils.checkParameterNotNull(fileSortViewModel, "this$0");
                fileSortViewModel.reload();
                return;
        }
    }
}
