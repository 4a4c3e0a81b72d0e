package app.cleanup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import explorer.StorageDocsViewModel

/**
 * Gives the factory that builds the file browser's view model, for
 * `viewModels(factoryProducer = ViewModelFactoryProducer)`: a new browser takes over the files a
 * list screen picked for copy or move ([StorageDocsViewModel.takePendingPaste]).
 */
object ViewModelFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            StorageDocsViewModel().also { it.takePendingPaste() } as T
    }
}
