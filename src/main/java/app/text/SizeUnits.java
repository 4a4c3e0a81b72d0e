package app.text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the clean-up screen uses: takeLast(n, text). */
public final class SizeUnits {

    private SizeUnits() {
    }

    /** The last n characters of text (all of it when shorter). */
    public static String takeLast(int n, String text) {
        return StringsKt.takeLast(text, n);
    }
}
