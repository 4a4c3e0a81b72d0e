package imagetarget;

import com.bumptech.glide.request.target.Target;

/** Glide's Target (the view a load goes into) as the cleaner lists' icon listeners receive it. */
public final class ImageTarget {
    public final Target<?> target;

    public ImageTarget(Target<?> target) {
        this.target = target;
    }
}
