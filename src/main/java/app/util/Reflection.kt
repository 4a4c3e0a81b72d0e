package app.util

import kotlin.reflect.KClass

/** The Kotlin class of a Java class, as kotlin.jvm.internal.Reflection gives it. */
object Reflection {
    @JvmStatic
    fun <T : Any> getKotlinClass(javaClass: Class<T>): KClass<T> = javaClass.kotlin
}
