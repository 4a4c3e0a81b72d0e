package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/**
 * Stand-in for the Mintegral (mbridge) ad SDK, which no registry serves, under the obfuscated name the
 * decompiled SDK helpers in app.gesture.CommonUtils use. The SDK is never initialised here.
 * Real class: the SDK's log tool; a debug, b error.
 */
public final class ad_2 {
    private ad_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
