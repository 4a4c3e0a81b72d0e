package dd;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines.CoroutineScope under its obfuscated name: the receiver type the decompiled
 * suspend lambdas name in their invoke (h) casts.
 */
public interface s_2 extends CoroutineScope {
}
