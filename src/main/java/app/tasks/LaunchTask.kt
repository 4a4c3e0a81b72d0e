@file:JvmName("LaunchTask")

package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs [block] in a coroutine of its own on the main thread, so the caller (a bottom sheet's click)
 * returns at once and closes without waiting for it.
 */
fun launchTask(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(block = block)
