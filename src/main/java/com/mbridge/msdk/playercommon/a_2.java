package com.mbridge.msdk.playercommon;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/**
 * An R8-merged static holder filed under an ad SDK's package; it holds no SDK code: string building
 * outlined from string templates (f, g, m), a data-class hash step (e) and a kotlin stdlib helper (p).
 */
public final class a_2 {
    private a_2() {
    }

    /** The text followed by the number, e.g. ("size ", 3) gives "size 3". */
    public static String f(String text, int value) {
        return text + value;
    }

    /** The parts joined in order, e.g. ("files ", 3, " of ", 5) gives "files 3 of 5". */
    public static String g(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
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

    /** One step of a data class hashCode: adds the text's hash (0 for null) and multiplies. */
    public static int e(String text, int result, int multiplier) {
        return (result + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** list.take(n).withIndex(): the first n items, each with its position (the card's thumbnail slot). */
    public static <T> Iterable<IndexedValue<T>> p(Iterable<? extends T> items, int n) {
        List<T> first = CollectionsKt.take(items, n);
        return CollectionsKt.withIndex(first);
    }
}
