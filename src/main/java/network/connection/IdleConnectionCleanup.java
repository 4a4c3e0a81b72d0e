/*
 * Runs one pool-maintenance pass. It sorts pooled connections into in-use and idle, and tracks the
 * one idle longest. It evicts that connection when its idle time reaches the keep-alive duration
 * or when there are more idle connections than allowed. The return value schedules the next pass
 * in nanoseconds: 0 to run again at once, -1 to stop, or the time until the oldest idle connection
 * expires.
 */
package network.connection;

import app.ext.AppUtils;
import app.tasks.Task;
import network.internal.EmptyResponseBody;

import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class IdleConnectionCleanup extends Task {
    public final ConnectionPool pool;

    public IdleConnectionCleanup(ConnectionPool connectionPool, String str) {
        super(str, true);
        this.pool = connectionPool;
    }

    @Override 
    public final long runOnce() {
        ConnectionPool pVar = this.pool;
        ConcurrentLinkedQueue<RealConnection> concurrentLinkedQueue = pVar.connections;
        long nanoTime = System.nanoTime();
        RealConnection realConnection = null;
        int i = 0;
        int i2 = 0;
        long j = Long.MIN_VALUE;
        for (RealConnection realConnection2 : concurrentLinkedQueue) {
            AppUtils.checkNotNullNamed(realConnection2, "connection");
            synchronized (realConnection2) {
                // A positive result from cleanup counts the connection as in use; anything else
                // counts it as idle and a candidate for eviction.
                if (pVar.cleanup(realConnection2, nanoTime) > 0) {
                    i++;
                } else {
                    i2++;
                    long j2 = nanoTime - realConnection2.idleAtNanos;
                    if (j2 > j) {
                        realConnection = realConnection2;
                        j = j2;
                    }
                }
            }
        }
        long j3 = pVar.keepAliveDurationNanos;
        // Example: keep-alive 5 min, longest idle 2 min, one idle connection within the limit, so
        // the next pass is due in 3 min.
        if (j < j3 && i2 <= pVar.maxIdleConnections) {
            if (i2 > 0) {
                return j3 - j;
            }
            if (i > 0) {
                return j3;
            }
            // With no connections at all, no further pass is scheduled.
            return -1;
        }
        AppUtils.requireNonNullValue(realConnection);
        synchronized (realConnection) {
            if (!realConnection.allocations.isEmpty()) {
                return 0L;
            }
            // If idleAtNanos changed since the scan, the connection was reused meanwhile, so it is
            // kept and the pass repeats.
            if (realConnection.idleAtNanos + j != nanoTime) {
                return 0L;
            }
            // Marking it first stops new exchanges from picking it up before the socket closes.
            realConnection.noNewExchanges = true;
            pVar.connections.remove(realConnection);
        }
        Socket socket = realConnection.socket;
        AppUtils.requireNonNullValue(socket);
        EmptyResponseBody.closeQuietly(socket);
        // Once the pool is empty the task runner is kicked so it can react to the change.
        if (pVar.connections.isEmpty()) {
            pVar.taskRunner.kick();
        }
        return 0L;
    }
}
