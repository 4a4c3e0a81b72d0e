/*
 * Live data that reloads its content on a background pool. Construction starts a refresh, and each
 * refresh cancels the previous task before posting Loading and submitting a new one. close cancels
 * whatever task is running.
 */
package explorer

import android.os.AsyncTask
import result.Loaded
import result.Loading
import app.crashlytics.TaskCallable as RefreshTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * 文件缓存
 * @param path 文件路径
 */
class FileCache(@JvmField val path: String) : CloseableLiveData() {
    /**
     * 刷新任务
     */
    @JvmField
    var refreshTask: Future<*>? = null

    /**
     * This runs after refreshTask's initializer; if it came before that declaration, the
     * initializer would reset the field to null and lose the submitted task.
     */
    init {
        refresh()
    }

    override fun release() {

    }

    override fun close() {
        refreshTask?.cancel(true)
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        refreshTask?.cancel(true)
        // Keeps the items of the previous Loaded value visible while reloading, or null when
        // current() is null.
        post(Loading((current() as Loaded?)?.items()))

        // Reload on the shared background pool
        refreshTask =
            (AsyncTask.THREAD_POOL_EXECUTOR as ExecutorService).submit(RefreshTask(3, this))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
