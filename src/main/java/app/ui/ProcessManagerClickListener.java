/*
 * Handles the process manager screen's clicks: switchId 0 goes back, and any other value starts
 * killing the processes listed on the activity. That path hides the kill button and the info menu
 * item and sets killingStarted on the activity. It then shows the progress container with a fixed
 * 12-second animation from 0 to 100 and launches KillProcessesTask on the IO dispatcher. The
 * animation and the kill task start independently, so the animation length does not depend on how
 * many processes are listed.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import app.fileops.AnimatorUpdateDispatcher;
import app.coroutines.DispatcherProvider;
import launchers.CoroutineLauncher;
import logging.LoggerHolder;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import scopebuilders.ScopeBuilder;
import scopes.DispatcherHolder;
import scopes.TaskScope;

public final class ProcessManagerClickListener implements View.OnClickListener {
    public final int switchId;
    public final ProcessManagerActivity activity;

    public ProcessManagerClickListener(ProcessManagerActivity activity, int i) {
        this.switchId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProcessManagerActivity activity = this.activity;
        switch (this.switchId) {
            case 0:
                activity.onBackPressed();
                return;
            default: {
                // Hides the kill button, shows the progress animation and kills the listed processes in the background.
                ((Button) activity.findViewCached(R.id.idBtnTaskKillerProcess)).setVisibility(View.INVISIBLE);
                ((MaterialToolbar) activity.findViewCached(R.id.processManagerTopAppBar)).getMenu().findItem(R.id.infoMenu)
                        .setVisible(false);
                // Set before the animation and the task start, so both begin with the flag already
                // true.
                activity.killingStarted = true;
                ((ConstraintLayout) activity.findViewCached(R.id.idAnimationView)).bringToFront();
                View animationView = (ConstraintLayout) activity.findViewCached(R.id.idAnimationView);
                animationView.setVisibility(View.VISIBLE);
                // Counts from 0 to 100 over 12000 ms whatever the list size. Updates go to
                // AnimatorUpdateDispatcher variant 3 and lifecycle events to
                // ProcessManagerAnimatorListener variant 1.
                ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                animator.setDuration(12000L);
                animator.addUpdateListener(new AnimatorUpdateDispatcher(3, activity));
                animator.addListener(new ProcessManagerAnimatorListener(activity, 1));
                animator.start();
                TaskScope scope = ScopeBuilder.create(DispatcherHolder.dispatcher);
                ArrayList processList = activity.processList;
                processList.size();
                LoggerHolder.INSTANCE.log(new Object[0]);
                // The kill work runs on the IO dispatcher, so the click handler returns at once
                // while the animation keeps running on the main thread.
                CoroutineLauncher.launch(scope, DispatcherProvider.ioDispatcher, 0, new KillProcessesTask(processList, activity, null), 2);
                return;
            }
        }
    }
}
