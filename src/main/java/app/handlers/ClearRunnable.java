package app.handlers;

/**
 * One of the app's Runnables that the build merged into one class, told apart by the id passed to
 * the constructor. Id 2 is a duplicate-thumbnail holder's pending click callback
 * (ThumbnailViewHolder.clickHandler): the adapter only ever removes it from its handler when the
 * holder is recycled, and nothing posts it, so no body of it survives to run.
 */
public final class ClearRunnable implements Runnable {
    public final int id;

    public ClearRunnable(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("no body for runnable id " + id);
    }
}
