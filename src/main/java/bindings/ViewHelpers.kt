package bindings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import kotlin.reflect.KClass

/**
 * androidx helpers under the holder name StorageDataFragment uses: ViewBindings.findChildViewById and
 * fragment-ktx's createViewModelLazy (the same as the top-level functions in package extensions).
 */
object ViewHelpers {

    /** ViewBindings.findChildViewById: the first view with this id below one of the root's direct children. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = extensions.findChildViewById(id, rootView)

    /** Fragment.createViewModelLazy: the lazy view model of [viewModelClass] from the producers. */
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        extrasProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): ViewModelLazy<VM> =
        extensions.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer)
}
