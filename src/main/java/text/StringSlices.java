package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the file-name code uses: dropLast(n, text). */
public final class StringSlices {

    private StringSlices() {
    }

    /** text without its last n characters (empty when n is at least its length). */
    public static String dropLast(int n, String text) {
        return StringsKt.dropLast(text, n);
    }
}
