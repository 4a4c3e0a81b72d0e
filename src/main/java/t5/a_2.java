package t5;

import com.bumptech.glide.load.DataSource;

/**
 * Glide's DataSource under the obfuscated name, as listeners receive it: wraps where the resource came from.
 */
public final class a_2 {
    public final DataSource source;

    public a_2(DataSource source) {
        this.source = source;
    }
}
