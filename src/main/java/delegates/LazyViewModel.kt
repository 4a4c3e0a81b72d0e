package delegates

import android.os.Parcelable
import app.args.ArgsLazy
import kotlin.reflect.KClass

/**
 * The fragment arguments lazy under the name StorageDataFragment uses (`by LazyViewModel(
 * IntentParcel::class, x1_2(2, this))`): the same as [ArgsLazy], reading the Parcelable stored
 * under the class name in the Bundle the producer returns.
 */
class LazyViewModel<T : Parcelable>(argsClass: KClass<T>, argumentsProducer: () -> Any?) :
    Lazy<T> by ArgsLazy(argsClass, argumentsProducer)
