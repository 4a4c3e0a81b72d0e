package kc;

import java.io.Serializable;

/**
 * kotlin.Result.Failure under its obfuscated name: the boxed failure that the decompiled
 * runCatching blocks produce with q0_2.q(error) and test with {@code instanceof}.
 */
public final class f_2 implements Serializable {
    public final Throwable a;

    public f_2(Throwable exception) {
        this.a = exception;
    }
}
