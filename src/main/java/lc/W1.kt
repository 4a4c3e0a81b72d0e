@file:JvmName("W1Kt")

package lc

/** kotlin.collections filterNotNull under the name the obfuscated build gave it. */
fun <T : Any> Iterable<T?>.W1(): List<T> = filterNotNull()
