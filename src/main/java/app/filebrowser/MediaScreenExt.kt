package app.filebrowser

import androidx.appcompat.app.AppCompatActivity
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity

/** Pull to refresh on the images/videos grid: the screen loads its media again. */
fun AppCompatActivity.reloadAdapter() {
    (this as? ImagesVideosActivity)?.loadMediaItems()
}
