/*
 * Shares the adapter's selected files through the system chooser. run copies the selection and
 * stops when it holds more than 100 items, posting a PlayerControlsConfig to the UI thread.
 * Otherwise it pairs each path with a URI from getFileUri and a MimeType from getMimeType, then
 * builds a share intent. It wraps that intent in a chooser that leaves this app's own activities
 * out.
 */
package app.filebrowser

import android.content.ComponentName
import android.content.Intent
import app.ext.application
import app.ext.AppUtils.startActivitySafely
import app.files2.FileItem
import app.files2.MimeType
import app.files2.FileItemKt.getMimeType
import app.ext.AppUtils.createShareIntent
import app.storage.getFileUri
import java.io.File
import java.util.Locale

internal class ShareFilesCoroutine(private val context: FileListFragment) {
    fun run() {
        // The copy keeps later selection changes out of the shared list; a null selection makes
        // the cast throw.
        val selectedItems = context.adapter.selectedItems?.run {

            toMutableList()
        } as ArrayList<FileItem>
        if (selectedItems.size > 100) {
            context.activity?.runOnUiThread(PlayerControlsConfig(context, 2))
            return
        }

        val pathsList = selectedItems.map { it.path }
        // One MIME type per path, in the same order, taken from getMimeType.
        val mimeTypesList = pathsList.map { MimeType(getMimeType(File(it))) }

        if (pathsList.size > 100) {
            context.activity?.runOnUiThread(PlayerControlsConfig(context, 0))
            return
        }

        Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        createShareIntent(
            pathsList.map({
                context.requireContext().getFileUri(it)
            }),
            mimeTypesList,
        ).run {
                val chooser = Intent.createChooser(this, "Share")

                // Keeps this app out of the chooser
                val myPackageName = context.requireActivity().packageManager.queryIntentActivities(
                    this, 0
                ).mapNotNull {
                        // Only the resolved package name is lowercased, so a match needs
                        // application.packageName to be lowercase too; other apps map to null and
                        // are dropped.
                        if (it.activityInfo.packageName.lowercase(Locale.getDefault()) == application.packageName) {
                            ComponentName(
                                it.activityInfo.packageName,
                                it.activityInfo.name
                            )
                        } else null
                    }.toTypedArray()

                // When no activity of this app matches, the array is empty and nothing is
                // excluded.
                chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, myPackageName)
                context.startActivitySafely(chooser)
            }
    }
}
