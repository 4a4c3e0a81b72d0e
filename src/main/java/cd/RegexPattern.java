package cd;

import kotlin.text.Regex;

/**
 * kotlin.text.Regex under the name the media constants use: a compiled regular expression built from
 * its pattern text.
 */
public final class RegexPattern {
    private final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }
}
