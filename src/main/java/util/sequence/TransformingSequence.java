package util.sequence;

import java.util.Iterator;

import app.work.coroutine.DialogClickListener;

import providers.ValueTransformer;

import sources.SourceSequence;

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the underlying [sequence].
 */
public final class TransformingSequence implements Sequence {

    public final Sequence source;
    public final ValueTransformer transformer;

    /**
     * Nothing is transformed at construction; work happens only while an iterator is being
     * consumed.
     */
    public TransformingSequence(SourceSequence sequence, DialogClickListener transformer) {
        this.source = sequence;
        this.transformer = transformer;
    }



    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }

}
