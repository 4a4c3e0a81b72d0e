package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served), under the obfuscated name the
 * decompiled SDK helpers in app.gesture.CommonUtils use.
 * Real class: one of the SDK's internal data types; the code only checks a value of it for null.
 */
public final class zzhad {
    private zzhad() {
    }
}
