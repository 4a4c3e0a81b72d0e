package app.rename;

/**
 * Adds a single name check, isNameAllowed, to the NameDialogFragment contract.
 */
public interface NameValidator extends NameDialogFragment {
    boolean isNameAllowed(String str);
}
