/*
 * Two-phase atomic step on a linked-node chain. prepare lets it proceed only while the owner's
 * state is still the expected object. complete then swaps this operation, which temporarily sits
 * in an affected node's next link, for a real node.
 */
package app.coroutines;

import app.ext.AppUtils;

import conditions.Conditions;

import internal.AtomicOperation;
import internal.LinkedNode;

import symbols.Symbol;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UnlinkOp extends AtomicOperation {
    public LinkedNode nextNode;
    public final OwnerHandle owner;
    public final Object expectedState;
    public final LinkedNode node;

    public UnlinkOp(LinkedNode node, OwnerHandle owner, Object expectedState) {
        super();
        this.owner = owner;
        this.expectedState = expectedState;
        this.node = node;
    }

    @Override
    public final void complete(Object obj, Object obj2) {
        LinkedNode affected = (LinkedNode) obj;
        // A null second argument selects the success path: the affected link becomes this.node,
        // which is then linked forward to nextNode. Any other argument sets the link straight back
        // to nextNode.
        boolean removeSelf = obj2 == null;
        LinkedNode node = this.node;
        LinkedNode next = removeSelf ? node : this.nextNode;
        if (next != null) {
            AtomicReferenceFieldUpdater nextUpdater = LinkedNode.NEXT;
            boolean swapped = true;
            // Replace this operation in the affected node's link, unless another thread already did
            while (!nextUpdater.compareAndSet(affected, this, next)) {
                // When the link no longer holds this operation, another thread already completed
                // it, so this thread leaves the link alone.
                if (nextUpdater.get(affected) != this) {
                    swapped = false;
                    break;
                }
            }
            // Only the thread whose swap took effect links node forward, so linkNext runs at most
            // once; nextNode must be set before a successful completion.
            if (swapped && removeSelf) {
                LinkedNode nextNode = this.nextNode;
                AppUtils.checkNotNull(nextNode);
                node.linkNext(nextNode);
            }
        }
    }

    @Override
    public final Symbol prepare(Object obj) {
        // Identity comparison: an equal but distinct state object still fails. A null result lets
        // the operation continue, while Conditions.FAILED aborts it.
        return this.owner.getState() == this.expectedState ? null : Conditions.FAILED;
    }
}
