package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the Mintegral (mbridge) ad SDK, which no registry serves, under the obfuscated name the
 * decompiled SDK helpers in app.gesture.CommonUtils use. The SDK is never initialised here.
 * Real class: the SDK's screen tool; a converts dp to pixels (the system density when there is no
 * context).
 */
public final class ai {
    private ai() {
    }

    public static int a(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }
}
