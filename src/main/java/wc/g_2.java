package wc;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda under its obfuscated name: the base of the decompiled lambdas, which
 * implement one of the vc/providers function interfaces.
 */
public abstract class g_2 extends Lambda<Object> {

    public g_2(int arity) {
        super(arity);
    }
}
