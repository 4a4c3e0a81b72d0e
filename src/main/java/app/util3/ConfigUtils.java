package app.util3;

import android.content.Context;

import app.ads.AdsUtils;
import app.flow.MutableStateFlowHolder;

/**
 * The ad gates as the app-open controller reaches them (the same as app.ads.AdsUtils), and the
 * state holder it starts from.
 */
public final class ConfigUtils {

    private ConfigUtils() {
    }

    /** True when the user has paid, so no app-open ad is loaded. */
    public static boolean isEnabled(Context context) {
        return AdsUtils.isEnabled(context);
    }

    /** The remote config switch key. */
    public static boolean getRemoteConfigFlag(String key) {
        return AdsUtils.getRemoteConfigFlag(key);
    }

    /** A new mutable state holding initial, as MutableStateFlow(initial) makes one. */
    public static MutableStateFlowHolder toNonNullValue(Object initial) {
        return new MutableStateFlowHolder(initial);
    }
}
