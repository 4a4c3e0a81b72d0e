package app.pool;

/**
 * A compiler-generated enum switch map ($WhenMappings) under the name the scroll listener uses:
 * ordinal gives the branch of an enum constant by its ordinal; the constants' branches follow
 * their declaration order, so the ordinal itself.
 */
public final class SortDirectionUtils {
    private SortDirectionUtils() {
    }

    public static int ordinal(int ordinal) {
        return ordinal;
    }
}
