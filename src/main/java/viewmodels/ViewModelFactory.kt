package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The factory the cleaner list screen's viewModels() uses: builds its FileListViewModel with the
 * application taken from the creation extras.
 */
object ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
        if (modelClass.isAssignableFrom(FileListViewModel::class.java)) {
            return FileListViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown view model: " + modelClass.name)
    }
}
