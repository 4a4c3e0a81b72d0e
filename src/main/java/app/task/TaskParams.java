package app.task;

/**
 * kotlin.Pair as the copy/move task's parameter: first is the list of items, second the
 * destination path.
 */
public final class TaskParams {
    public final Object first;
    public final Object second;

    public TaskParams(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
