package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError (play-services-ads, not served by any registry): an
 * error code and message, as passed to FullScreenContentCallback.onAdFailedToShowFullScreenContent
 * and, through LoadAdError, to the load callbacks.
 */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
