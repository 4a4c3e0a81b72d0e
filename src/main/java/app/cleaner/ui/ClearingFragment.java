/*
 * A fragment base that holds a LinkedHashMap cache and empties it each time the fragment's view is
 * destroyed, so entries never outlive the view they came from.
 */
package app.cleaner.ui;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

public class ClearingFragment extends Fragment {
    public final LinkedHashMap cache;

    public void clearCache() {
        this.cache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    public ClearingFragment() {
        super();
        this.cache = new LinkedHashMap();
    }

}
