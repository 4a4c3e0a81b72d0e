package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClientStateListener (not served by any registry). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
