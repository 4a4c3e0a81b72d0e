package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Glide under the obfuscated name: e(context) is Glide.with; b(context) is Glide's
 * RequestManagerRetriever, whose c/d/e pick the RequestManager for a context, fragment or activity.
 */
public final class b_2 {
    private b_2() {
    }

    /** Glide.get(context).getRequestManagerRetriever(). */
    public static Retriever b(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    /** Glide.with(context). */
    public static o_2 e(Context context) {
        return new o_2(Glide.with(context));
    }

    /** RequestManagerRetriever: c, d and e are its get(Context), get(Fragment) and get(FragmentActivity). */
    public static final class Retriever {
        private final com.bumptech.glide.manager.RequestManagerRetriever retriever;

        Retriever(com.bumptech.glide.manager.RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public o_2 c(Context context) {
            return new o_2(retriever.get(context));
        }

        public o_2 d(Fragment fragment) {
            return new o_2(retriever.get(fragment));
        }

        public o_2 e(FragmentActivity activity) {
            return new o_2(retriever.get(activity));
        }
    }
}
