package args

import android.os.Parcelable
import app.args.ArgsLazy
import kotlin.reflect.KClass

/**
 * A fragment's arguments object read on first use (see [ArgsLazy]): the Parcelable of type
 * [argsClass] in the Bundle [argumentsProducer] returns.
 */
class LazyViewModel<T : Parcelable>(
    argsClass: KClass<T>,
    argumentsProducer: () -> Any?
) : Lazy<T> by ArgsLazy(argsClass, argumentsProducer)
