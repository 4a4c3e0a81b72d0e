package dispatch;

import java.util.List;

/**
 * Runs the events that the pager's fragment lifecycle updater (androidx.viewpager2.adapter.e_2)
 * gathers for each fragment whose maximum lifecycle it changed, once the transaction is committed.
 */
public final class FragmentCallbackDispatcher {
    private FragmentCallbackDispatcher() {
    }

    /** Runs each gathered event in list order. */
    public static void dispatchAll(List events) {
        for (Object event : events) {
            ((Runnable) event).run();
        }
    }
}
