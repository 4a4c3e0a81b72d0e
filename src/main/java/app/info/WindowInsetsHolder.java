package app.info;

import android.view.View;

/**
 * androidx.core's SoftwareKeyboardControllerCompat under the name this code uses. The library class is
 * final and the insets controllers build their own from the view, so this carries only the window's
 * decor view they act on.
 */
public class WindowInsetsHolder {
    public final View view;

    public WindowInsetsHolder(View view) {
        this.view = view;
    }
}
