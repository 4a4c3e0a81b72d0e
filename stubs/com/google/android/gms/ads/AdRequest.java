package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served by any registry): the
 * request settings the app builds (network extras, HTTP timeout). The stand-in loads never send it
 * anywhere.
 */
public final class AdRequest {

    private final Map<Class<?>, Bundle> networkExtras;
    private final int httpTimeoutMillis;

    private AdRequest(Builder builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    /** Builds an AdRequest. */
    public static final class Builder {

        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private int httpTimeoutMillis = 60000;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            this.httpTimeoutMillis = httpTimeoutMillis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
