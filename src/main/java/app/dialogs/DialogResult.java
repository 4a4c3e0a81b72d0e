package app.dialogs;

/**
 * The extra result a file dialog's callback gets next to its success flag (rename, create
 * folder); NONE when the dialog has nothing more to report.
 */
public enum DialogResult {
    NONE
}
