package app.sync

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import network.ResponseBody
import v4.Source

class SemaphoreAcquire(val activity: ResponseBody, val source: Source, val semaphore: Semaphore, val delay: Int) : ResultTask {
	override suspend fun acquire(): TaskResult {
		// Take a permit from the semaphore before starting the task
		semaphore.acquire()
		// Acquire stays outside the try, so a cancelled wait never releases a permit it did not
		// take.
		try {
			return runInterruptible {
				source.getUpdateAndSave()
			}
		} finally {
			// Give the permit back once the task is complete, also when it failed
			semaphore.release()
		}
	}
}
