/*
 * State holding a loaded ad; equals and hashCode follow the wrapped ad, so two instances around
 * the same ad compare equal.
 */
package ads.appopen;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ext.AppUtils;

public final class LoadedState implements AdState {

    public final AppOpenAd ad;

    public LoadedState(final AppOpenAd ad) {
        // Null is refused here, which hashCode relies on when it calls the ad directly.
        AppUtils.checkParameterNotNull(ad, "ad");
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) object;
        return AppUtils.areEqual(this.ad, loadedState.ad);
    }

    @Override
    public final int hashCode() {
        return this.ad.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(ad=" + this.ad + ")";
    }
}
