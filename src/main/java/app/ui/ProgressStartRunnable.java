/*
 * Starts a counting thread toward targetProgress. Each run creates a fresh MemoryValue holder, so
 * separate runs never share a counter; ProgressUpdateRunnable does the counting and the UI
 * posting.
 */
package app.ui;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import runtime.MemoryValue;

public final class ProgressStartRunnable implements Runnable {
    public final float targetProgress;
    public final ProcessManagerActivity activity;

    public ProgressStartRunnable(float f, ProcessManagerActivity processManagerActivity) {
        this.targetProgress = f;
        this.activity = processManagerActivity;
    }

    @Override
    public final void run() {
        MemoryValue memoryValue = new MemoryValue();
        new Thread(new ProgressUpdateRunnable(memoryValue, this.activity, this.targetProgress)).start();
    }
}
