/*
 * Holds splitting settings and turns a whole sequence into a list of pieces in one call.
 */
package text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SplitterConfig {
    public final AbstractCharMatcher matcher;
    public final int limit;
    public final SplitterStrategy strategy;

    public SplitterConfig(SplitterStrategy splitterStrategy) {
        // The defaults are NoneMatcher, so nothing is trimmed, and Integer.MAX_VALUE, so pieces
        // are effectively uncapped.
        NoneMatcher noneMatcher = NoneMatcher.INSTANCE;
        this.strategy = splitterStrategy;
        this.matcher = noneMatcher;
        this.limit = Integer.MAX_VALUE;
    }

    public final List split(CharSequence charSequence) {
        // getClass throws NullPointerException for a null input or strategy before any work
        // starts.
        charSequence.getClass();
        SplitterStrategy splitterStrategy = this.strategy;
        splitterStrategy.getClass();
        SplitIteratorBase splitIterator = new SplitIterator(splitterStrategy, this, charSequence);
        ArrayList arrayList = new ArrayList();
        // computeNext caches the piece, so the call to computeNext inside takeNext returns at
        // once. The list returned is unmodifiable.
        while (splitIterator.computeNext()) {
            arrayList.add((String) splitIterator.takeNext());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
