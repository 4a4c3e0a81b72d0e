/*
 * A finished load that holds its item list; equality and hash go by the list alone.
 */
package app.files2;

import java.util.List;

/**
 * A file-list load that finished: value holds every item read from the folder.
 */
public final class SuccessState extends DataState {
    public final List value;

    public SuccessState(List value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SuccessState && java.util.Objects.equals(value, ((SuccessState) other).value);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + value + ")";
    }
}
