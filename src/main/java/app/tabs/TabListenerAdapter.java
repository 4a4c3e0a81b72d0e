package app.tabs;

import com.google.android.material.tabs.TabLayout;

import app.ext.q0_2;

import providers.l_2;

/**
 * Tab listener that forwards tab events to optional callbacks.
 */
public final class TabListenerAdapter implements TabLayout.OnTabSelectedListener {

    public final l_2 unselectCallback;

    public final l_2 selectCallback;

    /**
     * Either callback may be null; the matching event is then dropped without error.
     */
    public TabListenerAdapter(l_2 unselectCallback, l_2 selectCallback) {
        this.unselectCallback = unselectCallback;
        this.selectCallback = selectCallback;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

            q0_2.j(tab, "tab");
    }

    /**
     * onTabSelected goes to selectCallback and onTabUnselected to unselectCallback.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {

            l_2 callback = this.selectCallback;
            if(callback != null) {
                callback.a(tab);
            }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

            q0_2.j(tab, "tab");
            l_2 callback = this.unselectCallback;
            if(callback != null) {
                callback.a(tab);
            }
    }

}
