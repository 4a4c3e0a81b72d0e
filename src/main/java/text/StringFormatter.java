package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt string helpers under the name the clean-up screen calls. */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** The last [n] characters of [text], or all of it when it is shorter. */
    public static String takeLast(int n, String text) {
        return StringsKt.takeLast(text, n);
    }
}
