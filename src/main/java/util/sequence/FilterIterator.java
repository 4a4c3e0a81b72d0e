package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Pulls lazily from the source, keeping only items whose predicate result equals the parent's
 * matchValue.
 */
public final class FilterIterator implements Iterator {
    public int state = -1; // -1 for unknown, 0 for done, 1 for continue
    public Object nextItem;
    public final FilterSequence parent;
    public final Iterator iterator;

    public FilterIterator(FilterSequence filterSequence) {
        this.parent = filterSequence;
        this.iterator = this.parent.source.iterator();
    }

    @Override
    public boolean hasNext() {
        // Advancing only from the unknown state keeps repeated hasNext() calls from skipping
        // items.
        if (state == -1) advance();
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) advance();
        if (state == 0) throw new NoSuchElementException();
        Object result = nextItem;
        // Clean current item before request the next one, so that if next() is called without hasNext(),
        // it can throw a correct exception and be in the valid state
        nextItem = null;
        state = -1;
        return result;
    }

    public final void advance() {
        Object item;
        while (iterator.hasNext()) {
            item = iterator.next();
            // The result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException and a non-Boolean result throws ClassCastException.
            if ((Boolean) parent.predicate.transform(item) == parent.matchValue) {
                nextItem = item;
                state = 1;
                return;
            }
        }

        // State 0 is final; every later next() throws NoSuchElementException.
        state = 0;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
