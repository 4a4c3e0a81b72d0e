package com.google.android.gms.internal.measurement;

/**
 * Stand-in for Firebase Analytics internals (play-services-measurement, not served), under the
 * obfuscated name the decompiled helpers in app.gesture.CommonUtils use. Real class: one of its
 * internal value types; the code only checks a value of it for null.
 */
public final class l5_2 {
    private l5_2() {
    }
}
