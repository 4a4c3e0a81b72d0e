package cd;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its obfuscated name, as the decompiled code calls it:
 * S0 = startsWith, t0 = contains, x0 = equals ignoring case, c1 = trim, a1 / Z0 = substringBefore,
 * W0 = substringAfterLast (delimiter first), E0 = isBlank.
 */
public final class j_2 {

    private j_2() {
    }

    public static boolean S0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean t0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean x0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static CharSequence c1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String a1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String Z0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String W0(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static boolean E0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
