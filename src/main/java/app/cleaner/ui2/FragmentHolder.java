/*
 * Holds one SearchFragment reference in a final field set at construction.
 */
package app.cleaner.ui2;

public final class FragmentHolder {
    public final SearchFragment fragment;

    public FragmentHolder(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }
}
