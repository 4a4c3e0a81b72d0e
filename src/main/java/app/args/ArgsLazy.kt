package app.args

import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KClass

/**
 * Reads a fragment's arguments object of type [argsClass] on first use: the Parcelable that
 * putParcelableArgument stored under the class name, in the Bundle [argumentsProducer] returns.
 */
class ArgsLazy<T : Parcelable>(
    private val argsClass: KClass<T>,
    private val argumentsProducer: () -> Any?
) : Lazy<T> {

    private var cached: T? = null

    override val value: T
        get() {
            cached?.let { return it }
            val arguments = argumentsProducer() as Bundle
            arguments.classLoader = argsClass.java.classLoader
            @Suppress("DEPRECATION")
            val args = argsClass.java.cast(arguments.getParcelable(argsClass.java.name))
                ?: throw IllegalStateException("No ${argsClass.java.name} in the fragment's arguments")
            cached = args
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
