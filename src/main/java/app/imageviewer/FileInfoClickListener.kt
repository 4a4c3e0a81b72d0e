/*
 * Handles the image viewer's button clicks, with one instance per button and the constructor's
 * action number choosing the branch. Action 0 returns the fragment's shouldRefresh flag to the
 * calling activity as a result and finishes the host activity. Action 1 and every other number
 * build a FileItem from the fragment's currentPath and open the delete dialog. They differ only in
 * the mode number passed to MediaActionCallback. Action 2 opens a bottom sheet showing the file's
 * name and path at once, then fills in resolution, size and date from a background task.
 */
package app.imageviewer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.dispatch.BaseActivity
import app.files2.FileItem
import app.logging.LoggerHolder
import app.paths.fileNameFromPath
import app.util2.finishHostActivity
import app.util2.showDeleteDialog
import app.util2.singletonListOf
import app.util3.getFileType
import app.util3.runInBackground
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.text.DateFormat
import java.util.Date
import myfiles.filemanager.fileexplorer.cleaner.R

// Click handling for the image viewer; [action] selects which button was clicked
class FileInfoClickListener(
    private val fragment: ImageViewerFragment,
    private val activity: BaseActivity,
    private val action : Int,
) : View.OnClickListener {

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // Any action other than 0, 1 or 2 falls into the else branch.
        when (action) {
            // Hand the deletion state back to the caller and close
            0 -> {
                // A detached fragment would make requireActivity throw IllegalStateException, so
                // the click is ignored instead.
                if (!fragment.isAdded)
                    return
                val resultIntent = Intent()
                // The result extra "isDeleted" carries whatever shouldRefresh holds at click time,
                // so the caller sees it even if no delete happened.
                resultIntent.putExtra("isDeleted", fragment.shouldRefresh)
                fragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                fragment.finishHostActivity()
            }

            1 -> {
                // With no current path there is no file to describe, so the click does nothing.
                if (fragment.currentPath == null || fragment.currentPath == "")
                    return

                val file = File(fragment.currentPath)
                // The item's size and date come from java.io.File, which reports 0 for both when
                // the file does not exist.
                val item = FileItem(
                    fragment.currentPath,
                    fileNameFromPath(fragment.currentPath),
                    file.isHidden,
                    file.isDirectory,
                    0,
                    file.length(),
                    file.lastModified(),
                    null,
                    getFileType(file.name)
                )
                val list = singletonListOf(item)
                val act = fragment.requireActivity()

                // Mode 0 here versus 1 in the else branch is the only difference between the two
                // delete paths.
                val callback = MediaActionCallback(fragment, item, activity, 0)
                showDeleteDialog(act, list, callback)
            }

            2 -> {
                if (fragment.currentPath == null || fragment.currentPath == "")
                    return
                val path = File(fragment.currentPath)
                LoggerHolder.log(" showFileInfo: ${path.path}  ${path.absolutePath} ")

                val bottomSheetDialog = BottomSheetDialog(activity)
                val view =
                    LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_file_info, null)
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.show()

                try {
                    // The sheet is expanded after show(). Any failure, such as the parent not
                    // being a View, is swallowed and the sheet keeps its default height.
                    val behavior = BottomSheetBehavior.from(view.parent as View)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (_ : Throwable){

                }

                (view.findViewById<TextView>(R.id.idFileNameTrackInfo1)).setText(activity.getString(
                    R.string.file_name))
                (view.findViewById<TextView>(R.id.idTextViewFileOrDir)).setText(activity.getString(
                    R.string.file_info))

                // These locals are written inside the background task and read only inside the
                // runOnUiThread block posted after the writes.
                var size = 0L
                var lastModified = 0L

                runInBackground {
                    size = path.length()
                    lastModified = path.lastModified()

                    // Read only the bounds to get the resolution without decoding the image
                    val options = BitmapFactory.Options()
                    // With inJustDecodeBounds, decodeFile returns no bitmap and only fills
                    // outWidth and outHeight. A 4000 by 3000 photo gives "4000 x 3000". An
                    // undecodable file leaves both at -1, giving "-1 x -1".
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(path.path, options)
                    val wh = "${options.outWidth} x ${options.outHeight}"

                    // Views must be updated on the main thread. This block can run after the sheet
                    // was dismissed, and then it only updates views no longer shown.
                    activity.runOnUiThread {
                        (view.findViewById<TextView>(R.id.file_name_track_info)).text = wh
                        (view.findViewById<TextView>(R.id.file_size_track_info)).text =
                            Formatter.formatFileSize(activity, size)
                        (view.findViewById<TextView>(R.id.date_modified_info)).text =
                            DateFormat.getDateTimeInstance().format(Date(lastModified))
                    }
                }

                (view.findViewById<TextView>(R.id.idFileNameTrackInfo)).text =
                    path.name
                (view.findViewById<TextView>(R.id.idFileLocationTrackInfo)).text =
                    path.path
                (view.findViewById<AppCompatButton>(R.id.ok_ID)).setOnClickListener {
                    // The OK button only closes the sheet. It does not touch the fragment or the
                    // file.
                    bottomSheetDialog.dismiss()
                }
            }

            else -> {
                // Same guard and FileItem construction as action 1.
                if (fragment.currentPath == null || fragment.currentPath == "")
                    return

                val act = fragment.requireActivity()
                val file = File(fragment.currentPath)
                val item = FileItem(
                    fragment.currentPath,
                    fileNameFromPath(fragment.currentPath),
                    file.isHidden,
                    file.isDirectory,
                    0,
                    file.length(),
                    file.lastModified(),
                    null,
                    getFileType(file.name)
                )
                val list = singletonListOf(item)
                val callback = MediaActionCallback(fragment, item, activity, 1)

                showDeleteDialog(act, list, callback)
            }
        }
    }
}
