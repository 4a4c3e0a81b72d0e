package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import G7.Coroutines;

import Z7.WindowSetup;

import android.os.Bundle;

import androidx.lifecycle.LifecycleScopes;

import app.dispatch.BaseActivity;

/**
 * Activity shown before the splash screen; sets up the window and starts its task in the lifecycle scope.
 */
public final class PreSplashActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate to run before any other setup.
        super.onCreate(savedInstanceState);

        WindowSetup.setup(this);
        // The task runs in this activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        Coroutines.launch(LifecycleScopes.lifecycleScope(this), null, null, new E8.PreSplashTask(this, null), 3);
    }

}
