package vc;

import kotlin.jvm.functions.Function2;

import providers.ValuePairListener;

/**
 * kotlin.jvm.functions.Function2 under its obfuscated name: h = invoke. It is also the
 * ValuePairListener LinkedEditText calls: onValues is invoke with the two ints.
 */
public interface p_2 extends Function2<Object, Object, Object>, ValuePairListener {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }

    @Override
    default void onValues(int first, int second) {
        h(first, second);
    }
}
