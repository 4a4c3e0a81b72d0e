/*
 * Shared matcher that accepts no character. Its indexIn skips the scan and returns -1 after the
 * same start and length check as the base class.
 */
package text;

public final class NoneMatcher extends SimpleCharMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    @Override // text.AbstractCharMatcher
    public final int indexIn(int i, CharSequence charSequence) {
        com.bumptech.glide.d_2.m(i, charSequence.length());
        return -1;
    }

    @Override // text.AbstractCharMatcher
    public final boolean matches(char c) {
        return false;
    }
}
