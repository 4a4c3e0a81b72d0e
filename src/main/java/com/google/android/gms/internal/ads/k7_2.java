package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The view binding of the deep cleaner's images / screenshots card include, under the name the
 * build's R8 placed it (an app binding, not an ads class). The deep cleaner screens bind the
 * include through {@link #a(View)} and keep only its root.
 */
public final class k7_2 {
    @NonNull public final View root;

    private k7_2(@NonNull View root) {
        this.root = root;
    }

    /** Binds the include whose root is {@code view}. */
    @NonNull
    public static k7_2 a(@NonNull View view) {
        return new k7_2(view);
    }
}
