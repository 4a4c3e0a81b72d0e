/*
 * Keeps fragment lifecycles in step with the page shown by a ViewPager2. When b runs, the fragment
 * stored under the current item's position is raised to RESUMED and every other added fragment is
 * capped at STARTED. All changes go into one transaction committed at once. Page callbacks and
 * data observers call b, and field e remembers the last resumed key so repeated calls with an
 * unchanged page can return early.
 */
package androidx.viewpager2.adapter;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.collection.LongSparseArray;

import app.gesture.CommonUtils;

import dispatch.FragmentCallbackDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2 {

    public ViewPager2 d;
    public c_2 a;
    public d_2 b;
    public LifecycleEventObserver c;
    /**
     * Key of the fragment last resumed, starting at -1. Because keys come from non-negative
     * positions, the first real update never matches it and cannot be skipped.
     */
    public long e;
    public final f_2 f;

    public e_2(f_2 adapter) {
        this.f = adapter;
        this.e = -1L;
    }

    /**
     * Checks only the direct parent; a RecyclerView with no parent yet makes the message read
     * "Got: null".
     */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    // Resumes the fragment of the current page and caps all other added fragments at STARTED.
    public final void b(boolean dataSetChanged) {
        // Nothing is changed once the fragment manager has saved its state, or while the pager is
        // not idle (scroll state 0). Page callbacks call this again when the state changes.
        if (this.f.e.isStateSaved() || this.d.getScrollState() != 0) {
            return;
        }
        LongSparseArray fragments = this.f.f;
        if ((fragments.size() == 0) || this.f.a() == 0) {
            return;
        }

        int currentItem = this.d.getCurrentItem();
        if (currentItem >= this.f.a()) {
            return;
        }

        // Fragments are looked up by the position widened to long. For example, current item 2
        // uses key 2L, and if e is already 2 and dataSetChanged is false the method returns
        // without a transaction.
        long currentItemId = (long) currentItem;
        if (currentItemId == this.e && !dataSetChanged) {
            return;
        }

        Fragment fragment = (Fragment) fragments.get(currentItemId, null);
        if (fragment == null || !fragment.isAdded()) {
            return;
        }

        // e is recorded before the loop so the loop can compare each key against the new current
        // key.
        this.e = currentItemId;
        FragmentTransaction transaction = this.f.e.beginTransaction();
        Fragment selectedFragment = null;

        ArrayList<List> transactionsList = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            long itemKey = fragments.keyAt(i);
            Fragment fragmentItem = (Fragment) fragments.valueAt(i);
            if (fragmentItem.isAdded()) {
                if (itemKey != this.e) {
                    transaction.setMaxLifecycle(fragmentItem, Lifecycle.State.STARTED);

                    ArrayList views = new ArrayList<>();
                    for (Object callback : this.f.j.callbacks) {
                        CommonUtils.requireNull(callback);
                        throw null;
                    }
                    transactionsList.add(views);
                } else {
                    selectedFragment = fragmentItem;
                }
                // Menu visibility is true only for the fragment under the current key and false
                // for every other added fragment.
                fragmentItem.setMenuVisibility(itemKey == this.e);
            }
        }

        if (selectedFragment != null) {
            // The selected fragment's change is queued after all the STARTED caps, and its list is
            // added to transactionsList last.
            transaction.setMaxLifecycle(selectedFragment, Lifecycle.State.RESUMED);

            ArrayList views = new ArrayList<>();
            for (Object callback : this.f.j.callbacks) {
                CommonUtils.requireNull(callback);
                throw null;
            }
            transactionsList.add(views);
        }

        // commitNow runs only when something was queued. Reversing transactionsList then
        // dispatches the selected fragment's list first and the capped fragments' lists after it,
        // in reverse of their key order.
        if (!transaction.isEmpty()) {
            transaction.commitNow();
            Collections.reverse(transactionsList);

            for (List viewList : transactionsList) {
                FragmentCallbackDispatcher.dispatchAll(viewList);
            }
        }
    }
}
