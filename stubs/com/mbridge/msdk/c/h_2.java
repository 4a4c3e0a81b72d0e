package com.mbridge.msdk.c;

/**
 * Stand-in for the Mintegral (mbridge) ad SDK, which no registry serves, under the obfuscated name the
 * decompiled SDK helpers in app.gesture.CommonUtils use. The SDK is never initialised here.
 * Real class: the settings manager; b answers an app id's downloaded settings, none here.
 */
public final class h_2 {
    private h_2() {
    }

    public g_2 b(String appId) {
        return null;
    }
}
