/*
 * Collects the installed packages that are not system apps into a list of ProcessInfo entries and
 * posts that list to the activity's UI thread. On API levels below 26 it does nothing. The storage
 * stats manager, storage volumes and user handle are gathered first and passed to the
 * MediaFileLambda that the posted DispatchRunnable carries along with the list.
 */
package app.ui

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import app.ads.MediaFileLambda
import app.cleaner.model.ProcessInfo
import app.dispatch.DispatchRunnable
import app.logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity

class LoadInstalledAppsJob(val activity: ProcessManagerActivity) {
    suspend fun run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageStatsManager =
                activity.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val storageVolumes =
                (activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager).storageVolumes
            val userHandle = Process.myUserHandle()
            val onAppsLoaded = MediaFileLambda(activity, storageVolumes, storageStatsManager, userHandle, 2)

            // user-installed apps, excluding this app itself
            val apps = lazy { ArrayList<ProcessInfo>() }
            val installedPackages = activity.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
            for (info in installedPackages) {
                // The bitwise and keeps a package only when FLAG_SYSTEM is clear, so preinstalled
                // system apps are skipped; the !! expects every package to carry an
                // applicationInfo.
                if ((info.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    val name = info.applicationInfo?.loadLabel(activity.packageManager).toString()
                    info.applicationInfo?.loadIcon(activity.packageManager)
                    val packageName = info.applicationInfo?.packageName
                    if (packageName != "myfiles.filemanager.fileexplorer.cleaner") {
                        apps.value.add(ProcessInfo(name, packageName))
                    }
                }
            }
            apps.value.size
            LoggerHolder.logger.debug()
            // The list is posted only after the loop ends, so the UI thread receives the whole set
            // at once; the Lazy wrapper itself is passed, not its value.
            activity.runOnUiThread(DispatchRunnable(onAppsLoaded, 23, apps))
        }
    }
}
