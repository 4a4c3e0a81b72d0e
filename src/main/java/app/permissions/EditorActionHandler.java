/*
 * Calls the listener's transform with the edited view when the user confirms input by an
 * Enter-style key or an editor action, returning true only then so other actions keep their
 * default handling.
 */
package app.permissions;

import android.view.KeyEvent;
import android.widget.TextView;

import app.work.coroutine.DialogClickListener;
import providers.ValueTransformer;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final ValueTransformer listener;

    public EditorActionHandler(DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ValueTransformer listener = this.listener;
        boolean isEnterKey = false;
        int handled = 0;
        if (event != null) {
            isEnterKey = false;
            // Center, Enter and numpad Enter keys
            switch(event.getKeyCode()) {
                case 23:
                case 66:
                case 160:
                    isEnterKey = true;
                    break;
                default:
                    isEnterKey = false;
            }

            // With a key event, actionId is ignored; only key-down (action 0) counts, so one press
            // fires once and not again on key-up.
            if (isEnterKey && event.getAction() == 0) {
                handled = 1;
            } else {
                handled = 0;
            }
        } else if (actionId == 0 || actionId == 5 || actionId == 6) {
            handled = 1;
        }

        if (handled == 0) {
            return false;
        } else {
            listener.transform(view);
            return true;
        }
    }
}
