/*
 * Counts a progress holder up to a target on a background thread, posts every step to the UI
 * thread, and then posts a finishing ProcessManagerTask.
 */
package app.ui;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import runtime.MemoryValue;

public final class ProgressUpdateRunnable implements Runnable {
    public final MemoryValue progressHolder;
    public final ProcessManagerActivity activity;
    public final float targetProgress;

    public ProgressUpdateRunnable(MemoryValue memoryValue, ProcessManagerActivity processManagerActivity, float f) {
        this.progressHolder = memoryValue;
        this.activity = processManagerActivity;
        this.targetProgress = f;
    }

    @Override
    public final void run() {
        MemoryValue memoryValue = this.progressHolder;
        ProcessManagerActivity processManagerActivity = this.activity;
        // Counts the progress up to the target, pushing each step to the UI thread.
        do {
            try {
                Thread.sleep(30L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Steps by 1 every 30 ms. Starting from 0 with a target of 40, the loop runs 40 times,
            // roughly 1.2 s.
            memoryValue.value += (float) 1;
            // Each UiUpdateRunnable gets the holder itself, not its current number, so it may read
            // a value already advanced by later steps.
            processManagerActivity.runOnUiThread(new UiUpdateRunnable(processManagerActivity, 1, memoryValue));
        } while (memoryValue.value < this.targetProgress && !processManagerActivity.isDestroyed());
        if (!processManagerActivity.isDestroyed()) {
            processManagerActivity.runOnUiThread(new ProcessManagerTask(processManagerActivity, 0));
        }
    }
}
