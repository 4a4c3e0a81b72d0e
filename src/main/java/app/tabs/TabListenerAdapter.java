package app.tabs;

import j9.d_2;
import j9.g_2;

import app.ext.q0_2;

import kotlin.jvm.functions.Function1;

/**
 * Tab listener that forwards tab events to optional callbacks.
 */
public final class TabListenerAdapter implements d_2 {

    public final Function1<Object, Object> unselectCallback;

    public final Function1<Object, Object> selectCallback;

    /**
     * Either callback may be null; the matching event is then dropped without error.
     */
    public TabListenerAdapter(Function1<Object, Object> unselectCallback, Function1<Object, Object> selectCallback) {
        this.unselectCallback = unselectCallback;
        this.selectCallback = selectCallback;
    }

    @Override
    public final void c(g_2 tab) {

            q0_2.j(tab, "tab");
    }

    /**
     * Event a goes to selectCallback and event b to unselectCallback.
     */
    @Override
    public final void a(g_2 tab) {

            Function1<Object, Object> callback = this.selectCallback;
            if(callback != null) {
                callback.invoke(tab);
            }
    }

    @Override
    public final void b(g_2 tab) {

            q0_2.j(tab, "tab");
            Function1<Object, Object> callback = this.unselectCallback;
            if(callback != null) {
                callback.invoke(tab);
            }
    }

}
