package q9;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * InstallStateUpdatedListener (Play Core app-update) under the obfuscated name: implementers
 * override a(), which is onStateUpdate.
 */
public interface a_2 extends InstallStateUpdatedListener {
    /** onStateUpdate: called with each change of the in-app update's install state. */
    void a(InstallState state);

    @Override
    default void onStateUpdate(InstallState state) {
        a(state);
    }
}
