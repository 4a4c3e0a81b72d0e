/*
 * Replaces a connection session's settings with the current ones merged with the given ones, then
 * queues a ProcessItemsCoroutine for them and writes them out. All of this runs under the writer
 * lock and then the session lock. Afterwards each channel's pending count shifts by the change in
 * settings size.
 */
package connection

import app.tasks.Task
import java.io.IOException

class ApplySettingsTask(
    name: String?, val connection: Connection,
    val settings: ProcessManagerFinisher,
) : Task(name, true) {
    val merge = false

    override fun runOnce(): Long {
        var channels: Array<ChannelState> ?= null
        var delta = 0L
        var h = settings

        synchronized(connection.session.writer) {
            synchronized(connection.session) {
                if (!merge) {
                    h = ProcessManagerFinisher()
                    h.mergeFrom(connection.session.settings)
                    h.mergeFrom(settings)
                }
                // For example, 3 current entries and 5 merged entries give a delta of 2. Each
                // channel's pending count then grows by 2, and threads waiting on the channel are
                // woken.
                delta =
                    h.size().toLong() - connection.session.settings.size()
                if (delta != 0L) {
                    if (connection.session.channels.isNotEmpty()) {
                        channels = connection.session.channels.values.toTypedArray()
                    }
                }
                connection.session.settings = h
                connection.session.taskQueue.enqueue(
                    ProcessItemsCoroutine(
                        " onSettings" + connection.session.name,
                        connection.session,
                        h,
                        0
                    ),
                    0
                )
            }
            try {
                connection.session.writer.write(h)
            } catch (e: IOException) {
                connection.session.reportError(e)
            }
        }
        // Runs after both locks are released. A negative delta lowers pending but wakes no one.
        channels?.forEach {
            synchronized(it) {
                it.pending += delta
                if (delta > 0) {
                    (it as java.lang.Object).notifyAll()
                }
            }
        }

        return -1
    }
}
