package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's FormError (user-messaging-platform, not served by any
 * registry): why a consent update or a form load failed, an error code and message as the SDK's
 * public fields.
 */
public class FormError {

    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
