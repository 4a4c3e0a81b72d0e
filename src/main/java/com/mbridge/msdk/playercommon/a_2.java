package com.mbridge.msdk.playercommon;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/**
 * An R8-merged static holder of kotlin stdlib helpers under an ad SDK's package. Only the member
 * the deep-cleaner observers call is here: p(list, n) = list.take(n).withIndex(), the first n
 * items each with its position (the card's thumbnail slot).
 */
public final class a_2 {

    private a_2() {
    }

    public static <T> Iterable<IndexedValue<T>> p(Iterable<? extends T> items, int n) {
        List<T> first = CollectionsKt.take(items, n);
        return CollectionsKt.withIndex(first);
    }
}
