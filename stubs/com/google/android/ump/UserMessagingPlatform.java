package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform's UserMessagingPlatform (user-messaging-platform, not
 * served by any registry). Consent is never required: an update ends, later on the main looper as
 * the SDK's does, with the status NOT_REQUIRED and no form available, and loading a form reports
 * that there is none to the failure listener.
 */
public final class UserMessagingPlatform {

    /** The SDK's error code for a call made in the wrong state (FormError.ErrorCode.INVALID_OPERATION). */
    private static final int INVALID_OPERATION = 3;

    private static final NoConsentRequired CONSENT_INFORMATION = new NoConsentRequired();

    private UserMessagingPlatform() {
    }

    /** The app's one consent state, as the SDK keeps one per app. */
    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadConsentForm(Context context,
                                       OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
                                       OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        new Handler(Looper.getMainLooper()).post(() -> onConsentFormLoadFailureListener.onConsentFormLoadFailure(
                new FormError(INVALID_OPERATION, "No available form can be built.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /**
     * The consent state: UNKNOWN until the first update, then NOT_REQUIRED. No form is ever
     * available.
     */
    private static final class NoConsentRequired implements ConsentInformation {

        private volatile int consentStatus = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                consentStatus = ConsentStatus.NOT_REQUIRED;
                onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }
    }
}
