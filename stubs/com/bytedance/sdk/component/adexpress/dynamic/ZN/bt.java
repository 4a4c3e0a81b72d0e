package com.bytedance.sdk.component.adexpress.dynamic.ZN;

/**
 * Stand-in for the Pangle (bytedance) ad SDK, which no registry serves, under the obfuscated name the
 * decompiled SDK helpers in app.gesture.CommonUtils use. Real class: a dynamic-layout brick; vJa()
 * its values, whose JAd() is the brick's type name. No ad layout is ever built here.
 */
public final class bt {
    private final Values values;

    private bt(Values values) {
        this.values = values;
    }

    public Values vJa() {
        return values;
    }

    /** The brick's values. */
    public static final class Values {
        private final String type;

        private Values(String type) {
            this.type = type;
        }

        public String JAd() {
            return type;
        }
    }
}
