package resources;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders (kotlin.collections.CollectionsKt) as the app's Java code calls them. */
public final class Resources2 {

    private Resources2() {
    }

    /** An immutable one-element list (kotlin listOf(element)). */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
