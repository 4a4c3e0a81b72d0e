/*
 * Static helpers live in a companion object: date formatting with a fixed fallback, MediaStore
 * listings by mime type, Downloads path or name fragment, and RAM, battery, session-time,
 * open-with and media-scan utilities. Each listing hands a row callback to FileSizeFormatter.query
 * with a newest-first sort. It hides names starting with a dot unless the showHiddenFiles
 * preference is true, and passes what it collected to the caller's callback even when the query
 * throws. Memory figures come from ActivityManager.MemoryInfo, either raw or rounded up to whole
 * gibibytes.
 */
package app.files

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cleaner.ui2.StorageSelectionListener
import app.compat.ReceiverCompat
import app.ext.AppUtils
import app.files2.mimeType
import app.files4.PathCollectingCallback
import app.settings.AppPreferences
import app.util2.getApplication
import app.ext.AppUtils.startActivitySafely
import app.util2.withContextScope
import cleaner.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import lc.W1
import of.b_2
import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.pow
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel

abstract class FileUtils {

    companion object {
        /**
         * Month names follow the default locale, so the three-letter month text varies with the
         * device language.
         */
        @JvmField
        val  DATE_FORMAT = SimpleDateFormat("MMM dd, yyyy")

        /** The same month-day-year format, under the name the list screens read. */
        @JvmField
        val dateFormat = DATE_FORMAT

        @SuppressLint("SimpleDateFormat")
        val DATE_TIME_FORMAT = SimpleDateFormat("dd/MM/yyyy HH:mm")

        init {
            DateFormat.getDateInstance()
        }

        /**
         * A zero or negative timestamp is thrown into the catch. There, as for any format failure,
         * the stack trace is printed and the fixed fallback instant is formatted with the same
         * formatter, so a bad timestamp still yields text.
         */
        @JvmStatic
        fun formatTimestamp(timestamp: Long, simpleDateFormat: SimpleDateFormat): String {
            return try {
                if (timestamp <= 0L) {
                    throw kotlin.IllegalArgumentException("Invalid timestamp: $timestamp")
                }
                simpleDateFormat.format(timestamp)
            } catch (ex:Exception){
                ex.printStackTrace()
                val fallbackTimeMillis = 247545600000L
                simpleDateFormat.format(fallbackTimeMillis)
            }
        }


        /**
         * Runs on the IO dispatcher. map calls FileSizeFormatter.launchIn for every entry before
         * all is evaluated, so one false result does not stop the others from being handled.
         * Recent files reload only when every result is true, which includes an empty list.
         */
        suspend fun loadCleanUpFiles(
            cleanUpFilesList: ArrayList<AllFilesModel>,
            cleanUpActivity: CleanUpActivity
        ) = withContextScope(Dispatchers.IO){
            val deletedCleanUpFiles = cleanUpFilesList.map { fileCleanUp ->
                FileSizeFormatter.launchIn(cleanUpActivity, fileCleanUp)
            }.all { it }

            if (deletedCleanUpFiles) {
                cleanUpActivity.loadRecentFiles()
            }
        }

        /** Whether the app holds storage access (all-files access on API 30+). */
        @JvmStatic
        fun isPermissionGranted(context: Context): Boolean = FileSizeFormatter.hasStoragePermission(context)

        /**
         * Reads the sticky battery broadcast. Registering a null receiver returns the last
         * ACTION_BATTERY_CHANGED intent without keeping a listener; from API 33 the call goes
         * through ReceiverCompat instead.
         */
        @JvmStatic
        fun getBatteryLevel(context: Context): Float? {
            val batteryIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ReceiverCompat.registerReceiver(
                        context,
                        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                    )
                } else {
                    context.registerReceiver(
                        null,
                        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                    )
                }
            val level = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: return null
            val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Float division keeps the fraction: level 37 with scale 50 gives 3700 / 50 = 74.0
            // percent.
            return (level * 100).toFloat() / scale
        }


        /**
         * Reads every external MediaStore file newest first and keeps rows whose mime type starts
         * with a prefix derived from currentMimeType. Matches are appended in cursor order, so the
         * list stays newest first. Errors are logged and reported, then onResult gets the rows
         * gathered so far.
         */
        @JvmStatic
        fun queryFilesByMimeType(activity: FragmentActivity,  currentMimeType: String, onResult: (ArrayList<Files2>) -> Unit) {
            val filesList = ArrayList<Files2>()

            val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"

            // The preference is read once before the query, so every row is filtered with the same
            // setting. The cast sits outside the try.
            val showHidden = AppPreferences.showHiddenFiles.value as Boolean
            val showHiddenFiles: Boolean = showHidden
            val externalUri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf (
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )
            try {
                FileSizeFormatter.query(
                    activity,
                    externalUri,
                    projection,
                    null,
                    null,
                    sortOrder,
                    { cursor ->
                        val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                        // "apk" maps to the package-archive type, and any other value loses one
                        // trailing s. So "images" becomes "image" and matches "image/jpeg", while
                        // "audio" is used as is. Rows with a null mime type never match.
                        if (mimeType?.startsWith(if (currentMimeType == "apk") "application/vnd.android.package-archive" else currentMimeType.removeSuffix("s")) == true) {
                            val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                            val displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                            val dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                            // Hidden files are only listed when the preference allows it
                            if (showHiddenFiles || !displayName.startsWith(".")) {
                                filesList.add(Files2(displayName, path, size, dateModified))
                            }
                        }
                    }
                )
            } catch (exception: Exception) {
                b_2.b(exception.message)
                FileSizeFormatter.reportError(activity, exception)
            }
            onResult(filesList)
        }



        /**
         * Lists files whose DATA path contains the Downloads directory name, newest first. The
         * listener receives them together with the summed byte size of the listed rows.
         */
        @JvmStatic
        fun queryDownloadedFiles(activity: FragmentActivity, onResult: StorageSelectionListener) {
            val files = ArrayList<Files2>()
            var count = 0L
            val showHiddenFiles = AppPreferences.defaultDirectory
            val showHidden = AppPreferences.showHiddenFiles.value as Boolean
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
            val externalUri = MediaStore.Files.getContentUri("external")
            // The pattern is "%Download%", so LIKE also matches paths such as /x/MyDownloads/y, or
            // a file named Download.txt in any folder.
            val selectionArgs = arrayOf("%" + Environment.DIRECTORY_DOWNLOADS + "%")
            val selection = "${MediaStore.Files.FileColumns.DATA} like ? "

            val projection = arrayOf (
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )
            runCatching {
                FileSizeFormatter.query(activity,
                    externalUri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder,
                    { cursor ->
                        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        val displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                        val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                        val dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                        if (showHidden || !displayName.startsWith(".")) {
                            files.add(Files2(displayName, path, size, dateModified))
                            // count only grows for rows that pass the hidden-file check, so it
                            // matches the list: files of 2,000 and 500 bytes give 2,500.
                            count += size
                        }
                    }
                )

            }.onFailure { exception ->
                b_2.b(exception.message)
                // On failure the listener still gets whatever rows were collected before the exception.
                onResult.invoke(files, count)
            }.onSuccess {
                // Runs when the query succeeds.
                onResult.invoke(files, count)
            }
        }

        /**
         * Returns total (TR), used (UR) or available (AR) RAM, rounded up to whole gibibytes.
         * Bytes are divided by 10^9, formatted with "#.#", parsed back, ceiled and multiplied by
         * 2^30. For example, 5,800,000,000 bytes gives 5.8, then 6, then 6,442,450,944. Any other
         * string returns 0.
         */
        @JvmStatic
        fun getMemorySize(context: Context, stat: String): Long {
            val ac = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val mi = ActivityManager.MemoryInfo()
            ac?.getMemoryInfo(mi)
            // The one-decimal step rounds before ceil: 5.04 becomes "5" and stays 5, while 5.06
            // becomes "5.1" and rises to 6. Where the default locale writes a comma separator,
            // toFloat throws and runCatching returns the raw byte count.
            val roundingFormat = DecimalFormat("#.#")

            return when(stat){
                "TR" ->{
                    return runCatching {
                        val gigaByte = (mi.totalMem.toFloat() / (1000 * 1000 * 1000))
                        val roundOffValue =
                            ceil(roundingFormat.format(gigaByte).toFloat()).toLong()
                        roundOffValue * 2.0.pow(30).toLong()
                    }.getOrDefault(mi.totalMem)
                }
                "UR" ->{
                    val usedMemory = mi.totalMem - mi.availMem
                    return runCatching {
                        val usedRam = (usedMemory.toFloat() / (1000 * 1000 * 1000))
                        val roundOffValue =
                            ceil(roundingFormat.format(usedRam).toFloat()).toLong()
                        roundOffValue * 2.0.pow(30).toLong()
                    }.getOrDefault(usedMemory)
                }
                "AR" ->{
                    return runCatching {
                        val freeRam = (mi.availMem.toFloat() / (1000 * 1000 * 1000))
                        val roundOffValue =
                            ceil(roundingFormat.format(freeRam).toFloat()).toLong()
                        roundOffValue * 2.0.pow(30).toLong()
                    }.getOrDefault(mi.availMem)
                }
                else -> 0
            }
        }

        /**
         * Takes the same strings as getMemorySize but returns raw, unrounded bytes. The cast is
         * non-null, so a missing service throws.
         */
        @JvmStatic
        fun getMemoryStat(activity: FragmentActivity, stat: String): Long =
            (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).run {
                val mi = ActivityManager.MemoryInfo()
                getMemoryInfo(mi)
                when (stat) {
                    "TR" -> mi.totalMem
                    "UR" -> mi.totalMem - mi.availMem
                    "AR" -> mi.availMem
                    else -> 0L
                }
            }


        /**
         * Finds external files whose display name contains searchText, newest first, hiding
         * dot-names unless they are allowed. The matching paths go to onResult after both success
         * and failure.
         */
        @JvmStatic
        fun searchMediaFiles(
            context: Context,
            searchText: String,
            path: String,
            onResult: PathCollectingCallback
        ) {
            val fileList = ArrayList<Files2>()
            val pathsList = ArrayList<String>()

            var count = 0L
            val showHiddenFiles = AppPreferences.showHiddenFiles.value as Boolean
            val externalUri = MediaStore.Files.getContentUri("external")
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"

            // searchText is a bound argument between % signs. Any % or _ inside it still acts as a
            // LIKE wildcard, so "a_c" also matches "abc".
            val selectionArgs = arrayOf("%" + searchText + "%")
            val selection = "${MediaStore.Files.FileColumns.DISPLAY_NAME} like ? "
            val projection = arrayOf(
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )

            runCatching {
                FileSizeFormatter.query(
                    context, externalUri, projection,
                    selection,
                    selectionArgs,
                    sortOrder,
                    { cursor ->
                        val filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        val displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                        val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                        if (showHiddenFiles || !displayName.startsWith(".")) {
                            pathsList.add(filePath)
                            count += size
                        }
                    }
                )
            }.onFailure { exception ->
                b_2.b(exception.message)
                // On failure the callback still gets whatever paths were collected before the exception.
                onResult.invoke(fileList, pathsList)
            }.onSuccess {
                // Reached on success.
                onResult.invoke(fileList, pathsList)
            }
        }

        /**
         * Returns true once at least 12,000 ms have passed since the value stored under
         * time_extra_value. With no stored value the default of 0 makes it true. For example, a
         * stored 1,000,000 and a current 1,012,500 give 12,500, so the result is true.
         */
        @JvmStatic
        fun isSessionTimedOut(context: Context): Boolean {
            val timeCurrent = System.currentTimeMillis()
            val preferenceTime = FileSizeFormatter.preferences(context).sharedPreferences.getLong("time_extra_value", 0L)
            FileSizeFormatter.preferences(context).sharedPreferences.getBoolean("resume_extra_value", false)
            FileSizeFormatter.preferences(context).sharedPreferences.getBoolean("session_extra_value", false)
            return (timeCurrent - preferenceTime) >= 12000.0
        }

        /**
         * Builds a view intent for the file's content URI and mime type, wrapped in an "Open With"
         * chooser. Handlers are resolved from the plain intent. Those whose lowercased package
         * name equals this app's package go into EXTRA_EXCLUDE_COMPONENTS, so the chooser does not
         * offer this app.
         */
        @JvmStatic
        fun openFileWithChooser(f: Fragment, context: Context, path: String) {
            val mimeType = File(path).mimeType()
            val uri = FileSizeFormatter.uriFor(context, path)
            val intent = AppUtils.createViewIntent(uri, mimeType)
            val newIntent = Intent.createChooser(intent, "Open With")
            val resInfoList = ArrayList<ComponentName>()
            val pm: PackageManager =  f.requireActivity().packageManager
            val resolveInfoList = pm.queryIntentActivities(intent,  0)
            for (resolveInfo in resolveInfoList) {
                val packageName = resolveInfo.activityInfo.packageName

                val pkg = packageName.lowercase(Locale.getDefault())
                if (pkg == getApplication().packageName) {
                    resInfoList.add(ComponentName(packageName, resolveInfo.activityInfo.name))
                }
            }
            newIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, resInfoList.toTypedArray())
            f.startActivitySafely(newIntent)
        }

        /** Same as scanMediaFiles; the delete steps call it with the paths of the files they removed. */
        @JvmStatic
        fun notifyFilesRemoved(context: Context, files: ArrayList<String>) {
            scanMediaFiles(context, files)
        }

        /**
         * Wrapped in runCatching, so a failure comes back as a Result instead of being thrown.
         * Paths pass through W1 and empty strings are dropped. The rest are scanned with no mime
         * types and reported to a MediaScanListener; nothing is scanned when no paths remain.
         */
        @JvmStatic
        @JvmName("scanMediaFiles")
        fun scanMediaFiles(context: Context, files: ArrayList<String>) = runCatching {
            val filteredPaths = files.W1().filter { it.isNotEmpty() }.toTypedArray()
            if (filteredPaths.isNotEmpty())
                MediaScannerConnection.scanFile(context,filteredPaths, null, MediaScanListener())
        }
    }

}
