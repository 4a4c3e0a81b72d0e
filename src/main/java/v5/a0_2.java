package v5;

import com.bumptech.glide.load.engine.GlideException;

/**
 * GlideException under the obfuscated name, as listeners receive it (the library class is final, so this
 * wraps one): the failed load's exception.
 */
public final class a0_2 {
    public final GlideException exception;

    public a0_2(GlideException exception) {
        this.exception = exception;
    }
}
