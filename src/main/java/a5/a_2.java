package a5;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The view binding of the deep cleaner's video card include, under the name the build's R8 placed
 * it (an app binding). The deep cleaner screen binds the include through {@link #f(View)} and keeps
 * only its root.
 */
public final class a_2 {
    @NonNull public final View root;

    private a_2(@NonNull View root) {
        this.root = root;
    }

    /** Binds the include whose root is {@code view}. */
    @NonNull
    public static a_2 f(@NonNull View view) {
        return new a_2(view);
    }
}
