package app.filebrowser

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity

/**
 * Pull to refresh on the images/videos grid: the screen loads its media again (the albums) and
 * each All grid reads MediaStore again, the same way it loads when it opens, then stops its
 * refresh spinner.
 */
fun AppCompatActivity.reloadAdapter() {
    val screen = this as? ImagesVideosActivity ?: return
    screen.loadMediaItems()
    for (grid in screen.supportFragmentManager.fragments.filterIsInstance<FileListFragment>()) {
        val model = grid.viewModel
        grid.lifecycleScope.launch(Dispatchers.Default) {
            model.loadMedia(screen)
            withContext(Dispatchers.Main) { grid.binding.fileHOption.isRefreshing = false }
        }
    }
}
