/*
 * Pairs a source sequence with an element count and rejects negative counts when it is built.
 * Iteration is delegated to a new TakeIterator on each iterator() call, which reads this object's
 * source and count.
 */
package util.sequence;

import java.util.Iterator;

import app.ext.AppUtils;

import collections.TakeIterator;

/**
 * Wraps the underlying [sequence] together with a non-negative element [count].
 */
public final class TakeSequence implements Sequence {


    public TakeSequence(Sequence sequence, int count) {
        AppUtils.checkNotNullParameter(sequence, "sequence");
        this.source = sequence;
        this.count = count;
        // A count of -1 fails with "count must be non-negative, but was -1.", while 0 is accepted.
        if (!(this.count >= 0)) {
            String message = "count must be non-negative, but was " + this.count + ".";
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public Iterator iterator() {
        return new TakeIterator(this);
    }

    public final Sequence source;
    public final int count;
}
