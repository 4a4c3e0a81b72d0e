package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.actions.ActionHandler
import app.files2.FileItem
import app.files2.FileItemList
import kotlin.reflect.KClass

/**
 * The shared file actions in the form the media grid (FragmentClickListener,
 * ShareFilesContinuation) calls them; each one goes to the app's own helper of this package.
 */
object AppExtensions {

    /** Asks to delete [files] for good; Yes starts [handler]'s delete run (showDeleteConfirmation). */
    fun performFileAction(activity: Activity, files: List<FileItem>, mode: Any?, handler: ActionHandler) =
        showDeleteConfirmation(activity, files, mode, handler)

    /**
     * The storage sheet ("Internal" and, with a card present, "Sd Card") for [files]; the choice
     * goes to [onChosen] (showStorageSheet).
     */
    fun showOptionsDialog(
        context: Context,
        startPath: String?,
        rootPath: String?,
        files: FileItemList,
        onChosen: (String, FileItemList) -> Any?
    ) = context.showStorageSheet(startPath, rootPath, files, onChosen)

    /** Puts [args] into [fragment]'s arguments under the key of [argsClass]. */
    fun <T : Parcelable> putArgs(fragment: Fragment, args: T, argsClass: KClass<T>) =
        putParcelableArgument(fragment, args, argsClass)

    /** The info sheet of [file]: name, location, size and modified date. */
    fun showFileDetails(context: Context, file: FileItem, isDirectory: Boolean) =
        context.showFileInfoDialog(file, isDirectory)

    /** The application context. */
    fun appContext(): Context = getApplication()

    /** Starts [intent] from [fragment]; a missing handler is reported instead of crashing. */
    fun startActivitySafely(fragment: Fragment, intent: Intent) = app.util2.startActivitySafely(fragment, intent)
}
