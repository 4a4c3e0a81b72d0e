package g;

import android.widget.Button;

/**
 * AlertController under the obfuscated name, as the app reaches it: k is the positive button, o the
 * negative one.
 */
public final class h_2 {
    public final Button k;
    public final Button o;

    public h_2(Button positive, Button negative) {
        this.k = positive;
        this.o = negative;
    }
}
