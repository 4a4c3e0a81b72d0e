package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Play Billing internals (billing library, not served), under the obfuscated name the
 * decompiled helpers in app.gesture.CommonUtils use. Real class: one of its internal record types; the
 * code only names it in a cast check.
 */
public final class r_2 {
    private r_2() {
    }
}
