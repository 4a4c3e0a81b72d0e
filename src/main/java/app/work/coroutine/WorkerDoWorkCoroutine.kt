/*
 * A suspend function taking a future and a worker; every call throws IllegalStateException.
 */
package app.work.coroutine

import androidx.work.CoroutineWorker

suspend fun doWork(future: n_2, worker : CoroutineWorker){
  throw IllegalStateException("Not implemented")
}
