/*
 * Gives a queue's head, state and tail fields compare-and-set behaviour by locking the QueueState
 * object, and writes a Waiter's next and thread links with plain assignments. Each of the three
 * swap methods compares by reference identity, not equals(), and returns whether it made the swap.
 */
package app.concurrent;

import com.google.android.gms.internal.measurement.h3_2;

public final class SyncAtomicHelper extends h3_2 {
    public SyncAtomicHelper() {
        super(0);
    }

    @Override
    public final boolean e(QueueState queueState, QueueNode queueNode, QueueNode queueNode2) {
        // All three swap methods lock the same QueueState, so on one queue they never interleave;
        // a caller racing on the same field sees exactly one winner.
        synchronized (queueState) {
            if (queueState.head != queueNode) {
                return false;
            }
            queueState.head = queueNode2;
            return true;
        }
    }

    @Override
    public final boolean f(QueueState queueState, Object obj, Object obj2) {
        synchronized (queueState) {
            if (queueState.state != obj) {
                return false;
            }
            queueState.state = obj2;
            return true;
        }
    }

    @Override
    public final boolean g(QueueState queueState, Waiter waiter, Waiter waiter2) {
        synchronized (queueState) {
            if (queueState.tail != waiter) {
                return false;
            }
            queueState.tail = waiter2;
            return true;
        }
    }

    @Override
    public final void k(Waiter waiter, Waiter waiter2) {
        // Plain write with no lock: other threads see it only through a later synchronized or
        // volatile access.
        waiter.next = waiter2;
    }

    @Override
    public final void l(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
