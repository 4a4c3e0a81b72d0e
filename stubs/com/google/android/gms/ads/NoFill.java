package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Part of the Google Mobile Ads stand-in, not a class of the real SDK: every ad load of the
 * stand-ins ends here. No ad is ever served; the load reports "no fill" to its failure callback
 * later on the main looper, as the real SDK reports a failed load.
 */
public final class NoFill {

    /** The SDK's error code for a request that got no ad (AdRequest.ERROR_CODE_NO_FILL). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public static void report(final Consumer<LoadAdError> onAdFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(
                () -> onAdFailedToLoad.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")));
    }
}
