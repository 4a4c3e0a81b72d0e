/*
 * Split iterator whose strategy's delegate is the separator matcher that computeNext searches
 * with.
 */
package text;

public final class SplitIterator extends SplitIteratorBase {
    public final SplitterStrategy strategy;

    public SplitIterator(SplitterStrategy splitterStrategy, SplitterConfig splitterConfig, CharSequence charSequence) {
        super(splitterConfig, charSequence);
        this.strategy = splitterStrategy;
    }
}
