package app.files2;

/**
 * The state of one file-list load as the list screens observe it: loading (with the items
 * already known), loaded, or failed. getValue() is the list of items, or null when there is none.
 */
public interface FileResult {
    Object getValue();

    /** The items of this state, or null while none are known (a first load, or an error). */
    default Object valueOrNull() {
        return getValue();
    }

    /** The items of this state as a list, or null while none are known. */
    default java.util.List items() {
        return (java.util.List) getValue();
    }
}
