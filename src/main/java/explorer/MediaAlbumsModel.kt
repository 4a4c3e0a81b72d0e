package explorer

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filebrowser.Album
import app.files2.FileItem
import app.settings.AppPreferences
import app.util2.getApplication
import app.util2.toFileItem
import java.io.File

/**
 * The gallery part of the explorer view model ([AdsManager] extends it): the albums of the
 * device's images and videos (one album per folder holding media) for AlbumsFragment, and the
 * media of one album with hide/unhide and rename results for FileBrowserFragment.
 */
open class MediaAlbumsModel : ViewModel() {

    /** Root under which albums are looked for; the default directory until a screen sets one. */
    private var directory: String = ""

    /** Files of the album last loaded by [loadMedia]; observed by the media grid. */
    val mediaFiles = MutableLiveData<ArrayList<FileItem>>()

    /** Result of the last rename (the grid resets it before observing). */
    val renameEvent = MutableLiveData<Any?>()

    /**
     * The albums of the gallery's media kind (one per folder); ImagesVideosActivity fills it after
     * each load of its media, and AlbumsFragment shows it.
     */
    @JvmField
    val albumsState = MutableLiveData<ArrayList<Album>>()

    /** Sets the root under which [loadMedia] and the album list look for media. */
    fun setDirectory(path: String) {
        directory = path
    }

    /** Lists the images and videos of the album (folder) named [albumName] into [mediaFiles]. */
    fun loadMedia(context: Context, albumName: String) {
        val items = queryMedia(context).filter { File(it).parentFile?.name == albumName }
            .map { toFileItem(File(it)) }
            .sortedByDescending { it.modifyDate }
        mediaFiles.postValue(ArrayList(items))
    }

    /**
     * Hides [file] (its name gets a leading dot, so galleries and the media scanner skip it) or,
     * with [hidden] false, shows it again under its name without the dots. [FileItem.path]
     * follows the rename and both paths are scanned; a failed rename leaves it unchanged.
     */
    fun setHidden(file: FileItem, hidden: Boolean) {
        val source = File(file.path)
        val name = source.name.trimStart('.')
        if (name.isEmpty()) return
        val target = File(source.parentFile, if (hidden) ".$name" else name)
        if (target.path != source.path && !target.exists() && source.renameTo(target)) {
            file.path = target.path
            MediaScannerConnection.scanFile(getApplication(), arrayOf(source.path, target.path), null, null)
        }
    }

    /**
     * Puts [file] in [mediaFiles] as it is on disk now (the entry that is this same object is
     * replaced). A hidden file leaves the list unless [keepHidden].
     */
    fun updateFile(file: FileItem, keepHidden: Boolean) {
        val disk = File(file.path)
        val items = ArrayList(mediaFiles.value.orEmpty())
        val index = items.indexOfFirst { it === file }
        if (index >= 0) {
            if (disk.isHidden && !keepHidden) items.removeAt(index) else items[index] = toFileItem(disk)
            mediaFiles.postValue(items)
        }
    }

    /** Paths of the device's images and videos (MediaStore) under [directory] that still exist. */
    private fun queryMedia(context: Context): List<String> {
        val root = directory.ifEmpty { AppPreferences.getDefaultDirectory() }
        val paths = ArrayList<String>()
        for (collection in listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
            context.contentResolver.query(collection, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                while (cursor.moveToNext()) {
                    val path = cursor.getString(column) ?: continue
                    if (path.startsWith(root) && File(path).exists()) paths.add(path)
                }
            }
        }
        return paths
    }
}
