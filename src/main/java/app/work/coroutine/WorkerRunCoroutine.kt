/*
 * Passes the result of worker.a() to g.h, or any Throwable it throws to g.i.
 */
package app.work.coroutine

import androidx.work.CoroutineWorker

suspend fun runWorker(worker : CoroutineWorker){
  try {
    val result = worker.a()

    worker.g.h(result)
  } catch (throwable: Throwable) {
    worker.g.i(throwable)
  }
}
