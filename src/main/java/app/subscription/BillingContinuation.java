/*
 * Holds the suspended state of BillingController.queryProduct between resumptions: the public
 * fields keep its values across a suspension point and label marks where to resume. When the
 * awaited work finishes, invokeSuspend records the outcome and calls queryProduct again with this
 * same object.
 */
package app.subscription;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.android.billingclient.api.BillingResult;
import wc.q_2;

public final class BillingContinuation extends ContinuationImpl {
    public BillingController savedController;
    public String productId;
    public BillingResult response;
    public q_2 ref;
    public int count;
    public Object result;
    public int label;
    /**
     * The controller whose queryProduct call this frame belongs to; it is handed back on every
     * resume.
     */
    public final /* synthetic */ BillingController controller;

    public BillingContinuation(BillingController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return BillingController.queryProduct(this.controller, null, this);
    }
}
