package h6;

/**
 * Glide's RequestListener under the obfuscated name: a is onResourceReady, b onLoadFailed. The app's
 * listeners only observe (Glide still shows the result), so both return nothing.
 */
public interface e_2 {
    void a(Object resource, Object model, i6.h_2 target, t5.a_2 dataSource, boolean isFirstResource);

    void b(v5.a0_2 exception, i6.h_2 target);
}
