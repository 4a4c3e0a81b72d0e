package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served), under the obfuscated name the
 * decompiled SDK helpers in app.gesture.CommonUtils use.
 * Real class: the SDK's logger; zzf logs an error.
 */
public final class zzff {
    private zzff() {
    }

    public static void zzf(String tag, String message) {
        Log.e(tag, message);
    }
}
