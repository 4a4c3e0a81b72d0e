package text;

public final class CharIs extends AbstractCharMatcher {
    public final char expected;

    public CharIs(char c) {
        this.expected = c;
    }

    @Override // text.AbstractCharMatcher
    public final boolean matches(char c) {
        return c == this.expected;
    }

    @Override
    public final String toString() {
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        char c = this.expected;
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        String copyValueOf = String.copyValueOf(cArr);
        int length = String.valueOf(copyValueOf).length();
        // 18 covers the 16-character prefix plus the 2-character suffix.
        StringBuilder sb = new StringBuilder(length + 18);
        sb.append("CharMatcher.is('");
        sb.append(copyValueOf);
        sb.append("')");
        return sb.toString();
    }
}
