package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient (com.android.billingclient:billing, not served by any
 * registry). It answers as a store where nothing was bought: the connection succeeds at once, product
 * queries list no products, purchase queries list none, and the purchase flow reports
 * BILLING_UNAVAILABLE. Listeners are called on the caller's thread before the call returns.
 *
 * <p>Test hook: {@link #setTestPurchase(String)} is for tests only (the app never calls it); it records
 * a purchase of one product, which purchase queries then list and which is reported to the purchase
 * listener of every client made so far, as the store reports a purchase that completes.
 */
public final class BillingClient {

    /** The library's response codes. */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    /** The library's product types. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private static final List<BillingClient> clients = new ArrayList<>();
    private static Purchase testPurchase;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test hook, for tests only: records a bought product (null forgets it). Purchase queries list it
     * from then on, and every client's purchase listener hears of it now.
     */
    public static void setTestPurchase(String productId) {
        List<BillingClient> current;
        synchronized (clients) {
            testPurchase = productId == null
                    ? null
                    : new Purchase(Collections.singletonList(productId), "test-purchase-token-" + productId);
            current = new ArrayList<>(clients);
        }
        if (productId == null) {
            return;
        }
        for (BillingClient client : current) {
            client.listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases());
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), Collections.<ProductDetails>emptyList());
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (clients) {
            if (testPurchase != null && testPurchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                testPurchase.acknowledge();
                responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                return;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_UNAVAILABLE, "No such purchase"));
    }

    private static List<Purchase> purchases() {
        synchronized (clients) {
            return testPurchase == null ? Collections.<Purchase>emptyList() : Collections.singletonList(testPurchase);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            BillingClient client = new BillingClient(listener);
            synchronized (clients) {
                clients.add(client);
            }
            return client;
        }
    }
}
