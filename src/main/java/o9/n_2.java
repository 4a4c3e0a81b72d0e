package o9;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * AppUpdateOptions (Play Core app-update) under the obfuscated name. a() gives the options of the
 * app's one update flow: the flexible flow, whose downloaded update the user installs later from the
 * RESTART snackbar (completeUpdate), with no asset pack deletion.
 */
public final class n_2 extends AppUpdateOptions {

    private n_2() {
    }

    /** The app's update options: AppUpdateOptions.defaultOptions(FLEXIBLE). */
    public static n_2 a() {
        return new n_2();
    }

    @Override
    public int appUpdateType() {
        return AppUpdateType.FLEXIBLE;
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return false;
    }
}
