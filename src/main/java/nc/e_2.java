package nc;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.Continuation under its obfuscated name: the completion that the decompiled
 * suspend lambdas (pc.g_2) take and hand on.
 */
public interface e_2 extends Continuation<Object> {
}
