package vc;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under its obfuscated name: f = invoke. */
public interface q_2 extends Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
