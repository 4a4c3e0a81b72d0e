/*
 * Handles taps on the new landing screen by $kind: kind 0 marks the landing as done through
 * FileSizeFormatter, opens HomeActivity and finishes the landing activity, and any other kind asks
 * the activity to request storage permission.
 */
package app.landing;

import android.content.Intent;
import android.view.View;

import cleaner.FileSizeFormatter;

import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

import app.ext.q0_2;

public final class NewLandingClickListener implements View.OnClickListener {
    public final int $kind;
    public final NewLandingActivity activity;

    public NewLandingClickListener(NewLandingActivity newLandingActivity, int kind) {
        this.$kind = kind;
        this.activity = newLandingActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.$kind;
        NewLandingActivity newLandingActivity = this.activity;
        switch (kind) {
            case 0:
                int mode = NewLandingActivity.DEFAULT_MODE;
                q0_2.j(newLandingActivity, "this$0");
                // Recorded before navigating, so the done state is stored before this screen goes
                // away.
                FileSizeFormatter.getInstance(newLandingActivity).markLandingDone();
                Intent intent = new Intent(newLandingActivity, HomeActivity.class);
                newLandingActivity.startActivity(intent);
                // finish removes the landing activity from the back stack, so Back from
                // HomeActivity does not return to it.
                newLandingActivity.finish();
                break;
            default:
                int defaultMode = NewLandingActivity.DEFAULT_MODE;
                q0_2.j(newLandingActivity, "this$0");
                newLandingActivity.requestStoragePermission();
                break;
        }
    }
}
