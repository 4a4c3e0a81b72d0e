package imagetarget;

import com.bumptech.glide.request.target.Target;

/** Glide's Target (the view a load goes into) as the image viewer's page listener receives it. */
public final class LoadTarget {
    public final Target<?> target;

    public LoadTarget(Target<?> target) {
        this.target = target;
    }
}
