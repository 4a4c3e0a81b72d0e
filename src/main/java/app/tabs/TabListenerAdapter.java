/*
 * Connects TabLayout's three tab events to two optional callbacks, and a reselected tab calls
 * neither of them.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

import app.ext.q0_2;

import kotlin.jvm.functions.Function1;

/**
 * Tab listener that forwards tab events to optional callbacks.
 */
public final class TabListenerAdapter implements TabLayout.OnTabSelectedListener {

    public final Function1<Object, Object> unselectCallback;

    public final Function1<Object, Object> selectCallback;

    /**
     * Either callback may be null, and the matching event is then ignored.
     */
    public TabListenerAdapter(Function1<Object, Object> unselectCallback, Function1<Object, Object> selectCallback) {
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

            // The tab goes to the callback as is, typed as Object.
            Function1<Object, Object> callback = this.selectCallback;
            if(callback != null) {
                callback.invoke(tab);
            }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

            q0_2.j(tab, "tab");
            Function1<Object, Object> callback = this.unselectCallback;
            if(callback != null) {
                callback.invoke(tab);
            }
    }

}
