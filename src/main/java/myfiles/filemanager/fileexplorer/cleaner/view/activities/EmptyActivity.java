/*
 * Shows the activity_empty layout; it reads no intent extras, keeps no state and overrides nothing
 * besides onCreate.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.os.Bundle;

import app.dispatch.BaseActivity;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class EmptyActivity extends BaseActivity {

    public EmptyActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_empty);
    }
}
