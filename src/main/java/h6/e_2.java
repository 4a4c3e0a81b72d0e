package h6;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestListener under the obfuscated name: a is onResourceReady, b onLoadFailed. The app's
 * listeners only observe (Glide still shows the result), so both return nothing.
 */
public interface e_2 {
    void a(Object resource, Object model, Target<?> target, DataSource dataSource, boolean isFirstResource);

    void b(GlideException exception, Target<?> target);
}
