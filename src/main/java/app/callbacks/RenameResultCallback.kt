package app.callbacks

import androidx.lifecycle.lifecycleScope
import app.filebrowser.FileBrowserFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import providers.ValueTransformer

/**
 * What the media grid does once a rename ends: the selection is dropped, the result is published
 * on the view model's renameEvent and, when the file was renamed, the album is listed again so
 * the new name shows. [kind] is the id the build gave this callback among the screens' rename
 * callbacks (13 is the media grid's); it selects nothing else.
 */
class RenameResultCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: FileBrowserFragment) :
    ValueTransformer {

    override fun transform(obj: Any?): Any {
        val renamed = obj == true
        fragment.resetSelection()
        fragment.viewModel.renameEvent.value = renamed
        val activity = fragment.activity
        if (renamed && activity != null) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.viewModel.loadMedia(activity, fragment.title)
            }
        }
        return Unit
    }
}
