package app.range;

import kotlin.ranges.IntRange;

/** kotlin.ranges.IntRange under the name the rating dialog uses: first..last, both included. */
public final class NumberRange {
    private final IntRange range;

    public NumberRange(int first, int last) {
        this.range = new IntRange(first, last);
    }

    public boolean contains(int value) {
        return range.contains(value);
    }
}
