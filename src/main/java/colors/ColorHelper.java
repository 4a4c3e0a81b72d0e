package colors;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat under the name the file list adapter uses; it reads colours
 * with the inherited static getColor(context, id).
 */
public final class ColorHelper extends ContextCompat {
    private ColorHelper() {
    }
}
