package app.cleaner.ui2;

// Holds a reference to the hosting FileListFragment
public final class FragmentHolder2 {

    /**
     * Set once at construction and never reassigned.
     */
    public final FileListFragment fragment;

    public FragmentHolder2(FileListFragment fragment) {
        this.fragment = fragment;
    }
}
