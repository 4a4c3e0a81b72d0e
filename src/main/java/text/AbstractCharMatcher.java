/*
 * Base class for single-character matchers. Subclasses supply matches and inherit a forward search
 * and a Predicate adapter.
 */
package text;

public abstract class AbstractCharMatcher implements Predicate {
    public abstract boolean matches(char c);

    public int indexIn(int start, CharSequence sequence) {
        int length = sequence.length();
        com.bumptech.glide.d_2.m(start, length);
        // Returns the first index at or after start whose char matches, or -1 if none does.
        for (int i = start; i < length; i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // text.Predicate
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }
}
