package extras

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * fragment-ktx viewModels()'s extras producer under the name this fragment uses ([id] is its id in
 * the build's merged lambda class): the given extras, else the owner's default creation extras, else
 * empty extras.
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    @JvmField val id: Int,
    private val owner: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
