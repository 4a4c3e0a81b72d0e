package app.cleaner

import app.dispatch.BaseActivity
import app.files2.FileItem

/*
 * The app list's two loading steps, as the app-list coroutines call them (on Dispatchers.IO).
 */

/** The installed user apps (InstalledAppsLoader), sorted; [activity] is one of the app's screens. */
fun loadStorageStats(activity: androidx.appcompat.app.AppCompatActivity, viewModel: CleanerViewModel): ArrayList<*>? =
    InstalledAppsLoader(activity as BaseActivity, viewModel, null).invokeSuspend(Unit) as ArrayList<*>?

/** [items] with each app's size and last use filled in (StorageStatsLoader); null gives an empty list. */
@Suppress("UNCHECKED_CAST")
fun mergeItems(items: ArrayList<*>?, activity: androidx.appcompat.app.AppCompatActivity): ArrayList<*>? =
    StorageStatsLoader((items ?: ArrayList<FileItem>()) as ArrayList<FileItem>, activity as BaseActivity, null)
        .invokeSuspend(Unit) as ArrayList<*>?
