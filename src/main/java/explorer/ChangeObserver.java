/*
 * Routes LiveData changes to a PathLoader according to a kind fixed at construction. Kinds 0 and 1
 * (a path string and a SearchState) ignore the value and call load, which rebuilds the listing
 * source. Any other kind passes the FileResult to the owner's n.
 */
package explorer;

import androidx.lifecycle.Observer;

import app.ext.AppUtils;
import app.files2.FileResult;
import app.search.SearchState;

public final class ChangeObserver implements Observer<Object> {
    /**
     * PathLoader creates kinds 0 and 1 in its constructor and kind 2 in load.
     */
    public final int kind;
    public final PathLoader owner;

    public ChangeObserver(PathLoader explorerPathLoader, int i10) {
        this.kind = i10;
        this.owner = explorerPathLoader;
    }

    @Override
    public final void onChanged(Object obj) {
        int i10 = this.kind;
        PathLoader explorerPathLoader = this.owner;
        switch (i10) {
            case 0:
                // The cast only checks the type; load rereads the path and search state from the
                // loader itself.
                String str = (String) obj;
                AppUtils.checkParameterNotNull(explorerPathLoader, "this$0");
                explorerPathLoader.load();
                return;
            case 1:
                SearchState searchState = (SearchState) obj;
                AppUtils.checkParameterNotNull(explorerPathLoader, "this$0");
                explorerPathLoader.load();
                return;
            default:
                FileResult fileListFragment = (FileResult) obj;
                AppUtils.checkParameterNotNull(explorerPathLoader, "this$0");
                explorerPathLoader.n(fileListFragment);
                return;
        }
    }
}
