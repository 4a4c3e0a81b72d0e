package app.storage

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import java.io.File

/** Checks before files are written into a folder (paste, create folder). */
object StorageChecker {

    /**
     * True when [path] is an existing folder the app may write into: it must be writable on disk
     * and, on shared storage, the app must hold all-files access (Android 11+) or the write
     * permission (older versions).
     */
    @JvmStatic
    fun canWrite(context: Context, path: String): Boolean {
        val folder = File(path)
        if (!folder.isDirectory || !folder.canWrite()) return false
        val shared = Environment.getExternalStorageDirectory().absolutePath
        if (!path.startsWith(shared)) return true
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }
    }
}
