package com.mbridge.msdk.c;

/**
 * Stand-in for the Mintegral (mbridge) ad SDK, which no registry serves, under the obfuscated name the
 * decompiled SDK helpers in app.gesture.CommonUtils use. The SDK is never initialised here.
 * Real class: the settings the SDK downloads for an app id.
 */
public final class g_2 {
    private g_2() {
    }
}
