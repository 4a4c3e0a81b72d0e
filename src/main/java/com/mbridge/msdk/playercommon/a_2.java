package com.mbridge.msdk.playercommon;

/**
 * String-building helpers that the build outlined from string templates into one static holder
 * (filed under an ad SDK package; it holds no SDK code).
 */
public final class a_2 {
    private a_2() {
    }

    /** The text followed by the number, e.g. ("size ", 3) gives "size 3". */
    public static String f(String text, int value) {
        return text + value;
    }

    /** A builder holding the five parts in order, for the caller to append more. */
    public static StringBuilder m(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
