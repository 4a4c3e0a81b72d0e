/*
 * Wraps a no-argument function so that n calls it once and returns l_2.a; k builds a fresh copy
 * bound to a new completion object, and h chains k into n.
 */
package cleaner;

import kc.l_2;

import app.ext.q0_2;

import providers.p_2;

import pc.g_2;

import nc.e_2;

public final class ClearCacheCoroutine extends g_2 implements p_2 {

    public final kotlin.jvm.functions.Function0<?> cache;

    public ClearCacheCoroutine(kotlin.jvm.functions.Function0<?> provider, e_2 completion) {
        super(2, completion);
        this.cache = provider;
    }

    @Override
    public final e_2 k(Object obj, e_2 completion) {
        return new ClearCacheCoroutine(this.cache, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ClearCacheCoroutine) k(obj, (e_2) obj2)).n(l_2.a);
    }

    @Override
    public final Object n(Object $result) {

		q0_2.W($result);

        // Whatever the function returns is discarded; only its side effect matters here.
        this.cache.invoke();

        return l_2.a;
    }
}
