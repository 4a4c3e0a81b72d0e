/*
 * Walks an arithmetic progression of ints from a start value toward last by a fixed step,
 * returning last itself as the final value. Removal is refused.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    /**
     * The iterator is empty when a positive step starts above last, or a zero or negative step
     * starts below it. For example, start 1, last 0, step 1 gives no values, and next is then set
     * to last.
     */
    public IntProgressionIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        if (step <= 0 ? start < last : start > last) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? last : start;
    }

    public final Object nextValue() {
        return Integer.valueOf(nextInt());
    }

    /**
     * Returns next and advances it by step until it equals last, which is returned once before
     * hasNext turns false. For start 0, last 4, step 2, this yields 0, 2, 4. It relies on last
     * being reached exactly.
     */
    public final int nextInt() {
        int i = this.next;
        int i2 = this.last;
        if (i == i2) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + i;
        }
        return i;
    }

    public final void throwReadOnlyException() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    /**
     * Always throws UnsupportedOperationException through the helper; the throw after it is never
     * reached.
     */
    @Override
    public final void remove() {
        throwReadOnlyException();
        throw null;
    }
}
