/*
 * Closed range of ints with step 1, built on IntProgression and compared through its first and
 * last fields; any range whose first exceeds last counts as empty.
 */
package app.range;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /**
     * An empty range contains nothing, since no value can be at least first and at most a smaller
     * last.
     */
    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    /**
     * Two empty ranges are equal whatever their bounds, so 1..0 equals 5..3; otherwise both bounds
     * must match.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange intRange = (IntRange) other;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Every empty range hashes to -1, which keeps hashCode consistent with equals; 2..5 gives 2 *
     * 31 + 5 = 67.
     */
    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
