package com.mbridge.msdk.foundation.same.report;

/**
 * Stand-in for the Mintegral (mbridge) ad SDK, which no registry serves, under the obfuscated name the
 * decompiled SDK helpers in app.gesture.CommonUtils use. The SDK is never initialised here.
 * Real class: a report request to a URL, made with its builder a_2 (a() builds).
 */
public final class s_2 {
    public final String url;

    private s_2(String url) {
        this.url = url;
    }

    public static final class a_2 {
        private final String url;

        public a_2(String url) {
            this.url = url;
        }

        public s_2 a() {
            return new s_2(url);
        }
    }
}
