package args

import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KClass

/**
 * A fragment's Parcelable argument, read on first use from the arguments Bundle the producer
 * returns, under the class name putParcelableArgument stores it by.
 */
class IntentArgsLazy<T : Parcelable>(
    private val argsClass: KClass<T>,
    private val argumentsProducer: Function0<*>
) : Lazy<T> {

    private var cached: T? = null

    override val value: T
        get() {
            cached?.let { return it }
            val arguments = argumentsProducer.invoke() as Bundle
            arguments.classLoader = argsClass.java.classLoader
            @Suppress("DEPRECATION")
            val args = checkNotNull(arguments.getParcelable<T>(argsClass.java.name)) {
                "Fragment arguments hold no " + argsClass.java.name
            }
            cached = args
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
