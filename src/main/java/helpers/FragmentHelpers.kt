package helpers

import android.app.Activity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.ext.AppUtils
import app.ext.isEdgeToEdge as isActivityEdgeToEdge
import app.files2.FileItem
import app.util2.renameFileItem
import providers.ValueTransformer
import utils.navigateBack as navigateFragmentBack
import java.io.File

/*
 * The documents screen's helpers, as top-level functions taking the object they act on first.
 */

/** The path of the folder holding [file], e.g. "/a" for "/a/b.txt". */
fun getParentPath(file: File): String = AppUtils.getParentPath(file.path)

/** Whether [activity] draws behind the status and navigation bars. */
fun isEdgeToEdge(activity: Activity): Boolean = activity.isActivityEdgeToEdge()

/** Whether [activity]'s window hides the status bar. */
fun isFullScreen(activity: Activity): Boolean =
    (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0

/** Pops [fragment] off its host's back stack when there is an entry. */
fun navigateBack(fragment: Fragment) = fragment.navigateFragmentBack()

/** Renames [file] to [newName]; [callback] hears whether it was renamed. */
fun renameFile(activity: Activity, file: FileItem, newName: String, viewModel: Any?, callback: ValueTransformer?) =
    activity.renameFileItem(file, newName, viewModel, callback)
