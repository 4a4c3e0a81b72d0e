package app.dispatch;

/**
 * DialogFragment (androidx.fragment.app.r_2: D = onCreateDialog, B = dismissInternal) under the
 * name the name dialogs extend; f is the dialog theme override (DialogFragment's mTheme, 0 for the
 * context's alert dialog theme).
 */
public class n0_2 extends androidx.fragment.app.r_2 {
    /** The dialog theme override, 0 unless a theme is chosen. */
    public int f;

    public n0_2() {
        super();
    }
}
