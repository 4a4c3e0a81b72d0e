package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * FragmentStateAdapter under the obfuscated name: subclasses override a() (getItemCount) and q()
 * (createFragment).
 */
public abstract class f_2 extends FragmentStateAdapter {
    public f_2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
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
