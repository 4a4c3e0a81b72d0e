package app.handlers;

/**
 * One of the app's Runnables that the build merged into one class, told apart by the id passed to
 * the constructor.
 * <ul>
 * <li>Id 1: the copy/move task's timeout mark (CopyMoveTask.doInBackground posts it on its handler
 * 3 s after a batch starts, and onPostExecute removes it). It captures nothing, so it has no state
 * to act on: running it does nothing.</li>
 * <li>Id 2: a duplicate-thumbnail holder's pending click callback (ThumbnailViewHolder.clickHandler):
 * the adapter only ever removes it from its handler when the holder is recycled, and nothing posts
 * it, so no body of it survives to run.</li>
 * </ul>
 */
public final class ClearRunnable implements Runnable {
    public final int id;

    public ClearRunnable(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 1) {
            return;
        }
        throw new UnsupportedOperationException("no body for runnable id " + id);
    }
}
