package app.args

import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KClass

/**
 * A fragment's parcelable arguments object, read on first use from the Bundle [argumentsProducer]
 * returns, under the name of [argsClass] (the key putParcelableArgument stores it under).
 */
class ArgsLazy<T : Parcelable>(
    private val argsClass: KClass<T>,
    private val argumentsProducer: () -> Any?
) : Lazy<T> {

    private var cached: T? = null

    override val value: T
        get() {
            cached?.let { return it }
            val bundle = argumentsProducer() as Bundle
            bundle.classLoader = argsClass.java.classLoader
            @Suppress("DEPRECATION")
            val args = bundle.getParcelable<T>(argsClass.java.name)
                ?: throw IllegalStateException("Arguments of type ${argsClass.java.name} are missing")
            cached = args
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
