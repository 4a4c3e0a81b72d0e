package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/**
 * Stand-in for the Mintegral (mbridge) ad SDK, which no registry serves, under the obfuscated name the
 * decompiled SDK helpers in app.gesture.CommonUtils use. The SDK is never initialised here.
 * Real class: the SDK context holder; l() the instance, c() the context, k() the app id, both null
 * until the SDK is initialised (never, here).
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    public static c_2 l() {
        return INSTANCE;
    }

    /** The context the SDK was initialised with: none, as it never is here. */
    public Context c() {
        return null;
    }

    /** The app id the SDK was initialised with: none, as it never is here. */
    public String k() {
        return null;
    }
}
