package app.cleanup

import androidx.lifecycle.ViewModelProvider

/**
 * Gives the factory that builds the file browser's view model (it takes no arguments), for
 * `viewModels(factoryProducer = ViewModelFactoryProducer)`.
 */
object ViewModelFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
