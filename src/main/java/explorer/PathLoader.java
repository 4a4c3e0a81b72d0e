/*
 * Keeps one file-listing source for the current path and search state, and rebuilds it when either
 * changes. The constructor hands the two sources to o with ChangeObserver kinds 0 and 1, both of
 * which call load. load tears down the previous source and builds a QueryFileCache while searching
 * or a FileCache otherwise. It then hands the new source to o with kind 2, so its results reach n.
 * close runs the same teardown and clears the field.
 */
package explorer;

import android.util.Log;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;

import java.io.Closeable;
import java.io.IOException;

import app.ext.AppUtils;
import app.search.SearchState;

public final class PathLoader extends e0_2 implements Closeable {
    /**
     * Null before the first load and after close; load overwrites it without nulling it first.
     */
    public CloseableLiveData source;
    public final c0_2 pathLiveData;
    public final c0_2 optionsLiveData;

    public PathLoader(e0_2 pathSource, c0_2 optionsSource) {
        this.pathLiveData = pathSource;
        this.optionsLiveData = optionsSource;
        o(pathSource, new ChangeObserver(this, 0));
        o(optionsSource, new ChangeObserver(this, 1));
    }

    @Override
    public final void close() throws IOException {
        Closeable closeable = this.source;
        if (closeable != null) {
            d0_2 removedSource = (d0_2) l.c(closeable);
            if (removedSource != null) {
                removedSource.a.m(removedSource);
            }
            // Nulling the field after closing makes a second close do nothing.
            closeable.close();
            this.source = null;
        }
    }

    public final void load() {
        try {
            // Any previous source goes through the same teardown as in close, but the field keeps
            // the old reference until the new source is assigned.
            Closeable closeable = this.source;
            if (closeable != null) {
                d0_2 removedSource = (d0_2) l.c(closeable);
                if (removedSource != null) {
                    removedSource.a.m(removedSource);
                }
                closeable.close();
            }
            String str = (String) AppUtils.unwrapValue(this.pathLiveData);
            Log.e("", "found Path->" + str);
            SearchState searchState = (SearchState) AppUtils.unwrapValue(this.optionsLiveData);
            CloseableLiveData fileCache;
            // While searching, the query cache gets both the path and the query; otherwise only
            // the path is used.
            if (searchState.searching) {
                fileCache = new QueryFileCache(str, searchState.query);
            } else {
                fileCache = new FileCache(str);
            }
            this.source = fileCache;
            o(fileCache, new ChangeObserver(this, 2));
        } catch (Throwable th) {
            // Any failure, including an IOException from closing the old source, propagates
            // unchanged through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
