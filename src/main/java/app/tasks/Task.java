/*
 * Base for named units of work: subclasses implement runOnce, and each task stores its queue and
 * its next execution time in nanoseconds.
 */
package app.tasks;

import app.ext.AppUtils;

public abstract class Task {

    public TaskQueue taskQueue;
    public final boolean cancelable;
    public final String name;
    public long nextExecuteNanos;

    public Task(String name, boolean cancelable) {
        AppUtils.checkParameterNotNull(name, "name");
        this.name = name;
        this.cancelable = cancelable;
        this.nextExecuteNanos = -1L;
    }

    abstract public long runOnce();

    @Override
    public final String toString() {
        return this.name;
    }
}
