/*
 * Gives a queue's head, state and tail fields compare-and-set behaviour through
 * AtomicReferenceFieldUpdater, and writes a Waiter's next and thread links with lazySet. The
 * updaters come in from outside, so the caller decides which field each one targets. Each swap
 * method tries compareAndSet and reports true on success. It reports false only after reading back
 * a value other than the expected one, so a failed call means the field really held something else
 * at that moment.
 */
package app.concurrent;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends h3_2 {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Arguments arrive in the order thread, next, tail, head, state, which differs from the field
     * order above, so callers must pass them in this order.
     */
    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        super(0);
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.tailUpdater = atomicReferenceFieldUpdater3;
        this.headUpdater = atomicReferenceFieldUpdater4;
        this.stateUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean e(QueueState queueState, QueueNode queueNode, QueueNode queueNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries only while the field still holds the expected reference. If another thread has
        // already changed it, e.g. head moved from node A to node B, the read-back differs and the
        // method gives up with false instead of spinning.
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queueState, queueNode, queueNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueState) == queueNode);
        return false;
    }

    @Override
    public final boolean f(QueueState queueState, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            // Same retry rule as the head swap, applied to the state field; comparison is by
            // reference, so an equal but distinct object counts as a mismatch.
            if (atomicReferenceFieldUpdater.compareAndSet(queueState, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueState) == obj);
        return false;
    }

    @Override
    public final boolean g(QueueState queueState, Waiter waiter, Waiter waiter2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.tailUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queueState, waiter, waiter2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueState) == waiter);
        return false;
    }

    @Override
    public final void k(Waiter waiter, Waiter waiter2) {
        // lazySet is an ordered write that may become visible to other threads later than a
        // volatile write would.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void l(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
