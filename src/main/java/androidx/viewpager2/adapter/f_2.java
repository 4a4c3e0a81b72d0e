package androidx.viewpager2.adapter;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * FragmentStateAdapter under the obfuscated name: subclasses override a() (getItemCount) and q()
 * (createFragment). e, f and j are the adapter's own state as the pager's fragment lifecycle
 * updater e_2 reads it.
 */
public abstract class f_2 extends FragmentStateAdapter {
    /** The fragment manager the pages are added to. */
    public final FragmentManager e;
    /** The created page fragments by item id. */
    public final LongSparseArray<Fragment> f;
    /** The fragment transaction callbacks registered on the adapter. */
    public final TransactionCallbacks j;

    public f_2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.e = mFragmentManager;
        this.f = mFragments;
        this.j = new TransactionCallbacks();
    }

    /**
     * The adapter's fragment transaction callbacks. viewpager2 1.0.0 offers no way to register one
     * and the app registers none, so the list stays empty.
     */
    public static final class TransactionCallbacks {
        public final List<Object> callbacks = new CopyOnWriteArrayList<>();
    }

    /** getItemCount. */
    public abstract int a();

    /** createFragment: the page's fragment. */
    public abstract Fragment q(int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final Fragment createFragment(int position) {
        return q(position);
    }
}
