package app.concurrent;

public final class Waiter {
    /**
     * Built with the marker constructor, so it is never bound to a thread.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    // Creates a waiter that is not bound to the current thread.
    public Waiter(int marker) {
    }

    public Waiter() {
        // Binds the creating thread through the shared helper.
        QueueState.helper.l(this, Thread.currentThread());
    }
}
