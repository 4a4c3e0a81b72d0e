/*
 * Adapts an iterator over the parent's source so that each element is passed through the parent's
 * transformer when it is pulled, which keeps the mapping lazy and one element at a time. Removal
 * is always refused.
 */
package util.sequence;

import java.util.Iterator;

public final class MappingIterator implements Iterator {
    public final TransformingSequence parent;
    public final Iterator iterator;

    public MappingIterator(TransformingSequence mapping) {
        this.parent = mapping;
        this.iterator = this.parent.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        // The transformer runs once per next() call, and hasNext() never calls it.
        return parent.transformer.transform(iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
