package app.rename;

/**
 * The screen behind a name dialog (its parent fragment): tells whether a name is already taken in
 * the folder it shows.
 */
public interface NameDialogFragment {
    /** True when the folder already holds an item with this name. */
    boolean isNameAllowed(String name);

    /** The name dialogs' form of {@link #isNameAllowed}: whether the name is already taken. */
    default boolean exists(String name) {
        return isNameAllowed(name);
    }
}
