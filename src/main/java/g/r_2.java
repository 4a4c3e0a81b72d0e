package g;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Deferred UI steps that the build merged into one Runnable; the class id picks the step.
 * <ul>
 * <li>24: posted when a dialog with a text field opens: focuses the field b and asks for the soft
 * keyboard through the context c.</li>
 * </ul>
 */
public final class r_2 implements Runnable {
    public final Object b;
    public final int a;
    public final Object c;

    public r_2(Object target, int classId, Object context) {
        this.b = target;
        this.a = classId;
        this.c = context;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default:
                View field = (View) this.b;
                Context context = (Context) this.c;
                // Focus comes first: the keyboard is shown for the focused view.
                field.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
        }
    }
}
