package bd;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Another part of the kotlin.collections.CollectionsKt facade under its obfuscated name:
 * R1 = collectionSizeOrDefault(items, 10), S1 = flatten.
 */
public final class h_2 {

    private h_2() {
    }

    public static int R1(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static List S1(Iterable<? extends Iterable<?>> groups) {
        return CollectionsKt.flatten(groups);
    }
}
