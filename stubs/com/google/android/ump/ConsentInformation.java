package com.google.android.ump;

import android.app.Activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation (user-messaging-platform, not served
 * by any registry): the user's consent state for this app. The stand-in's state (see
 * UserMessagingPlatform) never needs consent: after an update the status is NOT_REQUIRED and no
 * form is available.
 */
public interface ConsentInformation {

    /**
     * Asks for the current consent state; the answer comes later on the main looper, to onSuccess,
     * as the SDK's update reports.
     */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    boolean isConsentFormAvailable();

    @ConsentStatus
    int getConsentStatus();

    /** The consent status values, with the SDK's numbers. */
    @Retention(RetentionPolicy.SOURCE)
    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
