/*
 * Feeds a pager with two fixed pages chosen by a type code. Type 1 builds a file list page and an
 * albums page; any other type builds a cleaner page and a storage page. The fragments are created
 * once, in the constructor, and handed out by position. Pages lets callers reach a created page as
 * a MediaPage.
 */
package app.cleaner.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.filebrowser.AlbumsFragment;
import app.filebrowser.FileListFragment;
import app.cleaner.ui2.CleanerFragment;
import app.cleaner.ui2.StorageFragment;
import app.ext.AppUtils;
import media.MediaPage;

public final class FilePagerAdapter extends androidx.viewpager2.adapter.f_2 {
    public final int tabType;
    public final ArrayList fragmentList;
    /** The created pages by position, as the page-change callback c_2 looks up the selected one. */
    public final Pages pages = new Pages();

    /** Lookup of the created page fragments that can refresh themselves. */
    public final class Pages {
        /** The page created at position if it is a MediaPage, else null (not created yet, or not one). */
        public MediaPage get(int position) {
            Fragment fragment = f.get((long) position);
            return fragment instanceof MediaPage ? (MediaPage) fragment : null;
        }
    }

    @Override
    public final int a() {
        // Fixed at 2, matching the two fragments the constructor adds for either type.
        return 2;
    }

    @Override
    public final Fragment q(int position) {
        Object fragment;
        // Both branches do the same lookup, so the page depends only on position; a position
        // outside 0..1 throws from ArrayList.get.
        switch (this.tabType) {
            case 0:
                fragment = this.fragmentList.get(position);
                AppUtils.checkNotNullNamed(fragment, "fragmentList[position]");
                return (Fragment) fragment;
            default:
                fragment = this.fragmentList.get(position);
                AppUtils.checkNotNullNamed(fragment, "fragmentList[position]");
                return (Fragment) fragment;
        }
    }

    /**
     * List order is page order. For example, type 0 gives CleanerFragment at position 0 and
     * StorageFragment at position 1. Every type other than 1, negative values included, gets the
     * cleaner pair.
     */
    public FilePagerAdapter(FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.tabType = type;
        if (type != 1) {
            AppUtils.checkParameterNotNull(fragmentActivity, "fragmentActivity");
            ArrayList list = new ArrayList();
            this.fragmentList = list;
            this.fragmentList.add(new CleanerFragment());
            this.fragmentList.add(new StorageFragment());
        } else {
            AppUtils.checkParameterNotNull(fragmentActivity, "fragmentActivity");
            ArrayList list = new ArrayList();
            this.fragmentList = list;
            this.fragmentList.add(new FileListFragment());
            this.fragmentList.add(new AlbumsFragment());
        }
    }
}
