package app.filebrowser

import app.actions.ActionHandler
import app.files2.FileItem
import java.io.File
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity

/*
 * Names the media grid's click handler (FragmentClickListener) reads on FileBrowserFragment.
 */

/** The delete run of the selection, kept so it can be stopped (FileBrowserFragment.actionMode). */
var FileBrowserFragment.actionHandler: ActionHandler?
    get() = actionMode
    set(value) {
        actionMode = value
    }

/** The folder the shown album's files sit in (that of its first file), or null while it is empty. */
val FileBrowserFragment.folderPath: String?
    get() = adapter.differ.currentList.filterIsInstance<FileItem>().firstOrNull()?.let { File(it.path).parent }

/** The host screen's media kind ("images" or "videos"), or null on another host. */
val FileBrowserFragment.fileType: String?
    get() = (activity as? ImagesVideosActivity)?.mediaType
