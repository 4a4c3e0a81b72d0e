package softinput;

import android.view.View;

import app.info.WindowInsetsHolder;

/**
 * The window's decor view handed to the insets controllers (insets.ApiLevel30InsetsController and
 * its siblings), under the name the WhatsApp cleaner landing screen uses.
 */
public final class DecorViewController extends WindowInsetsHolder {
    public DecorViewController(View decorView) {
        super(decorView);
    }
}
