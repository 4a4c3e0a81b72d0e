package kc;

/**
 * kotlin.Unit under its obfuscated name: the single no-value result that the decompiled lambdas
 * and coroutine bodies return ({@code kc.l_2.a}).
 */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
