package app.files3;

import android.text.InputFilter;
import android.text.Spanned;

import strings.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileNameFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rejects an edit that leaves the name made only of the listed symbols, dots or spaces
        // after trimming; anything else passes unchanged.
        String name = dest.subSequence(0, dstart) + String.valueOf(source.subSequence(start, end)) + dest.subSequence(dend, dest.length());
        Matcher matcher = Pattern.compile("^[*?<>&.\" ]{1,255}$")
                .matcher(StringUtils.trim(name).toString());
        return matcher.matches() ? "" : null;
    }
}
