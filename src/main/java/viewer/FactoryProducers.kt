package viewer

import androidx.lifecycle.ViewModelProvider

/** The view-model factory producers the storage screens hand to createViewModelLazy. */
object FactoryProducers {
    /** StorageDataFragment's model, explorer.StorageDocsViewModel, has a no-argument constructor. */
    @JvmField
    val storageDocs: () -> ViewModelProvider.Factory = { ViewModelProvider.NewInstanceFactory() }
}
