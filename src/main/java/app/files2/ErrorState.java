package app.files2;

import java.util.List;

/**
 * A file-list load that failed with error; value keeps the items shown before the failure, or null.
 */
public final class ErrorState extends DataState {
    public final Throwable error;
    public final List value;

    public ErrorState(Throwable error, List value) {
        this.error = error;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return "Error(error=" + error + ", value=" + value + ")";
    }
}
