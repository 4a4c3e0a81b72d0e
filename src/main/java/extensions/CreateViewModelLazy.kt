package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * fragment-ktx's Fragment.createViewModelLazy under the top-level name these fragments import, with
 * the fragment as first argument: the lazy view model of [viewModelClass] from the store, extras and
 * factory the producers give; without a factory producer the fragment's default factory is used.
 * The producers are the build's merged lambda classes, whose invoke is untyped; each gives the type
 * its role names.
 */
fun <VM : ViewModel> createViewModelLazy(
    fragment: Fragment,
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    extrasProducer: () -> Any?,
    factoryProducer: (() -> Any?)?
): ViewModelLazy<VM> = ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    if (factoryProducer != null) {
        { factoryProducer() as ViewModelProvider.Factory }
    } else {
        { fragment.defaultViewModelProviderFactory }
    },
    { extrasProducer() as CreationExtras }
)
