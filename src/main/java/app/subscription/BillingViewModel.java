/*
 * Gives the UI a BillingManager, produced by managerLazy from an initializer bound to this view
 * model, along with that manager's purchase state flow. The constructor reads the state flow, so
 * the manager is produced when the view model is constructed, not on first use.
 */
package app.subscription;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x0_2;

import app.flow.g_2;

import kc.i_2;

public final class BillingViewModel extends AndroidViewModel {

    @NonNull
    public final Application application;

    @NonNull
    public final i_2 managerLazy;

    @NonNull
    public final g_2 stateFlow;

    public BillingViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        x0_2 initializer = new x0_2(3, this);
        this.managerLazy = new i_2(initializer);
        getBillingManager().getClass();
        getBillingManager().getClass();
        getBillingManager().getClass();
        getBillingManager().getClass();
        // Cached here so getState returns the flow without going back to the lazy holder.
        this.stateFlow = getBillingManager().purchaseStateFlow;
    }

    @NonNull
    public final BillingManager getBillingManager() {
        // The cast assumes the lazy initializer yields a BillingManager.
        return (BillingManager) managerLazy.getValue();
    }

    /** getBillingManager as the Kotlin callers name it. */
    @NonNull
    public final BillingManager billing() {
        return getBillingManager();
    }

    /** The purchase state: false until billing reports a purchase. */
    @NonNull
    public final g_2 getState() {
        return stateFlow;
    }
}
