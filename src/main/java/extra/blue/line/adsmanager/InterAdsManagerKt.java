/*
 * Loads an AdMob interstitial for an ad unit, unless AdsUtils.isEnabled returns true or a named
 * remote-config flag is off, in which case only the priority callback runs. The unit's priority
 * picks the path; only ADMOB starts a load, and every other priority returns without doing
 * anything. loadInterstitialAdDefaults fills defaults from a bitmask, then delegates with no flag
 * name.
 */
package extra.blue.line.adsmanager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import peldero.InterstitialLoadCallback;

import app.ads.AdsUtils;

import providers.ValueProvider;
import providers.ValueTransformer;

public final class InterAdsManagerKt {
    @Keep
    public static final void loadInterstitialAd(final Context context, final ADUnitType ad_unit, final boolean forcefully, final ValueTransformer iNewInterAdCallBack, final ValueProvider iFallbackCallBack, final ValueProvider iAdsPriCallBack, String str, String str2) {
        // A null flag name skips the remote-config check, so only AdsUtils.isEnabled can block the
        // load.
        if (AdsUtils.isEnabled(context) || (str != null && !AdsUtils.getRemoteConfigFlag(str))) {
            if (iAdsPriCallBack != null) {
                iAdsPriCallBack.get();
                return;
            }
            return;
        }

        AdsPriority ePriority = ad_unit.getPriority();
        switch (ePriority) {
            case ADMOB:
                Log.e(str2, "Called ");
                Number adUnitIDAM = ad_unit.getAdUnitIDAM();
                // The unit stores a string resource id; with no id there is no unit string and
                // nothing is loaded.
                String string = adUnitIDAM != null ? context.getString(adUnitIDAM.intValue()) : null;
                if (string != null) {
                    InterstitialAd.load(context, string, new AdRequest.Builder().build(), new InterstitialLoadCallback(context, ad_unit, forcefully, iNewInterAdCallBack, iAdsPriCallBack, iFallbackCallBack, str2));
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static void loadInterstitialAdDefaults(Context context, ADUnitType aDUnitType, boolean forcefully, ValueTransformer iNewInterAdCallBack, ValueProvider iFallbackCallBack, ValueProvider iAdsPriCallBack, String str, int i2) {
        // Each set bit resets one argument; for example i2 = 6 clears forcefully and
        // iNewInterAdCallBack, and other arguments are passed through.
        if ((i2 & 2) != 0) {
            forcefully = false;
        }
        if ((i2 & 4) != 0) {
            iNewInterAdCallBack = null;
        }
        if ((i2 & 8) != 0) {
            iFallbackCallBack = null;
        }
        if ((i2 & 16) != 0) {
            iAdsPriCallBack = null;
        }
        if ((i2 & 64) != 0) {
            // Bit 64 resets the value used as the log tag, not a flag name.
            str = "";
        }

        // The flag name is always null here, so the remote-config gate never applies on this path.
        loadInterstitialAd(context, aDUnitType, forcefully, iNewInterAdCallBack, iFallbackCallBack, iAdsPriCallBack, null, str);
    }
}
