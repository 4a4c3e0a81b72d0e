package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's Purchase (not served by any registry): the products bought, the state,
 * the token and whether it was acknowledged. Only BillingClient's test hook makes one.
 */
public final class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    private boolean acknowledged;

    Purchase(List<String> products, String purchaseToken) {
        this.products = products;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }

    /** The library's purchase states. */
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
