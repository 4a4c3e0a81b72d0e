package com.bumptech.glide;

import com.bumptech.glide.request.target.Target;

/**
 * RequestManager under the obfuscated name (delegating to one): k/l/m are load(Integer)/load(Object)/
 * load(String), i is clear(Target), n is pauseRequests and d.i() resumeRequests.
 */
public final class o_2 {
    private final RequestManager manager;

    /** The request tracker, as the scroll listener reaches it; i() resumes the paused requests. */
    public final Tracker d = new Tracker();

    public o_2(RequestManager manager) {
        this.manager = manager;
    }

    /** The request tracker; i() is resumeRequests. */
    public final class Tracker {
        public void i() {
            manager.resumeRequests();
        }
    }

    /** load(Integer): a drawable resource id. */
    public l_2 k(Integer resourceId) {
        return new l_2(manager.load(resourceId));
    }

    /** load(Object). */
    public l_2 l(Object model) {
        return new l_2(manager.load(model));
    }

    /** load(String): a path, file URI or URL. */
    public l_2 m(String path) {
        return new l_2(manager.load(path));
    }

    /** clear(Target): cancels the target's load and frees its resources. */
    public void i(Target<?> target) {
        manager.clear(target);
    }

    /** pauseRequests. */
    public void n() {
        manager.pauseRequests();
    }
}
