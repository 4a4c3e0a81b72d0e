/*
 * Sorts scanned APK files by whether the package inside each one is installed on the device. Each
 * item's archive is parsed through the package manager. Items whose package is installed and is
 * not this app are selected and flagged installed. Every item joins obsoleteItems, and size totals
 * on the activity grow as the loop goes. After the loop, cleanUpObsolete runs on the main thread
 * with the completion callback.
 */
package app.cleanup

import android.content.pm.PackageManager
import java.util.ArrayList
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import app.coroutine.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun apkInstallCheck(
   sample2s: ArrayList<AllFilesModel>,
   activity: CleanUpActivity,
   valueTransformer: (Boolean) -> Unit
) {
   for (videoModel in sample2s) {
      val videoPathList = videoModel.filePath
      var packageName: String? = null
      if (videoPathList != null) {
         val packageArchiveInfo =
            activity.packageManager.getPackageArchiveInfo(videoPathList, PackageManager.GET_ACTIVITIES)
         packageName = packageArchiveInfo?.applicationInfo?.packageName
      }
      // A null path or an archive the package manager cannot read leaves no package name, so an
      // empty name is recorded in its place.
      if (packageName == null) {
         packageName = ""
      }
      activity.pendingList.add(packageName)
      LoggerHolder.logger.log()
      var appInstalledOrNot = false
      // getPackageInfo throws NameNotFoundException for a package that is not installed, so the
      // flag is set only when the lookup returns.
      try {
         activity.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
         appInstalledOrNot = true
      } catch (e: PackageManager.NameNotFoundException) {
      }
      val flag1 = appInstalledOrNot && packageName != activity.packageName
      val items = videoModel
      if (flag1) {
         items.setItemSelected(true)
         items.installed = true
      } else {
         items.setItemSelected(false)
         items.installed = false

         val size = items.file_size?.toLong() ?: 0L
      }
      activity.obsoleteItems.add(items)
      var appInstalledOrNot1 = false
      try {
         activity.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
         appInstalledOrNot1 = true
      } catch (e: PackageManager.NameNotFoundException) {
      }

      // Example: an installed APK of another app with file_size 2048 adds 2048 to both
      // obsoleteSize and unusedSizeA and joins obsoleteFiles, while an uninstalled one adds 2048
      // to unusedSizeA only.
      if (packageName == activity.packageName || !appInstalledOrNot1) {
         val size = items.file_size?.toLong() ?: 0L
         activity.unusedSizeA = activity.unusedSizeA + size
      } else {
         val z = items.file_size?.toLong() ?: 0L
         activity.obsoleteSize = activity.obsoleteSize + z
         activity.unusedSizeA = activity.unusedSizeA + z
         activity.obsoleteFiles.add(items)
      }
   }
   withContext(Dispatchers.Main) { activity.cleanUpObsolete(valueTransformer) }

}
