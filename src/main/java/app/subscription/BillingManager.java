/*
 * Builds localized price text for subscription products and keeps a purchase state created from
 * false, exposed through purchaseStateFlow. Every static accessor goes through requireInstance,
 * which needs BillingController.instance to be set beforehand. So a BillingManager can only be
 * built after the controller exists, or its constructor throws IllegalStateException. The
 * constructor also installs a callback bound to this manager on the shared controller.
 */
package app.subscription;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.x0_2;

import com.google.android.gms.internal.measurement.m3_2;
import com.norvanex.billing.model.SubscriptionProduct;

import app.flow.g_2;
import app.flow.j_2;

import myfiles.filemanager.fileexplorer.cleaner.R;

import purchase.ProductInfo;

public final class BillingManager {

    /**
     * Returns an empty string when productDetails is null or m3_2.a yields no product from it.
     * Otherwise one of two string resources is filled: without a free trial only the
     * duration-with-price text goes in; with one, the trial period comes first and the
     * duration-with-price text second.
     */
    @NonNull
    public static String buildPriceText(BillingManager billingManager, @Nullable ProductInfo productDetails) {
        SubscriptionProduct product;
        // Throws NullPointerException at once if billingManager is null, before productDetails is
        // looked at.
        billingManager.getClass();
        if (productDetails == null || (product = m3_2.a(productDetails)) == null) {
            return "";
        }
        Context context = billingManager.context;
        String duration = product.durationWithPrice(context);
        String period = product.freeTrialPeriod(context);
        product.toString();
        of.b_2.a.getClass();
        of.a_2.b(new Object[0]);
        if (!product.isFreeTrialAvailable()) {
            String string = context.getString(R.string.billing_original_price, duration);
            return string;
        }
        String string2 = context.getString(R.string.billing_free_trial_with_original_price, period, duration);
        return string2;
    }

    /** buildPriceText as the Kotlin callers name it. */
    @NonNull
    public static String priceText(BillingManager billingManager, @Nullable ProductInfo productDetails) {
        return buildPriceText(billingManager, productDetails);
    }

    /** The shared controller, whose product flows the screens read. */
    @NonNull
    public static BillingController flows() {
        return requireInstance();
    }

    @NonNull
    public static BillingController requireInstance() {
        // The static instance must be set on the controller before any accessor or constructor
        // here runs.
        BillingController instance = BillingController.instance;
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("BillingManager is not initialized");
    }

    @NonNull
    public final Context context;

    public final j_2 purchaseState;

    @NonNull
    public final g_2 purchaseStateFlow;

    /**
     * requireInstance runs first, so construction fails fast with IllegalStateException if the
     * controller is not ready.
     */
    public BillingManager(@NonNull Application context) {
        this.context = context;
        requireInstance();
        this.purchaseState = y9.b_2.b(Boolean.FALSE);
        this.purchaseStateFlow = new g_2(this.purchaseState);
        requireInstance();
        BillingController instance3 = requireInstance();
        new BillingFlowCollector(instance3.thirdProductFlow, this, 1);
        BillingController instance = requireInstance();
        new BillingFlowCollector(instance.firstProductFlow, this, 2);
        instance = requireInstance();
        new BillingFlowCollector(instance.secondProductFlow, this, 3);
        of.b_2.a.getClass();
        of.a_2.b(new Object[0]);
        BillingController instance2 = requireInstance();
        x0_2 callback = new x0_2(2, this);
        // Plain field assignment, so constructing another manager replaces the callback set by the
        // previous one.
        instance2.callback = callback;
    }
}
