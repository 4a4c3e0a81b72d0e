/*
 * Loops on a shared TaskRunner, taking tasks one after another until the runner has none left.
 * Each task is taken while holding the runner's lock, then run outside it through
 * TaskRunner.runTask. Start, finish and failure times are logged at FINE level. If a task throws,
 * the worker first submits itself again to the backend executor, then rethrows, which ends this
 * thread's loop.
 */
package app.tasks;

import app.ext.AppUtils;
import app.util2.AppUtilsKt;

import java.util.logging.Level;

public final class TaskWorker implements Runnable {

    public final TaskRunner runner;


    public TaskWorker(TaskRunner taskRunner) {

        this.runner = taskRunner;
    }

    @Override
    public void run() {
        while (true) {
            Task task;
            long logTime;

            boolean isLoggable;
            TaskQueue queue;
            TaskRunner runnerRef = runner;
            TaskRunner tryLock = runner;
            synchronized (tryLock) {
                // nextTask is called only under the runner's monitor; a null result ends the loop
                // and this run.
                task = runnerRef.nextTask();
            }
            if (task == null) {
                break;
            }
            queue = task.taskQueue;
            AppUtils.requireNonNullValue(queue);
            runnerRef = runner;
            isLoggable = TaskRunner.logger.isLoggable(Level.FINE);
            if (isLoggable) {
                queue.taskRunner.backend.getClass();
                logTime = System.nanoTime();
                AppUtilsKt.logFine(task, queue, "starting");
            } else {
                // -1 means no start time was taken; it is read only when FINE logging is on.
                logTime = -1;
            }
            try {
                TaskRunner.runTask(runnerRef, task);
            } catch (Throwable t) {
                try {
                    ExecutorBackend scheduler = runnerRef.backend;
                    scheduler.getClass();
                    // Resubmitting before the rethrow keeps a worker draining the runner even
                    // though this thread exits with the error.
                    scheduler.executor.execute(this);
                    throw t;
                } finally {
                    if (isLoggable) {
                        queue.taskRunner.backend.getClass();
                        AppUtilsKt.logFine(task, queue, AppUtils.prependString(AppUtilsKt.formatDuration(System.nanoTime() - logTime), "failed a run in "));
                    }
                }
            }
            if (isLoggable) {
                queue.taskRunner.backend.getClass();
                AppUtilsKt.logFine(task, queue, AppUtils.prependString(AppUtilsKt.formatDuration(System.nanoTime() - logTime), "finished run in "));
            }
        }
    }


}
