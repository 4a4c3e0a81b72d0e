/*
 * Lazily cuts a character sequence into strings at separator characters. It trims each piece with
 * a second matcher and can cap the number of pieces. hasNext and next share one cached lookahead:
 * computeNext finds and stores the next piece, and takeNext hands it out and marks that another
 * must be computed.
 */
package text;

import enums.EnumOrdinals;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplitIteratorBase implements Iterator {
    public final AbstractCharMatcher matcher;
    /**
     * Number of pieces still allowed before the rest of the input is returned as one final piece.
     */
    public int maxIter;
    /**
     * Index where the next separator search starts, or -1 once the end has been consumed.
     */
    public int nextStart = 0;
    public final boolean omitEmpty;
    public String nextValue = null;
    // 1: value ready, 2: needs computing, 3: exhausted, 4: computing
    public int state = 2;
    public final CharSequence sequence;

    public SplitIteratorBase(SplitterConfig splitterConfig, CharSequence charSequence) {
        this.matcher = splitterConfig.matcher;
        this.omitEmpty = false;
        this.maxIter = splitterConfig.limit;
        this.sequence = charSequence;
    }

    public final boolean computeNext() {
        int currentState = this.state;
        // A call made while a computation is in progress throws IllegalStateException.
        if (!(currentState != 4)) {
            throw new IllegalStateException();
        }
        int ordinal = EnumOrdinals.ordinal(currentState);
        // An ordinal of 0 returns true with no work, an ordinal of 2 returns false, and any other
        // ordinal starts a computation.
        if (ordinal == 0) {
            return true;
        }
        if (ordinal != 2) {
            this.state = 4;
            int start = this.nextStart;
            String value;
            while (true) {
                int offset = this.nextStart;
                if (offset == -1) {
                    this.state = 3;
                    value = null;
                    break;
                }
                SplitIterator splitIterator = (SplitIterator) this;
                int end = ((AbstractCharMatcher) splitIterator.strategy.delegate).indexIn(offset, splitIterator.sequence);
                CharSequence charSequence = this.sequence;
                if (end == -1) {
                    end = charSequence.length();
                    this.nextStart = -1;
                } else {
                    this.nextStart = end + 1;
                }
                int next = this.nextStart;
                // If the search left the position where this piece began, that position is moved
                // on by one, or set to -1 past the end, and the search repeats so it cannot stall.
                if (next == start) {
                    next++;
                    this.nextStart = next;
                    if (next > charSequence.length()) {
                        this.nextStart = -1;
                    }
                    continue;
                }
                AbstractCharMatcher abstractCharMatcher = this.matcher;
                while (start < end && abstractCharMatcher.matches(charSequence.charAt(start))) {
                    start++;
                }
                while (end > start && abstractCharMatcher.matches(charSequence.charAt(end - 1))) {
                    end--;
                }
                if (this.omitEmpty && start == end) {
                    start = this.nextStart;
                    continue;
                }
                int remaining = this.maxIter;
                // On the last allowed piece, the whole rest of the sequence becomes the piece,
                // separators included, and only its tail is trimmed.
                if (remaining == 1) {
                    end = charSequence.length();
                    this.nextStart = -1;
                    while (end > start && abstractCharMatcher.matches(charSequence.charAt(end - 1))) {
                        end--;
                    }
                } else {
                    this.maxIter = remaining - 1;
                }
                // With separator ',' on "a,,b" the pieces are "a", then "", then "b" with
                // nextStart -1, and the next call ends the iteration. Empty input yields one empty
                // piece.
                value = charSequence.subSequence(start, end).toString();
                break;
            }
            this.nextValue = value;
            if (this.state != 3) {
                this.state = 1;
                return true;
            }
            return false;
        }
        return false;
    }

    public final Object takeNext() {
        if (!computeNext()) {
            throw new NoSuchElementException();
        }
        this.state = 2;
        String str = this.nextValue;
        this.nextValue = null;
        return str;
    }

    public final void throwRemoveUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return computeNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return takeNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // The helper always throws UnsupportedOperationException, so the throw that follows is
        // never reached.
        throwRemoveUnsupported();
        throw null;
    }
}
