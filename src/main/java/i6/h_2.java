package i6;

import com.bumptech.glide.request.target.Target;

/**
 * Glide's Target under the obfuscated name, as listeners receive it: wraps the request's target.
 */
public final class h_2 {
    public final Target<?> target;

    public h_2(Target<?> target) {
        this.target = target;
    }
}
