package util.sequence;

import java.util.Iterator;

import collections.ItemSequence;

import providers.ValueTransformer;

import viewcompat.ViewLambdas;

/**
 * A sequence which returns only those elements of [source] for which [predicate] yields [matchValue].
 */
public final class FilterSequence implements Sequence {

    /**
     * matchValue is always false here, so only items for which ViewLambdas.FILTER yields false are
     * kept.
     */
    public FilterSequence(ItemSequence sequence) {
        this.source = sequence;
        this.matchValue = false;
        this.predicate = ViewLambdas.FILTER;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a new pass over a fresh source iterator.
        return new FilterIterator(this);
    }

    public final Sequence source;
    public final boolean matchValue;
    public final ValueTransformer predicate;

}
