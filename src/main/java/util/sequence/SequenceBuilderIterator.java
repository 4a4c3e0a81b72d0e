/*
 * Drives a suspended producer as an iterator, using the state field as a small state machine.
 * State 0 means the continuation must run, 1 means a sub-iterator is being drained, 2 means that
 * sub-iterator has an element ready, 3 means a single value is ready, 4 means done and 5 means a
 * step is in progress or has failed. hasNext moves the machine forward, next hands out what is
 * ready, and resume marks the end.
 */
package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.ext.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import coroutines.EmptyExecutionContext;
import coroutines.ExecutionContext;

public final class SequenceBuilderIterator implements Iterator, Continuation {

    @Override
    public ExecutionContext getContext() {
        return EmptyExecutionContext.INSTANCE;
    }

    @Override
    public Object next() {
        while (true) {
            // States 0 and 1 must move forward through hasNext first, and states 4 and 5 fall
            // through to stateError.
            switch (state) {
                case 0:
                case 1:
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // After hasNext returns true the state is 2 or 3, so this second call returns
                    // directly.
                    return next();
                case 2:
                    // Going back to state 1 makes the next hasNext check the same sub-iterator
                    // again before running the continuation.
                    state = 1;
                    Iterator iterator = nextIterator;
                    AppUtils.checkNotNull(iterator);
                    return iterator.next();
                case 3:
                    state = 0;
                    Object result = nextValue;
                    // The held value is cleared so the iterator does not keep a reference to an
                    // element it has already returned.
                    nextValue = null;
                    return result;
                default:
                    throw stateError();
            }
        }
    }


    @Override
    public void resume(Object result) {
        // Any failure carried in the result is rethrown first, and only a normal completion leaves
        // the iterator in state 4 (done).
        AppUtils.throwOnFailure(result);
        state = 4;
    }

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case 0:
                    // Look for a continuation to be run
                    state = 5;
                    Continuation step = continuation;
                    AppUtils.checkNotNull(step);
                    // The continuation is cleared before it runs, so each continuation is resumed
                    // at most once.
                    continuation = null;
                    step.resume(Unit.VALUE);
                    break;
                case 1:
                    Iterator iterator = nextIterator;
                    AppUtils.checkNotNull(iterator);

                    if (iterator.hasNext()) {
                        state = 2;
                        return true;
                    }
                    nextIterator = null;
                    // The current iterator is exhausted, so the continuation runs next
                    state = 0;
                    break;
                case 2:
                case 3:
                    return true;
                case 4:
                    return false;
                default:
                    // 5 (failed) or unexpected state
                    throw stateError();
            }
        }
    }

    /**
     * Builds the exception for the current state rather than throwing it: done gives
     * NoSuchElementException, and state 5 or any other state gives an IllegalStateException.
     */
    public final RuntimeException stateError() {
        switch (this.state) {
            case 4: return new NoSuchElementException();
            case 5: return new IllegalStateException("Iterator has failed.");
            default:
                return new IllegalStateException("Unexpected state of the iterator: " + this.state);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int state;
    public Object nextValue;
    public Iterator nextIterator;
    public Continuation continuation;
}
