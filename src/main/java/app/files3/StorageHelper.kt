package app.files3

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.files2.FileItem
import app.permissions.ResultListener
import cleaner.FileSizeFormatter
import java.io.File

/**
 * Storage helpers of the file deletion path: where the SD card is, whether a path exists or is a
 * folder, removing a deleted file's MediaStore row, and the system's delete-access request for
 * files the app may not delete itself (Android 11 and later).
 */
object StorageHelper {
    private const val FILES_VOLUME = "external"

    /** The SD card root the app detected and saved ("" when the device has none). */
    @JvmStatic
    fun getSdCardPath(context: Context): String = FileSizeFormatter.getConfig(context).sdCardPath

    /** Whether a file or folder exists at [path]. */
    @JvmStatic
    fun documentExists(context: Context, path: String): Boolean = File(path).exists()

    /** Whether [path] is a folder, whose contents have to be deleted one by one. */
    @JvmStatic
    fun canDeleteRecursively(context: Context, path: String): Boolean = File(path).isDirectory

    /**
     * Removes the MediaStore rows of the deleted file at [path] (and, for a folder, of
     * everything under it), then tells [listener] whether any row was removed.
     */
    @JvmStatic
    fun deleteFromMediaStore(context: Context, path: String, listener: ResultListener) {
        val removed = try {
            context.contentResolver.delete(
                MediaStore.Files.getContentUri(FILES_VOLUME),
                "_data = ? OR _data LIKE ? ESCAPE '\\'",
                arrayOf(path, escapeLike(path) + "/%")
            ) > 0
        } catch (e: Exception) {
            false
        }
        listener.onResult(removed)
    }

    private fun escapeLike(value: String): String =
        value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")

    /** The MediaStore URIs of [items]; files MediaStore does not know are left out. */
    @JvmStatic
    fun getFileUris(context: Context, items: List<FileItem>): List<Uri> {
        val collection = MediaStore.Files.getContentUri(FILES_VOLUME)
        val uris = ArrayList<Uri>(items.size)
        for (item in items) {
            context.contentResolver.query(collection, arrayOf("_id"), "_data = ?", arrayOf(item.path), null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)))
                    }
                }
        }
        return uris
    }

    /**
     * Asks the user to let the system delete [uris] (MediaStore.createDeleteRequest, Android 11
     * and later) and tells [callback] whether the user allowed it. Without URIs, before Android 11
     * or from a screen that cannot receive the answer, [callback] gets false at once.
     */
    @JvmStatic
    fun requestDeleteAccess(activity: Activity, uris: List<Uri>, callback: (Boolean) -> Unit) {
        if (uris.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || activity !is ComponentActivity) {
            callback(false)
            return
        }
        val request = MediaStore.createDeleteRequest(activity.contentResolver, uris)
        var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
        launcher = activity.activityResultRegistry.register(
            "delete_access_" + System.nanoTime(),
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            launcher?.unregister()
            callback(result.resultCode == Activity.RESULT_OK)
        }
        launcher.launch(IntentSenderRequest.Builder(request.intentSender).build())
    }
}
