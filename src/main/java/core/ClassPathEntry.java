package core;

import java.util.Objects;

/**
 * kotlin.Pair under the name the scan results and grouping keys use: two values read as first
 * and second, equal when both are equal (so it can key a map, as the duplicate grouping does).
 * The deep-cleaner screen reads the same scan result as images (first) and screenshots (second).
 * It is also the kotlin.Pair of its obfuscated name kc.e_2, as which the storage totals read it.
 */
public final class ClassPathEntry extends kc.e_2 {
    public final Object first;
    public final Object second;

    public ClassPathEntry(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    public Object getImages() {
        return first;
    }

    public Object getScreenshots() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassPathEntry)) {
            return false;
        }
        ClassPathEntry that = (ClassPathEntry) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }
}
