package factories

import androidx.lifecycle.ViewModelProvider

/**
 * Gives the factory of a view model with a no-argument constructor (the documents screen's
 * explorer.StorageDocsViewModel); [INSTANCE] is the shared producer.
 */
class DefaultFactoryProducer private constructor() : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    companion object {
        @JvmField
        val INSTANCE = DefaultFactoryProducer()
    }
}
