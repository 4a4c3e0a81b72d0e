package gb;

import android.view.View;

/**
 * androidx.core's SoftwareKeyboardControllerCompat under the name this code uses. The library class is
 * final and the insets controllers build their own from the view, so this carries only the window's
 * decor view they act on.
 */
public final class c_2 {
    public final View view;

    public c_2(View view) {
        this.view = view;
    }
}
