package explorer

import android.os.AsyncTask
import result.Loading
import app.crashlytics.TaskCallable as RefreshTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Cache for a query on a path
 * @param path the path to the file
 * @param query the query
 */
class QueryFileCache(@JvmField val path: String, @JvmField val query: String) :
    CloseableLiveData() {
    /**
     * task of refresh
     */
    @JvmField
    var refreshTask: Future<*>? = null

    init {
        // Loading starts at construction, so every new cache already has a task submitted.
        refresh()
    }

    override fun close() {
        refreshTask?.cancel(true)
    }

    /**
     * reload `query`
     */
    fun refresh() {
        // Only one task is tracked, and the previous one is cancelled with interruption first.
        refreshTask?.cancel(true)
        // Unlike FileCache, earlier results are not kept, so the list shows empty until loading
        // finishes.
        post(Loading(emptyList()))

        // Reload on the shared background pool
        refreshTask =
            (AsyncTask.THREAD_POOL_EXECUTOR as ExecutorService).submit(RefreshTask(4, this))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
