/*
 * Holds the three views of the inflated name dialog: the root frame that becomes the dialog's
 * content, the input layout that shows errors, and the edit text.
 */
package app.rename;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NameDialogBinding {
    public final EditText editText;
    public final TextInputLayout layout;
    public final View root;

    public NameDialogBinding(FrameLayout frameLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        this.root = frameLayout;
        this.layout = textInputLayout;
        this.editText = textInputEditText;
    }
}
