/*
 * Works through the given processes in order. For each one, it asks ActivityManager to kill that
 * package's background processes, runs a "pm clear" shell command for the package and deletes a
 * cache-directory entry named after the process. It then reports the process to the screen on the
 * main dispatcher and pauses 130 ms. After the last process, ProcessManagerCompleteUpdater runs on
 * the main dispatcher.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.cleaner.model.ProcessInfo
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity

class KillBackgroundProcessesJob(private val processes: ArrayList<ProcessInfo>, private val hostActivity: ProcessManagerActivity) {
    suspend operator fun invoke() {
        val pendingProcesses: ArrayList<ProcessInfo> = processes
        val activity: ProcessManagerActivity = hostActivity
        for ((position, currentProcess) in pendingProcesses.withIndex()) {
            val am: ActivityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.killBackgroundProcesses(currentProcess.packageName)
            val pmProcess: Process = Runtime.getRuntime().exec("pm clear " + currentProcess.packageName)
            // Closing the child's input tells it that no input follows. Draining stdout and stderr
            // before waitFor keeps the child from blocking on a full pipe buffer.
            pmProcess.outputStream.close()
            pmProcess.inputStream.use { it.readBytes() }
            pmProcess.errorStream.use { it.readBytes() }
            pmProcess.waitFor()
            pmProcess.destroy()
            val fileOrDirectory: File = File(activity.cacheDir, (currentProcess.name))
            // File.delete returns false instead of throwing when the entry is missing or is a
            // non-empty directory, and that result is ignored here.
            fileOrDirectory.delete()
            val size: Int = pendingProcesses.size
            withContext(Dispatchers.Main) { ProcessNameUpdater(activity, currentProcess, null).invokeSuspend(Unit) }
            delay(130)
        }
        withContext(Dispatchers.Main) { ProcessManagerCompleteUpdater(hostActivity, null).invokeSuspend(Unit) }
    }
}
