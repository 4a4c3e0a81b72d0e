/*
 * Shares the browser's selected files through the system chooser, running off the main thread as
 * launched by FragmentClickListener. invoke snapshots the selection and stops at more than 100
 * items by posting a FileBrowserRunnable to the UI thread. Otherwise it turns each path into a URI
 * plus a MIME type before building the share intent.
 */
package app.filebrowser

import android.content.ComponentName
import android.content.Intent
import app.ext.AppUtils as ShareUtils
import app.files2.FileItem
import app.files2.MimeType
import app.files2.MimeUtils
import cleaner.UriUtils
import app.util2.AppExtensions
import java.io.File
import java.util.Locale

class ShareFilesContinuation(val fragment: FileBrowserFragment) {

    fun invoke(): Any {
        val photos =
            fragment.adapter.selectedItems?.toMutableList() as ArrayList<FileItem>
        // With 101 or more selected items nothing is shared and only the runnable with code 2 is
        // posted. runOnUiThread is used because invoke runs on an IO thread.
        if (photos.size > 100) {
            val fragmentActivity = fragment.activity
            if (fragmentActivity != null) {
                fragmentActivity.runOnUiThread(FileBrowserRunnable(fragment, 2))
            }
        } else {
            val paths = ArrayList<String>()
            val mimeTypes = ArrayList<MimeType>()
            // paths and mimeTypes are filled in step, so index i of each describes the same file.
            for (item in photos) {
                val mimeType = MimeUtils.getMimeType(File(item.path))
                paths.add(item.path)
                mimeTypes.add(MimeType(mimeType))
            }
            if (paths.size > 100) {
                val fragmentActivity2 = fragment.activity
                if (fragmentActivity2 != null) {
                    fragmentActivity2.runOnUiThread(FileBrowserRunnable(fragment, 1))
                }
            } else {
                // requireContext() throws if the fragment has detached while this job was running.
                val uris = paths.map { path ->
                    val requireContext = fragment.requireContext()
                    UriUtils.getUriForPath(requireContext, path)
                }
                Intent("android.intent.action.SEND").addFlags(1)
                val shareIntent = ShareUtils.createShareIntent(uris, mimeTypes)
                val chooserIntent: Intent = Intent.createChooser(shareIntent, "Share")
                // Keeps this app itself out of the share chooser
                val excludedComponents: ArrayList<ComponentName> = ArrayList<ComponentName>()
                for (resolveInfo in fragment.requireActivity().packageManager.queryIntentActivities(
                    shareIntent,
                    0
                )) {
                    val packageName = resolveInfo.activityInfo.packageName
                    // The resolved package name is lowercased before it is compared with this
                    // app's package name.
                    if (packageName.lowercase(Locale.getDefault()) == AppExtensions.appContext().packageName) {
                        excludedComponents.add(
                            ComponentName(
                                packageName,
                                resolveInfo.activityInfo.name
                            )
                        )
                    }
                }
                chooserIntent.putExtra(
                    "android.intent.extra.EXCLUDE_COMPONENTS",
                    excludedComponents.toTypedArray()
                )
                // The chooser is started from the IO thread through startActivitySafely.
                AppExtensions.startActivitySafely(fragment, chooserIntent)
            }
        }
        return Unit
    }
}
