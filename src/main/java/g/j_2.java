package g;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog under the obfuscated name; f is its controller's view of the buttons, set once the dialog
 * has built its content.
 */
public class j_2 extends AlertDialog {
    /** The alert controller's buttons (positive k, negative o), available from onCreate on. */
    public h_2 f;

    public j_2(Context context) {
        super(context);
    }

    public j_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = new h_2(getButton(DialogInterface.BUTTON_POSITIVE), getButton(DialogInterface.BUTTON_NEGATIVE));
    }
}
