/*
 * Clears the error shown on each given TextInputLayout after any text change, so validation
 * messages vanish as soon as the watched text is edited; the other two TextWatcher callbacks do
 * nothing.
 */
package app.permissions;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {
    public final TextInputLayout[] layouts;

    public ErrorClearingWatcher(TextInputLayout[] layouts) {
        this.layouts = layouts;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextInputLayout[] layouts = this.layouts;
        for(int index = 0; index < layouts.length; index++) {
        	TextInputLayout layout = layouts[index];
        	// A null error removes the message from the layout.
        	layout.setError((CharSequence)null);
           }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
