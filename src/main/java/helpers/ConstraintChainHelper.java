package helpers;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Small string and view helpers that the build outlined into one static holder: null checks with
 * the parameter names Kotlin reports, string joins, and the tint-then-find step of the sort sheet.
 */
public final class ConstraintChainHelper {
    private ConstraintChainHelper() {
    }

    /**
     * Checks that [view] (named [expression]) exists, tints [tinted] with the colour resource
     * [colorRes], and returns the view [nextId] of [root] (the next icon of the chain).
     */
    public static View checkTintAndFind(View view, String expression, ImageView tinted, int colorRes, View root, int nextId) {
        if (view == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        ImageViewCompat.setImageTintList(tinted, ColorStateList.valueOf(ContextCompat.getColor(tinted.getContext(), colorRes)));
        return root.findViewById(nextId);
    }

    /** Checks the two named arguments are not null, then whether [value] equals [expected]. */
    public static boolean checkArgsAndEquals(Object first, String firstName, Object second, String secondName, Object value, Object expected) {
        checkNotNull(first, firstName);
        checkNotNull(second, secondName);
        return value == null ? expected == null : value.equals(expected);
    }

    /** The same check: whether the storage label [value] is [expected] ("Sd Card"). */
    public static boolean isStorageEntry(Object first, String firstName, Object second, String secondName, Object value, Object expected) {
        return checkArgsAndEquals(first, firstName, second, secondName, value, expected);
    }

    /** [first], then [separator], then [second]. */
    public static String join(Object first, String separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String joinParts(Object first, String separator, Object second) {
        return join(first, separator, second);
    }

    public static String concat(Object first, String separator, Object second) {
        return join(first, separator, second);
    }

    /** Appends [value] and [suffix] to [builder] and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A late-initialised event (0 = not set yet) read before it was set fails as Kotlin does. */
    public static void checkEventLabel(int event, String propertyName) {
        if (event == 0) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
        }
    }

    private static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
